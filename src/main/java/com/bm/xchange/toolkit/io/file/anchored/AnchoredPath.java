package com.bm.xchange.toolkit.io.file.anchored;

import java.nio.file.Path;

/**
 * An actual path together with the source directory that anchors it
 */
public class AnchoredPath
{
	private final Path anchor;
	private final Path actualPath;
	
	AnchoredPath(Path anchor, Path actualPath)
	{
		this.anchor = anchor;
		this.actualPath = actualPath;
	}
	
	Path getAnchor()
	{
		return anchor;
	}
	
	public Path getActualPath()
	{
		return actualPath;
	}
	
	public Path getPathRelativeToAnchor()
	{
		return anchor.relativize(actualPath);
	}
}
