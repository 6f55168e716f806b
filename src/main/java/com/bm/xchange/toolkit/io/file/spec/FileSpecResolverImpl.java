/*
 * Builds a lazy pipeline that resolves spec strings against a workspace and then expands them
 * through a chain of path expanders.
 */
package com.bm.xchange.toolkit.io.file.spec;

import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Stream;

public class FileSpecResolverImpl implements FileSpecResolver
{
	private final BiFunction<Workspace, String, AnchoredPath> topLevelResolver;
	private final Iterable<Function<AnchoredPath, Stream<AnchoredPath>>> specExpanderChain;
		
	public FileSpecResolverImpl(BiFunction<Workspace, String, AnchoredPath> topLevelResolver,
			                    Iterable<Function<AnchoredPath, Stream<AnchoredPath>>> specExpanderChain)
	{
		this.topLevelResolver = topLevelResolver;
		this.specExpanderChain = specExpanderChain;		
	}
	
	@Override
	public Stream<AnchoredPath> resolvingStream(Workspace ws, Stream<String> unresolved)
	{
		Stream<AnchoredPath> resolved = unresolved.map(s -> topLevelResolver.apply(ws, s) );
		
		for(Function<AnchoredPath, Stream<AnchoredPath>> specExpander : specExpanderChain)
		{
			// Each flatMap feeds the previous expander's outputs into this one, so chain order
			// matters; an empty chain returns the top-level results unchanged, and nothing runs
			// until the caller consumes the stream.
			resolved = resolved.flatMap(specExpander);
		}
		
		return resolved;
	}
}
