/*
 * Builds a small tree in a temporary source directory, then resolves a folder, a spec file and a
 * plain file with the same wiring as the command-line example. It compares the sorted results
 * relative to the anchor. Duplicates in the expected list show that results reached by two specs
 * are both kept.
 */
package com.bm.xchange.toolkit.io.file.spec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.FileSystemImpl;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProviderImpl;
import com.bm.xchange.toolkit.io.file.spec.reader.SpecFileReaderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.DirectoryExpanderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.DirectoryFilterImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.SpecFileExpanderImpl;
import com.bm.xchange.toolkit.io.file.spec.stream.TopLevelSpecResolverImpl;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSpecResolverImplTest
{
	@Test
	void resolvesDirectoriesSpecFilesAndPlainFiles(@TempDir Path src) throws IOException
	{
		Files.createDirectories(src.resolve("a/b"));
		Files.createFile(src.resolve("a/b/two.txt"));
		// Both this marker file and inner.spec lie inside "a", yet the expected list leaves them
		// out of the expansion of "a".
		Files.createFile(src.resolve("a/.cpqtoolkit"));
		Files.createFile(src.resolve("a/inner.spec"));
		Files.createFile(src.resolve("one.txt"));
		// The absolute line "/etc/passwd" is absent from the expected result, while "a/b" is
		// expanded like a folder.
		Files.write(src.resolve("list.spec"), List.of("a/b", "/etc/passwd"));
		
		FileSystem fileSystem = new FileSystemImpl();
		AnchoredPathProvider provider = new AnchoredPathProviderImpl();
		FileSpecResolver resolver = new FileSpecResolverImpl(new TopLevelSpecResolverImpl(fileSystem, provider),
				List.of(new SpecFileExpanderImpl(".spec", fileSystem, provider, new SpecFileReaderImpl(fileSystem)),
						new DirectoryExpanderImpl(fileSystem, provider, new DirectoryFilterImpl(".spec"))));
		
		// Each spec is passed as an absolute path string, and sorting makes the check independent
		// of walk order.
		List<String> resolved = resolver.resolvingStream(new Workspace(List.of(src)),
				Stream.of("a", "list.spec", "one.txt").map(s -> src.resolve(s).toString()))
				.map(p -> p.getPathRelativeToAnchor().toString())
				.sorted()
				.collect(Collectors.toList());
		
		// Traced: "a" gives a, a/b and a/b/two.txt; list.spec gives a/b and a/b/two.txt; "one.txt"
		// passes through unchanged.
		assertEquals(List.of("a", "a/b", "a/b", "a/b/two.txt", "a/b/two.txt", "one.txt"), resolved);
	}
}
