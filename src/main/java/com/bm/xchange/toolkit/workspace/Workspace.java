package com.bm.xchange.toolkit.workspace;

import java.nio.file.Path;
import java.util.List;

/**
 * The source directories of a workspace. Relative paths are taken from the working directory.
 */
public class Workspace
{
	private final List<Path> sourceDirectories;
	
	public Workspace(List<Path> sourceDirectories)
	{
		this.sourceDirectories = sourceDirectories;
	}
	
	/**
	 * @return the first source directory that holds the path, absolute and normalized
	 * @throws NoSourceDirectoryException if none does
	 */
	public Path findAncestorSourceDirectory(Path path) throws NoSourceDirectoryException
	{
		Path actualPath = path.toAbsolutePath().normalize();
		
		for(Path sourceDirectory : sourceDirectories)
		{
			Path anchor = sourceDirectory.toAbsolutePath().normalize();
			
			if(actualPath.startsWith(anchor))
			{
				return anchor;
			}
		}
		
		throw new NoSourceDirectoryException(path);
	}
}
