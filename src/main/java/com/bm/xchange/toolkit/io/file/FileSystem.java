package com.bm.xchange.toolkit.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * The file system operations that the file spec API needs
 */
public interface FileSystem
{
	public Stream<String> lines(Path path, Charset charset) throws IOException;
	
	public Path getPath(java.nio.file.FileSystem fileSystem, String path);
	
	public boolean exists(Path path);
	
	public Stream<Path> walk(Path start) throws IOException;
	
	public boolean isRegularFile(Path path);
}
