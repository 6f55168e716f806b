/*
 * Wires a spec resolver from concrete parts and prints what it yields for the command-line specs.
 * The first argument becomes the workspace's only source directory, and the rest are passed on as
 * specs. Each resolved anchored path is printed relative to the source directory that anchors it.
 */
import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.FileSystemImpl;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProviderImpl;
import com.bm.xchange.toolkit.io.file.spec.FileSpecResolver;
import com.bm.xchange.toolkit.io.file.spec.FileSpecResolverImpl;
import com.bm.xchange.toolkit.io.file.spec.reader.SpecFileReaderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.DirectoryExpanderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.DirectoryFilterImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.SpecFileExpanderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.TopLevelSpecResolverImpl;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves the specs named on the command line under one source directory and prints each
 * result relative to its anchor: java -cp target/classes example/ResolveSpecs.java SOURCE_DIR SPEC...
 */
public class ResolveSpecs
{
	public static void main(String[] args)
	{
		FileSystem fileSystem = new FileSystemImpl();
		AnchoredPathProvider provider = new AnchoredPathProviderImpl();
		
		// The same ".spec" suffix goes to the spec-file expander and to the directory filter, so
		// both parts agree on which files count as spec files.
		FileSpecResolver resolver = new FileSpecResolverImpl(
				new TopLevelSpecResolverImpl(fileSystem, provider),
				List.of(new SpecFileExpanderImpl(".spec", fileSystem, provider, new SpecFileReaderImpl(fileSystem)),
						new DirectoryExpanderImpl(fileSystem, provider, new DirectoryFilterImpl(".spec"))));
		
		// skip(1) keeps the source directory out of the specs; with no arguments at all, args[0]
		// throws ArrayIndexOutOfBoundsException.
		resolver.resolvingStream(new Workspace(List.of(Paths.get(args[0]))), Arrays.stream(args).skip(1))
				.map(AnchoredPath::getPathRelativeToAnchor)
				.forEach(System.out::println);
	}
}
