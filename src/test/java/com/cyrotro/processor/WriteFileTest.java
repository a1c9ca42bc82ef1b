/*
 * Checks that WriteFile saves a reader's lines to a file whose name it returns. Reading the file
 * skips the first line, and removing by key ignores case, while the returned text keeps the
 * header.
 */
package com.cyrotro.processor;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

public class WriteFileTest {

	@Test
	public void writtenFileIsReadBackWithoutItsFirstLine() throws IOException {
		WriteFile writeFile = new WriteFile();
		String name = writeFile.write(new BufferedReader(new StringReader("header\na|1\nb|2")));
		assertEquals("a|1\nb|2\n", writeFile.readFile(name));
		assertEquals("header\nb|2\n", writeFile.removeRecord(name, "A"));
		new File(name).delete();
	}
}
