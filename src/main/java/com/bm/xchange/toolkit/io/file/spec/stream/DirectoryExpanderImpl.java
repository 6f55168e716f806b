package com.bm.xchange.toolkit.io.file.spec.stream;

import com.bm.xchange.toolkit.io.file.FileSpecConstants;
import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * This class represents a function which will take the actual path from an {@link AnchoredPath}
 * object and will treat it as a potential directory. Anything below that directory will be 
 * deposited into the stream that will eventually be returned.
 */
public class DirectoryExpanderImpl implements Function<AnchoredPath, Stream<AnchoredPath>>
{
	private final FileSystem fileSystem;
	private final AnchoredPathProvider anchoredPathProvider;
	private final Predicate<Path> pathFilter;
	
	public DirectoryExpanderImpl(FileSystem fileSystem, 
			                     AnchoredPathProvider anchoredPathProvider,
			                     Predicate<Path> pathFilter)
	{
		this.fileSystem = fileSystem;
		this.anchoredPathProvider = anchoredPathProvider;
		this.pathFilter = pathFilter;
	}
	
	@Override
	public Stream<AnchoredPath> apply(AnchoredPath potentialDirectory) throws UncheckedIOException, InvalidPathException
	{
		// A missing path fails the stream with the path relative to its anchor, instead of
		// contributing nothing.
		if(!pathExists(potentialDirectory))
		{
			throw new InvalidPathException(potentialDirectory.getPathRelativeToAnchor().toString(), FileSpecConstants.FOLDER_DNE);
		}
		
		return expandPotentialDirectory(potentialDirectory);
	}
	
	private boolean pathExists(AnchoredPath path)
	{
		return fileSystem.exists(path.getActualPath());
	}
	
	private Stream<AnchoredPath> expandPotentialDirectory(AnchoredPath path) throws UncheckedIOException
	{
		Path actualPath = path.getActualPath();
		
		try 
		{
			// Every walked path the filter accepts is re-anchored relative to the input, so
			// results keep the input's anchor rather than becoming bare paths.
			return fileSystem.walk(actualPath)
					   		 .filter(pathFilter)
					   		 .map(p -> anchoredPathProvider.related(path, p));
		}
		catch(IOException e)
		{
			// Function.apply cannot throw checked exceptions, so the walk failure is wrapped
			// unchecked.
			throw new UncheckedIOException(e);
		}
	}
}
