/*
 * Checks Utill's record file helpers and its timestamp parser. The file test writes to a relative
 * path under the working directory. It creates the store folder first and deletes any leftover
 * records file, so earlier runs can't change the expected contents.
 */
package com.cyrotro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;

import org.junit.Test;

public class UtillTest {

	@Test
	public void writeOverrideInsertsNewKeysAndReplacesKnownOnes() throws IOException {
		Utill util = new Utill();
		// a path with a folder, as every CORE_ROOT path has
		String records = "store/records";
		new File("store").mkdir();
		new File(records).delete();
		util.writeOverride("a|1", records);
		util.writeOverride("b|2", records);
		// Key A replaces record a, so keys match ignoring case, and the replacement keeps a's
		// place ahead of b.
		util.writeOverride("A|3", records);
		util.append("c|4\n", records);
		assertEquals("A|3\nb|2\nc|4\n", util.readFile(records));
		assertTrue(util.removeRecord(records, "b"));
		// A second removal of the same key matches nothing and reports false.
		assertFalse(util.removeRecord(records, "b"));
		assertEquals("A|3\nc|4\n", util.readFile(records));
		// Confirms the data went to store/records and not to a bare records file in the working
		// directory.
		assertFalse(new File("records").exists());
	}

	@Test
	public void timestampsReadHoursOfTheDayAndUnparseableTextGivesNull() {
		// Hour 12 must read as noon on the 24-hour clock of Timestamp.valueOf, and the .000
		// milliseconds must parse.
		assertEquals(Timestamp.valueOf("2026-12-17 12:30:00"), new Utill().convertStringToTimestamp("2026-12-17 12:30:00.000"));
		assertNull(new Utill().convertStringToTimestamp("yesterday"));
	}
}
