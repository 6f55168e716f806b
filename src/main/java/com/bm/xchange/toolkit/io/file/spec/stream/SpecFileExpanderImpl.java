package com.bm.xchange.toolkit.io.file.spec.stream;

import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.io.file.spec.reader.SpecFileReader;

import java.io.UncheckedIOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * This class will take the actual path from an {@link AnchoredPath} object, find it has a special
 * spec file extension, and will then split it into the lines it contains. The parent path of the 
 * supplied spec file will be used, again, as an anchor to resolve the lines into full paths.
 */
public class SpecFileExpanderImpl implements Function<AnchoredPath, Stream<AnchoredPath>>
{
	private final String specFileExtension;
		
	private final FileSystem fileSystem;
	private final AnchoredPathProvider anchoredPathProvider;
	
	private final SpecFileReader specFileReader;

	public SpecFileExpanderImpl(String specFileExtension,
			                    FileSystem fileSystem,
			                    AnchoredPathProvider anchoredPathProvider,
						        SpecFileReader specFileReader)
	{
		this.specFileExtension = specFileExtension;
		this.fileSystem = fileSystem;
		this.anchoredPathProvider = anchoredPathProvider;
		this.specFileReader = specFileReader;
	}
	
	@Override
	public Stream<AnchoredPath> apply(AnchoredPath potentialSpecFile) throws InvalidPathException, UncheckedIOException
	{
		// Anything that is not a spec file passes through as a single-element stream. This lets
		// the expander sit anywhere in the chain.
		if(!isSpecFile(potentialSpecFile))
		{
			return Stream.of(potentialSpecFile);
		}
		
		return expandSpecFile(potentialSpecFile);	
	}
	
	private boolean isSpecFile(AnchoredPath path)
	{
		Path actualPath = path.getActualPath();
		
		// The extension alone is not enough: a directory named with the extension passes through
		// unread. The file system is only queried once the name matches.
		return actualPath.getFileName()
					     .toString()
					     .endsWith(specFileExtension) &&
			   fileSystem.isRegularFile(actualPath);
	}

	private Stream<AnchoredPath> expandSpecFile(AnchoredPath path) throws InvalidPathException, UncheckedIOException
	{
		Path actualPath = path.getActualPath();
		
		AnchoredPath parent = anchoredPathProvider.directParent(path);
		
		// Absolute lines are silently dropped. Relative lines resolve beneath the spec file's
		// parent, so a spec in a/ with the line b/c.txt names a/b/c.txt. Lines naming other spec
		// files are not expanded again here; only later expanders see them.
		return specFileReader.lines(actualPath)
			                 .filter(p -> !p.isAbsolute())
						     .map(p -> anchoredPathProvider.descendant(parent, p));	
	}
}
