package com.bm.xchange.toolkit.io.file.anchored;

import java.nio.file.Path;

/**
 * Creates {@link AnchoredPath} objects, either anew or from one that already has an anchor
 */
public interface AnchoredPathProvider
{
	/**
	 * @param anchor the source directory that holds the actual path
	 * @param actualPath taken from the working directory when relative
	 */
	public AnchoredPath fromActualPath(Path anchor, Path actualPath);
	
	/**
	 * @return the actual path, found below the given path, under the same anchor
	 */
	public AnchoredPath related(AnchoredPath path, Path actualPath);
	
	/**
	 * @return the folder that holds the given path, under the same anchor
	 */
	public AnchoredPath directParent(AnchoredPath path);
	
	/**
	 * @return the relative path resolved beneath the parent, under the same anchor
	 */
	public AnchoredPath descendant(AnchoredPath parent, Path relative);
}
