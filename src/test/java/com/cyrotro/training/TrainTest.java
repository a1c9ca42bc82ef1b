package com.cyrotro.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
		assertTrue(train.getAnswer("where do you live?").isEmpty());
	}
}
