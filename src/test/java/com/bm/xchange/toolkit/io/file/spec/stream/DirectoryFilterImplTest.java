/*
 * Applies the filter as a DirectoryStream.Filter to a real folder holding three files and checks
 * which of them it accepts.
 */
package com.bm.xchange.toolkit.io.file.spec.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectoryFilterImplTest
{
	@Test
	void leavesOutSpecFilesAndToolkitFile(@TempDir Path dir) throws IOException
	{
		for(String name : List.of("keep.txt", "list.spec", ".cpqtoolkit"))
		{
			Files.createFile(dir.resolve(name));
		}
		
		List<Path> kept = new ArrayList<>();
		// Try-with-resources closes the directory stream.
		try(DirectoryStream<Path> stream = Files.newDirectoryStream(dir, new DirectoryFilterImpl(".spec")))
		{
			stream.forEach(kept::add);
		}
		
		// Only keep.txt passes, so comparing a one-element list does not depend on listing order.
		assertEquals(List.of(dir.resolve("keep.txt")), kept);
	}
}
