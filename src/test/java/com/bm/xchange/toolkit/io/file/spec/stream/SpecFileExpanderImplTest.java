/*
 * Checks that a spec file expands to its lines resolved beneath the spec file's folder, with
 * absolute lines dropped. Anything that is not a regular file ending in the suffix comes back
 * unchanged as the only element.
 */
package com.bm.xchange.toolkit.io.file.spec.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bm.xchange.toolkit.io.file.FileSystem;
import com.bm.xchange.toolkit.io.file.FileSystemImpl;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPath;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProviderImpl;
import com.bm.xchange.toolkit.io.file.spec.reader.SpecFileReaderImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpecFileExpanderImplTest
{
	private final FileSystem fileSystem = new FileSystemImpl();
	private final AnchoredPathProvider provider = new AnchoredPathProviderImpl();
	private final SpecFileExpanderImpl expander = new SpecFileExpanderImpl(".spec", fileSystem, provider, new SpecFileReaderImpl(fileSystem));
	
	@Test
	void expandsRelativeLinesBeneathTheSpecFilesFolder(@TempDir Path src) throws IOException
	{
		Files.createDirectories(src.resolve("a"));
		Files.write(src.resolve("a/list.spec"), List.of("b/c.txt", "/etc/passwd"));
		
		// "b/c.txt" is resolved beneath "a", giving a/b/c.txt even though that file was never
		// created, and "/etc/passwd" does not appear.
		assertEquals(List.of(Path.of("a/b/c.txt")), expander.apply(provider.fromActualPath(src, src.resolve("a/list.spec")))
				.map(AnchoredPath::getPathRelativeToAnchor)
				.collect(Collectors.toList()));
	}
	
	@Test
	void plainFileAndDirectoryNamedLikeSpecFilePassThrough(@TempDir Path src) throws IOException
	{
		Files.createFile(src.resolve("plain.txt"));
		// This is a folder whose name ends in ".spec", so the suffix alone does not make it a spec
		// file.
		Files.createDirectories(src.resolve("dir.spec"));
		
		for(String name : List.of("plain.txt", "dir.spec"))
		{
			AnchoredPath path = provider.fromActualPath(src, src.resolve(name));
			// AnchoredPath keeps Object's equals, so this passes only when the expander hands back
			// the same object it was given.
			assertEquals(List.of(path), expander.apply(path).collect(Collectors.toList()));
		}
	}
}
