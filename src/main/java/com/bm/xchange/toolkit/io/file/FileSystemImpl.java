/*
 * Passes each file operation straight to java.nio.file.Files, or to the given NIO file system for
 * getPath, with nothing added.
 */
package com.bm.xchange.toolkit.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Hands each operation on to {@link Files} and the given file system
 */
public class FileSystemImpl implements FileSystem
{
	@Override
	public Stream<String> lines(Path path, Charset charset) throws IOException
	{
		// The stream reads lazily and keeps the file open until the stream is closed.
		return Files.lines(path, charset);
	}
	
	@Override
	public Path getPath(java.nio.file.FileSystem fileSystem, String path)
	{
		return fileSystem.getPath(path);
	}
	
	@Override
	public boolean exists(Path path)
	{
		return Files.exists(path);
	}
	
	@Override
	public Stream<Path> walk(Path start) throws IOException
	{
		// The walk includes the start path itself, and it also holds directories open until the
		// stream is closed.
		return Files.walk(start);
	}
	
	@Override
	public boolean isRegularFile(Path path)
	{
		return Files.isRegularFile(path);
	}
}
