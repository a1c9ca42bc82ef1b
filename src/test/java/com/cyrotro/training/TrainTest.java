/*
 * Tests Train against the shipped training corpus under Globals.CORPUS_TRAINING. The first test
 * captures standard output to find main's printed reply and restores System.out in a finally
 * block, so later tests still print. The last test appends a line to corpus.entity and always
 * writes the saved bytes back. It clears Globals.entitypool first, so entries pooled by earlier
 * tests don't decide the result.
 */
package com.cyrotro.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrotro.config.Globals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.junit.Test;

public class TrainTest {

	@Test
	public void mainRepliesWithTheNameFromTheCorpus() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			Train.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().contains("reply My name is LUMA"));
	}

	@Test
	public void lookUpsUseTheirArgument() {
		Train train = new Train();
		assertEquals("1", train.getEntityByName("age").get(0));
		assertEquals("1", train.getEntityByMetadata("age").get(0));
		assertEquals("I am fine", train.getAnswer("How are you?").get(0));
		// A question missing from the corpus gives an empty list, not null.
		assertTrue(train.getAnswer("where do you live?").isEmpty());
	}

	@Test
	public void repeatedKeysKeepEveryValueWhateverTheSpacing() throws IOException {
		Path corpus = Paths.get(Globals.CORPUS_TRAINING + "corpus.entity");
		byte[] shipped = Files.readAllBytes(corpus);
		// The key is upper case and has a space only before the =, yet it must still add a second
		// value for age.
		Files.write(corpus, "AGE =2\n".getBytes(), StandardOpenOption.APPEND);
		try {
			Globals.entitypool.clear();
			assertEquals(Arrays.asList("1", "2"), new Train().getEntityByName("age"));
		} finally {
			Files.write(corpus, shipped);
		}
	}
}
