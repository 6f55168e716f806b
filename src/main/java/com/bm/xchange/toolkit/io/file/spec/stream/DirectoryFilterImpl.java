package com.bm.xchange.toolkit.io.file.spec.stream;

import java.nio.file.DirectoryStream;
import java.nio.file.Path;
import java.util.function.Predicate;

/**
 * This class implements filter logic for files which are all of the following:
 * 
 * <ul>
 *   <li>Not the toolkit file</li>
 *   <li>Not a spec file (one ending with the appropriate extension)</li>
 * </ul>
 */
public class DirectoryFilterImpl implements DirectoryStream.Filter<Path>, Predicate<Path>
{
	private final String specFileExtension;	
	
	public DirectoryFilterImpl(String specFileExtension)
	{
		this.specFileExtension = specFileExtension;
	}
	
	/**
	 * Delegates to accept, so one instance serves both as a stream Predicate and as a
	 * DirectoryStream filter.
	 */
	@Override
	public boolean test(Path path) 
	{
		return accept(path);
	}
	
	@Override
	public boolean accept(Path path)
	{
		return !(isSpecialFile(path));
	}
	
	/**
	 * Only the file name is checked, so a directory carrying the spec extension is rejected too.
	 */
	private boolean isSpecialFile(Path path)
	{
		String fileName = path.getFileName().toString();
		
		return fileName.endsWith(specFileExtension) ||
			   fileName.equals(".cpqtoolkit");
	}
}
