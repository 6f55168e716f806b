/*
 * Checks that the reader turns each non-blank line of a spec file, trimmed, into a Path, and that
 * a missing file fails with an unchecked exception.
 */
package com.bm.xchange.toolkit.io.file.spec.reader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bm.xchange.toolkit.io.file.FileSystemImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpecFileReaderImplTest
{
	private final SpecFileReaderImpl reader = new SpecFileReaderImpl(new FileSystemImpl());
	
	@Test
	void readsTrimmedNonBlankLines(@TempDir Path dir) throws IOException
	{
		Path specFile = Files.write(dir.resolve("list.spec"), List.of("  a/one.txt  ", "", "   ", "d"));
		
		// "  a/one.txt  " becomes a/one.txt, and the empty line and the all-space line are
		// dropped.
		assertEquals(List.of(Path.of("a/one.txt"), Path.of("d")), reader.lines(specFile).collect(Collectors.toList()));
	}
	
	@Test
	void missingSpecFileThrowsUnchecked(@TempDir Path dir)
	{
		// The stream is never consumed here, so the failure must happen when lines is called.
		assertThrows(UncheckedIOException.class, () -> reader.lines(dir.resolve("missing.spec")));
	}
}
