/*
 * Checks how a spec string is anchored: at the first workspace source directory that holds it. A
 * spec outside every source directory throws NoSourceDirectoryException.
 */
package com.bm.xchange.toolkit.io.file.spec.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bm.xchange.toolkit.io.file.FileSystemImpl;
import com.bm.xchange.toolkit.io.file.anchored.AnchoredPathProviderImpl;
import com.bm.xchange.toolkit.workspace.NoSourceDirectoryException;
import com.bm.xchange.toolkit.workspace.Workspace;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TopLevelSpecResolverImplTest
{
	private final TopLevelSpecResolverImpl resolver = new TopLevelSpecResolverImpl(new FileSystemImpl(), new AnchoredPathProviderImpl());
	
	@Test
	void anchorsSpecAtTheSourceDirectoryHoldingIt(@TempDir Path dir)
	{
		Workspace ws = new Workspace(List.of(dir.resolve("main"), dir.resolve("test")));
		
		// "main" does not hold test/x/y.txt, so "test" becomes the anchor and x/y.txt is what
		// remains.
		assertEquals(Path.of("x/y.txt"), resolver.apply(ws, dir.resolve("test/x/y.txt").toString()).getPathRelativeToAnchor());
		// The spec and the source directory are both relative, so both are taken from the working
		// directory; "src/main" under "src" gives "main".
		assertEquals(Path.of("main"), resolver.apply(new Workspace(List.of(Path.of("src"))), "src/main").getPathRelativeToAnchor());
	}
	
	@Test
	void specOutsideEverySourceDirectoryThrows(@TempDir Path dir)
	{
		Workspace ws = new Workspace(List.of(dir.resolve("main")));
		
		// "mainly" only shares text with "main"; Path.startsWith compares whole name elements, so
		// "main" does not hold it.
		assertThrows(NoSourceDirectoryException.class, () -> resolver.apply(ws, dir.resolve("mainly/y.txt").toString()));
	}
}
