/*
 * Exercises ManageEntity against the stored entity data under Globals.CORE_ROOT and the in-memory
 * Globals.entitytable. The helper builds an entity with a random id, the name TESTER, one alias
 * made from that id and one color attribute, so every call yields a distinct entity. The tests use
 * the real data folder, so they remove what they create or move back what they moved.
 */
package com.cyrotro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrotro.config.Globals;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;

public class ManageEntityTest {

	private Entity entity(String color) {
		Entity entity = new Entity();
		entity.EntityId = UUID.randomUUID().toString();
		entity.Entityname = "TESTER";
		entity.metadata = new Metadata();
		entity.metadata.alias = new ArrayList<String>();
		entity.metadata.alias.add(entity.EntityId + "-alias");
		entity.attributes = new Attributes();
		entity.attributes.attributes.put("color", color);
		return entity;
	}

	@Test
	public void entityTesterFindsTheEntityItCreated() {
		// Emptying the table first means any hit for PLATFORM must come from what
		// EntityTester.main adds.
		Globals.entitytable.clear();
		EntityTester.main(new String[0]);
		assertFalse(new ManageEntity().getEntityByName(Globals.PLATFORM).isEmpty());
	}

	@Test
	public void storedEntitiesKeepTheirOwnAttributes() {
		ManageEntity manager = new ManageEntity();
		Entity red = entity("red");
		String redFile = manager.createEntity(red);
		String blueFile = manager.createEntity(entity("blue"));
		manager.loadEntities();
		// An alias maps back to its owner's id. Blue, loaded alongside red, must not change red's
		// color.
		assertEquals(red.EntityId, manager.getEntitiesByMetadata(red.EntityId + "-alias"));
		assertEquals("red", manager.getAttribute(red.EntityId, "color"));
		// Name lookup ignores case: the stored TESTER is found as tester.
		assertFalse(manager.getEntityByName("tester").isEmpty());
		manager.removeEntity(redFile);
		manager.removeEntity(blueFile);
	}

	@Test
	public void loadingWithoutTheDataFolderFindsNoEntity() {
		File data = new File(Globals.CORE_ROOT + "data");
		File away = new File(Globals.CORE_ROOT + "data.away");
		// Renaming the folder simulates it being missing. The finally block renames it back even
		// when the assertion fails.
		assertTrue(data.renameTo(away));
		try {
			new ManageEntity().loadEntities();
			assertTrue(Globals.entitytable.get(Globals.ENTITY).isEmpty());
		} finally {
			away.renameTo(data);
		}
	}
}
