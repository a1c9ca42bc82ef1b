/*
 * Describes an item with an id, type, title and group, turns it to and from JSON with Gson, and
 * stores it in two pipe-separated text files through Utill. setEntity gives the object a fresh
 * random id and writes id|type|title|group| to "entities". setSynonyms then writes that id with
 * the synonym map to "entity.synonyms", so it must run after setEntity on the same object. The
 * readers open those files by fixed name, split lines on "|" and ":", and print any error instead
 * of throwing, returning whatever was gathered.
 */
package com.cyrotro.entity;

import com.cyrotro.common.Utill;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("unused")
public class Entity {

	public String id = null;
	public String title = null;
	public String type = null;
	public String group = null;
	public String trainingset = null;
	public String trainingsStatus = null;
	public String accuracy = null;
	public HashMap<String, ArrayList<String>> synonyms= null;


	/**
	 * Serializes the argument, not this object. No field is a Date, so the date format leaves the
	 * output unchanged.
	 */
	public String getEntityAsJson(Entity en) {

		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();
		String json = gson.toJson(en);
		System.out.println(json);
		return json;
	}

	/**
	 * Fields absent from the JSON stay null in the new Entity.
	 */
	public Entity getEntity(String json) {
		GsonBuilder builder = new GsonBuilder();
		builder.setDateFormat("MM-dd-yyyy HH:mm");
		Gson gson = builder.create();
		Entity entity = gson.fromJson(json, Entity.class);
		return entity;
	}

	public void setEntity(String type, String title, String group) {
		// Each call draws a new UUID, so calling it twice on one object replaces the id and writes
		// a second record.
		UUID uuid = UUID.randomUUID();
		this.setId(uuid.toString());
		this.setType(type);
		this.setTitle(title);
		this.setGroup(group);

		// The trailing pipe leaves an empty last field that split drops, so "u1|city|Town|geo|"
		// reads back as four parts.
		String entityData = uuid.toString() + "|" + type + "|" + title + "|" + group + "|";
		System.out.println("record:" + entityData);
		Utill util = new Utill();
		util.writeOverride(entityData, "entities");

	}

	/**
	 * Passes only the "entities" file; any synonym record for the same id is left to
	 * removeSynonym.
	 */
	public void removeEntity(String id) {
		Utill util = new Utill();
		try {
			util.removeRecord("entities",id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public ArrayList<Entity> getEntities() {
		ArrayList<Entity> entities = new ArrayList<Entity>();
		String path="entities";
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;

		try {
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			// A line with fewer than four fields throws and ends reading,
			// keeping the entities added before it.
			while ((sCurrentLine = br.readLine()) != null) {
				String sep[] = sCurrentLine.split("\\|");
				Entity entity = new Entity();
				entity.setId(sep[0]);
				entity.setType(sep[1]);
				entity.setTitle(sep[2]);
				entity.setGroup(sep[3]);
				entities.add(entity);
			}
			
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return entities;
	}
	
	public Entity getEntityById(String id) {
		
		String path="entities";
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;
		Entity myentity = new Entity();

		try {
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			while ((sCurrentLine = br.readLine()) != null) {
				
				String sep[] = sCurrentLine.split("\\|");
				
				// This is a prefix match, so id "u1" also matches "u12…". The loop goes on, so the
				// last matching line fills the result; with no match every field stays null.
				if(sep[0].startsWith(id)){
					myentity.setId(sep[0]);
					myentity.setType(sep[1]);
					myentity.setTitle(sep[2]);
					myentity.setGroup(sep[3]);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return myentity;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTrainingset() {
		return trainingset;
	}

	public void setTrainingset(String trainingset) {
		this.trainingset = trainingset;
	}

	public String getTrainingsStatus() {
		return trainingsStatus;
	}

	public void setTrainingsStatus(String trainingsStatus) {
		this.trainingsStatus = trainingsStatus;
	}

	public String getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}

	public HashMap<String, ArrayList<String>> getSynonyms() {
		return synonyms;
	}

	/**
	 * Needs a non-null map; with no id set, "null" is written as the id. Example: id e1 with
	 * {city:[town,burg]} gives "e1|city:town:burg".
	 */
	public void setSynonyms(HashMap<String, ArrayList<String>> synonyms) {

		this.synonyms = synonyms;
		// HashMap gives no fixed key order, so the order of keys in the written record can vary
		// between runs.
		Set<String> keys = synonyms.keySet();
		String entityId = this.getId();
		String synData = "";
		Iterator<String> iterator = keys.iterator();
		
		// record layout: id|key:syn:syn|key:syn
		while (iterator.hasNext()) {
			String key = iterator.next();
			synData = synData + "|" + key;
			ArrayList<String> aval = synonyms.get(key);
			
			for (int i = 0; i < aval.size(); i++) {
				synData = synData + ":" + aval.get(i);		
			}	
		}
		// The id goes in front only after the loop because every key piece already starts with the
		// pipe.
		synData = entityId + synData;
		System.out.println("record:" + synData);
		Utill util = new Utill();
		util.writeOverride(synData, "entity.synonyms");
	}
	
	public void removeSynonym(String id) {
		Utill util = new Utill();
		try {
			util.removeRecord("entity.synonyms", id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public HashMap<String, ArrayList<String>> getSynonyms(String entityId) {
		HashMap<String, ArrayList<String>> synonyms = new HashMap<String, ArrayList<String>>();
		String path="entity.synonyms";
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;

		try {
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			
			while ((sCurrentLine = br.readLine()) != null) {
				
				String sep[] = sCurrentLine.split("\\|");
				
				// Matches on entityId, ignoring case. Keys from every matching line merge,
				// with later lines replacing earlier ones.
				if(sep[0].equalsIgnoreCase(entityId)){
					for (int i = 1; i < sep.length; i++) 
					{
						ArrayList<String> av = new ArrayList<String>();
						// The first piece is the key and the rest are its synonyms:
						// "city:town:burg" gives city -> [town, burg]. A key written without
						// synonyms maps to an empty list. A key or synonym containing ":" or "|"
						// does not read back intact.
						String sep1[] = sep[i].split("\\:");
						for (int j = 1; j < sep1.length; j++) 
						{
							av.add(sep1[j]);
				
						}
						synonyms.put(sep1[0],av);
					}
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return synonyms;
	}
	public ArrayList<String> getSynonymByName(String name) {

		String path = "entity.synonyms";
		BufferedReader br = null;
		FileReader fr = null;
		String sCurrentLine = null;
		ArrayList<String> syn = new ArrayList<String>();

		try {
			File file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);

			while ((sCurrentLine = br.readLine()) != null) {
				String sep[] = sCurrentLine.split("\\|");

				// Looks at every line whatever its entity id. Synonyms of a key shared by several
				// entities are all collected in file order with duplicates kept; with no match the
				// list is empty.
				for (int i = 1; i < sep.length; i++) {
					String sep1[] = sep[i].split("\\:");
					if (sep1[0].equalsIgnoreCase(name)) {
						for (int j = 1; j < sep1.length; j++) {
							syn.add(sep1[j]);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			try {
				if (null != fr)
					fr.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return syn;
	}
}
