package com.bm.xchange.toolkit.workspace;

import java.nio.file.Path;

/**
 * Thrown when no source directory of the workspace holds a path
 */
public class NoSourceDirectoryException extends RuntimeException
{
	public NoSourceDirectoryException(Path path)
	{
		super("No source directory holds " + path);
	}
}
