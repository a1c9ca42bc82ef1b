/*
 * Stores one sample entity named PLATFORM through ManageEntity, then looks entities up by that
 * name and prints their ids and names. The lookup loads every file in the data directory, because
 * the entity table starts empty. The printed EntityId is a separate UUID from the file name that
 * createEntity returns.
 */
package com.cyrotro.data;

import com.cyrotro.config.Globals;

import java.util.ArrayList;
import java.util.UUID;

public class EntityTester {

	public EntityTester() {
	}
	
	public static void main(String args[])
	{
		ManageEntity mgEntity = new ManageEntity();
		Entity entity = new Entity();
		entity.EntityId = String.valueOf(UUID.randomUUID());
		entity.Entityname = Globals.PLATFORM;
		entity.metadata = new Metadata();
		entity.metadata.alias = new ArrayList<String>(); entity.metadata.alias.add("ARIN"); entity.metadata.alias.add("LUMA");entity.metadata.alias.add("VESA");
		entity.metadata.isliving = false;
		entity.metadata.name = "LUMA";
		entity.metadata.type = Globals.HUMAN;
		entity.metadata.subtype = "FEMALE";
		
		mgEntity.createEntity(entity);
		ArrayList<Entity> e = mgEntity.getEntityByName(Globals.PLATFORM);
		if(!e.isEmpty())
		{   for(int i=0;i<e.size();i++)
			  {
				  Entity en = e.get(i);
				  System.out.println(en.EntityId);
				  System.out.println(en.Entityname);
			  }
			
		}
		 
		
	}
}
