/*
 * Connects Entity objects to their serialized files under CORE_ROOT/data and to the shared list in
 * Globals.entitytable. createEntity writes a new file, loadEntities deserializes every file in
 * that directory and replaces the ENTITY list, and the lookups scan that list. getEntityByName and
 * getEntitiesByMetadata load from disk only when the table is empty, so entities created after the
 * first load stay invisible until loadEntities runs again. getAttribute never loads.
 */
package com.cyrotro.data;

import com.cyrotro.common.Utill;
import com.cyrotro.config.Globals;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ManageEntity {

	public ManageEntity() {
	}
	
	/**
	 * Returns the generated file name, which is not the entity's EntityId. If serialize throws,
	 * the name is still returned.
	 */
	public String createEntity(Entity e)
	{
		String ret_val =null;
		Utill util = new Utill();
		try {
			ret_val = util.createFile();
			System.out.println("serializing.. "+e.Entityname);
			Utill.serialize(e, ret_val);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return ret_val;
		
	}
	
	public void removeEntity(String entityId)
	{
		Utill util = new Utill();
		util.deleteFile(entityId);
		return ;
		
	}
	
	public void loadEntities()
	{
		Utill util = new Utill();
		ArrayList<String> entities = getEntityList();
		System.out.println("entities found : "+entities.size());
		ArrayList<Entity> lst = new ArrayList<Entity>();
		
		// A file that fails to deserialize is skipped with a stack trace, so the list holds only
		// readable entities. Clearing and then putting replaces the whole table.
		for(int i=0;i<entities.size();i++)
		{
			try {
				Entity e = Utill.deserialize(entities.get(i));
				System.out.println("deserialized : "+e.Entityname);
				lst.add(e);
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		Globals.entitytable.clear();
	   Globals.entitytable.put(Globals.ENTITY,lst);
	}
	
	public void updateEntity()
	{
		
	}
	
	
	/**
	 * Returns the EntityId of the last entity in list order whose aliases contain attr, ignoring
	 * case, or null if none does. Each entity needs non-null metadata and alias.
	 */
	public String getEntitiesByMetadata(String attr)
	{
		String enid=null;

		if(Globals.entitytable.size()>0)
		{ ArrayList<Entity> lst =(ArrayList<Entity>) Globals.entitytable.get(Globals.ENTITY);
		   for(int i=0;i<lst.size();i++)
	       {
			   Entity en = lst.get(i);
			   ArrayList<String> lstr =  en.metadata.alias;
			   for(int j=0;j<lstr.size();j++)
			   {
				   String name = lstr.get(j);
				   if(name.equalsIgnoreCase(attr)){enid = en.EntityId;}
				   
			   }
				   
				   
		   }
		}
		else{
			loadEntities();
			if(Globals.entitytable.size()>0)
			{ ArrayList<Entity> lst =(ArrayList<Entity>) Globals.entitytable.get(Globals.ENTITY);
			   for(int i=0;i<lst.size();i++)
		       {
				   Entity en = lst.get(i);
				   ArrayList<String> lstr =  en.metadata.alias;
				   for(int j=0;j<lstr.size();j++)
				   {
					   String name = lstr.get(j);
					   if(name.equalsIgnoreCase(attr)){enid = en.EntityId;}
					   
				   }
					   
					   
			   }}
		}
		return enid;
	}
	public void getEntitiesByAttributes(String param)
	{
		
	}
	
	/**
	 * Searches only the already loaded table. The entity is matched by EntityId ignoring case and
	 * param is looked up exactly, giving null for no match, no attributes or an empty table.
	 */
	public String getAttribute(String enid, String param)
	{
		
		String atn = null;
		if(Globals.entitytable.size()>0)
		{ ArrayList<Entity> lst =(ArrayList<Entity>) Globals.entitytable.get(Globals.ENTITY);
		   for(int i=0;i<lst.size();i++)
	       {
			   Entity en = lst.get(i);
			  if(en.EntityId.equalsIgnoreCase(enid)) 
			  {  Attributes attrib = en.attributes;
			        
			        HashMap<String, String> attributes = attrib.attributes;
			        for(int j=0;j<attributes.size();j++)
					{
						if(attributes.containsKey(param)){atn = attributes.get(param);
					}
			  }	}
		}}
		return atn;
	}
	
	/**
	 * Returns every entity whose Entityname equals name, ignoring case, or an empty list.
	 */
	public ArrayList<Entity> getEntityByName(String name)
	{
		 ArrayList<Entity> lst = new  ArrayList<Entity>();
		if(Globals.entitytable.size()>0)
		{ ArrayList<Entity> lste =(ArrayList<Entity>) Globals.entitytable.get(Globals.ENTITY);
		   for(int i=0;i<lste.size();i++)
	       {
			   Entity en = lste.get(i);
			  if(en.Entityname.equalsIgnoreCase(name)) 
			  {  lst.add(en); }	}
		}
		else
		{
			loadEntities();
			if(Globals.entitytable.size()>0)
			{ ArrayList<Entity> lste =(ArrayList<Entity>) Globals.entitytable.get(Globals.ENTITY);
			   for(int i=0;i<lste.size();i++)
		       {
				   Entity en = lste.get(i);
				  if(en.Entityname.equalsIgnoreCase(name)) 
				  {  lst.add(en); }	}
			}}
		
		return lst;
	}
	
	/**
	 * Returns the names in CORE_ROOT/data, or none if that path is not a directory.
	 */
	public ArrayList<String> getEntityList()
	{
		 ArrayList<String> list = new ArrayList<String>();
		 
		File folder = new File(Globals.CORE_ROOT+"data");
		 if(folder.isDirectory())
		 { list= new ArrayList<String>(Arrays.asList(folder.list()));}
		 return list;
		 
	}


}
