package com.bm.xchange.toolkit.io.file.spec.stream;

import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.workspace.NoSourceDirectoryException;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.nio.file.FileSystems;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.function.BiFunction;

/**
 * This class is responsible for taking a string representing a spec--whether it be a simple
 * file path, a directory, or a spec file--and converting it into an {@link AnchoredPath} whose
 * anchor is the workspace source directory that contains the spec's path.
 */
public class TopLevelSpecResolverImpl implements BiFunction<Workspace, String, AnchoredPath>
{
	private final FileSystem fileSystem;
	private final AnchoredPathProvider anchoredPathProvider;
	
	public TopLevelSpecResolverImpl(FileSystem fileSystem, AnchoredPathProvider anchoredPathProvider)
	{
		this.fileSystem = fileSystem;
		this.anchoredPathProvider = anchoredPathProvider;
	}
	
	/**
	 * The spec string is handled the same way whether it names a file, a directory or a spec file.
	 * Telling them apart is left to the expanders later in the chain.
	 */
	@Override
	public AnchoredPath apply(Workspace ws, String spec) throws InvalidPathException, NoSourceDirectoryException
	{
		return resolvePath(ws, spec);
	}

	private AnchoredPath resolvePath(Workspace ws, String spec) throws InvalidPathException, NoSourceDirectoryException
	{
		Path actualPath = fileSystem.getPath(FileSystems.getDefault(), spec);
		
		// The anchor is the workspace source directory that is an ancestor of the path. A path
		// under no source directory ends resolution with NoSourceDirectoryException.
		Path sourceRootDir = ws.findAncestorSourceDirectory(actualPath);
				
		return anchoredPathProvider.fromActualPath(sourceRootDir, actualPath);
	}
}
