/*
 * Reads a spec file as UTF-8 and lazily turns each non-blank line, trimmed, into a path on the
 * default file system.
 */
package com.bm.xchange.toolkit.io.file.spec.reader;

import com.bm.xchange.toolkit.io.file.FileSystem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.stream.Stream;

public class SpecFileReaderImpl implements SpecFileReader
{
	private final FileSystem fileSystem;
	
	public SpecFileReaderImpl(FileSystem fileSystem)
	{
		this.fileSystem = fileSystem;
	}
	
	@Override
	public Stream<Path> lines(Path specFile)
	{
		try 
		{
			// Trimming before the empty check drops whitespace-only lines as well as empty ones,
			// so a line of spaces yields no path.
			return fileSystem.lines(specFile, StandardCharsets.UTF_8)
				.map( String::trim )
				.filter( s -> !s.isEmpty() )
				.map( s -> fileSystem.getPath(FileSystems.getDefault(), s) );
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
