package com.bm.xchange.toolkit.io.file.spec;

import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.util.stream.Stream;

/**
 * This class is responsible for taking a stream of file specs and resolving them
 */
public interface FileSpecResolver
{
	/**
	 * @param ws used for resolving relative source paths
	 * @param unresolved a stream of unresolved file specs
	 * @return a lazy stream of resolved paths
	 */
	public Stream<AnchoredPath> resolvingStream(Workspace ws, Stream<String> unresolved);
}
