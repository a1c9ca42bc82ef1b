package com.cyrotro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

public class UtillTest {

	@Test
	public void writeOverrideInsertsNewKeysAndReplacesKnownOnes() throws IOException {
		Utill util = new Utill();
		new File("records").delete();
		util.writeOverride("a|1", "records");
		util.writeOverride("b|2", "records");
		util.writeOverride("A|3", "records");
		assertEquals("A|3\nb|2\n", util.readFile("records"));
		assertTrue(util.removeRecord("records", "b"));
		assertFalse(util.removeRecord("records", "b"));
		assertEquals("A|3\n", util.readFile("records"));
	}

	@Test
	public void unparseableTimestampGivesNull() {
		assertNull(new Utill().convertStringToTimestamp("yesterday"));
	}
}
