/*
 * Checks that expanding a folder yields the folder itself and everything below it, without spec
 * files, each anchored at the same source directory. A missing path must fail with an
 * InvalidPathException that carries FOLDER_DNE.
 */
package com.bm.xchange.toolkit.io.file.spec.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bm.xchange.toolkit.io.file.FileSpecConstants;
import com.bm.xchange.toolkit.io.file.FileSystemImpl;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProvider;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProviderImpl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectoryExpanderImplTest
{
	private final AnchoredPathProvider provider = new AnchoredPathProviderImpl();
	private final DirectoryExpanderImpl expander = new DirectoryExpanderImpl(new FileSystemImpl(), provider, new DirectoryFilterImpl(".spec"));
	
	@Test
	void expandsWhatLiesBelowUnderTheSameAnchor(@TempDir Path src) throws IOException
	{
		Files.createDirectories(src.resolve("a/b"));
		Files.createFile(src.resolve("a/b/two.txt"));
		Files.createFile(src.resolve("a/list.spec"));
		
		// The starting folder "a" is part of the result, and a/list.spec is left out.
		assertEquals(List.of("a", "a/b", "a/b/two.txt"), expander.apply(provider.fromActualPath(src, src.resolve("a")))
				.map(p -> p.getPathRelativeToAnchor().toString())
				.sorted()
				.collect(Collectors.toList()));
	}
	
	@Test
	void missingPathThrowsFolderDoesNotExist(@TempDir Path src)
	{
		// Neither "a" nor "a/missing" exists under the temporary directory.
		InvalidPathException e = assertThrows(InvalidPathException.class,
				() -> expander.apply(provider.fromActualPath(src, src.resolve("a/missing"))));
		
		assertEquals(FileSpecConstants.FOLDER_DNE, e.getReason());
		// The input reported is the path relative to the anchor, not the absolute path.
		assertEquals("a/missing", e.getInput());
	}
}
