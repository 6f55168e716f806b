package com.bm.xchange.toolkit.io.file.spec.reader;

import java.io.UncheckedIOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Responsible for reading spec files
 */
public interface SpecFileReader
{
	/**
	 * Converts a spec file into a stream of path elements
	 * @param specFile to stream lines from
	 * @return a lazy stream of lines with special conversion rules
	 * @throws UncheckedIOException if anything goes wrong
	 * @throws InvalidPathException if any of the lines cannot be converted into a real path
	 */
	public Stream<Path> lines(Path specFile) throws InvalidPathException, UncheckedIOException;
}
