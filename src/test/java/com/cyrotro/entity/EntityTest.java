/*
 * Round-trips entities, synonyms and contacts through their stores. Each test writes with one
 * object and reads back with a fresh one, so the check goes through storage rather than the
 * writer's fields.
 */
package com.cyrotro.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class EntityTest {

	@Test
	public void savedEntityReadsBackFieldByField() {
		Entity entity = new Entity();
		entity.setEntity("PERSON", "anna", "friends");
		Entity read = new Entity().getEntityById(entity.getId());
		assertEquals("PERSON", read.getType());
		assertEquals("anna", read.getTitle());
		assertEquals("friends", read.getGroup());
		// Converting to JSON and parsing it back must keep the title.
		assertEquals("anna", entity.getEntity(entity.getEntityAsJson(read)).getTitle());
		entity.removeEntity(entity.getId());
		// After removal, a lookup by id still returns an object, but its id is null.
		assertNull(new Entity().getEntityById(entity.getId()).getId());
	}

	@Test
	public void synonymsAreFoundByEntityAndByNameAndRemoved() {
		Entity entity = new Entity();
		entity.setEntity("PLACE", "home", "places");
		HashMap<String, ArrayList<String>> synonyms = new HashMap<String, ArrayList<String>>();
		synonyms.put("city", new ArrayList<String>(Arrays.asList("town", "burg")));
		entity.setSynonyms(synonyms);
		assertEquals(synonyms, new Entity().getSynonyms(entity.getId()));
		// Synonym lookup by name ignores case: key city is found as CITY.
		assertTrue(new Entity().getSynonymByName("CITY").containsAll(Arrays.asList("town", "burg")));
		entity.removeSynonym(entity.getId());
		assertTrue(new Entity().getSynonyms(entity.getId()).isEmpty());
	}

	@Test
	public void contactTestRunsOnANewContactsFile() {
		// Deleting the contacts file first makes ContactTest start empty, so the first record read
		// back must be one that ContactTest wrote.
		new File("contacts").delete();
		ContactTest.main(new String[0]);
		assertEquals("anna", new Contact().getContacts("contacts")[0].getName());
		assertEquals("5550000004", new Contact().getContact("contacts", "bertas").getMobile());
		new Contact().removeContact("contacts", "bertas");
		// A removed contact is returned as an object whose name is null.
		assertNull(new Contact().getContact("contacts", "bertas").getName());
	}
}
