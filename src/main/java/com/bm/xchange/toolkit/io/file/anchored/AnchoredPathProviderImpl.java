/*
 * Builds every anchored path; only fromActualPath makes the path absolute and normalized, while
 * the other methods reuse the anchor they are given.
 */
package com.bm.xchange.toolkit.io.file.anchored;

import java.nio.file.Path;

/**
 * Creates anchored paths; a relative actual path is taken from the working directory
 */
public class AnchoredPathProviderImpl implements AnchoredPathProvider
{
	@Override
	public AnchoredPath fromActualPath(Path anchor, Path actualPath)
	{
		// For example, "x/../y.txt" becomes "<working dir>/y.txt".
		return new AnchoredPath(anchor, actualPath.toAbsolutePath().normalize());
	}
	
	@Override
	public AnchoredPath related(AnchoredPath path, Path actualPath)
	{
		// The actual path is stored exactly as given, with no change to relative or unnormalized
		// input.
		return new AnchoredPath(path.getAnchor(), actualPath);
	}
	
	@Override
	public AnchoredPath directParent(AnchoredPath path)
	{
		return new AnchoredPath(path.getAnchor(), path.getActualPath().getParent());
	}
	
	@Override
	public AnchoredPath descendant(AnchoredPath parent, Path relative)
	{
		return new AnchoredPath(parent.getAnchor(), parent.getActualPath().resolve(relative));
	}
}
