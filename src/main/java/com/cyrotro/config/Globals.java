/*
 * Holds process-wide settings and shared entity state. CORE_ROOT is the base of every entity file
 * path built in Utill and ManageEntity, and entitytable maps the key ENTITY to the list that
 * ManageEntity.loadEntities deserializes.
 */
package com.cyrotro.config;

import com.cyrotro.data.Entity;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class Globals {

	public Globals() {
	}
	
	/* Default System Parameters*/
	public static final String LOCAL_HOST="localhost"; 
	public static final String SERVER_HOST="localhost"; 
	public static final int SERVER_PORT=55400; 
	public static final String CORE_ROOT="/data/AI/"; 
	public static final String CORPUS_TRAINING="/data/AI/corpus/training/"; 
	public static int REQUESTTYPE = 0;
	public static int ENTITYTYPE = 0;
	public static final String ENTITY = "ENTITY";
	public static final String PLATFORM = "PLATFORM";
	public static final String HUMAN = "HUMAN";
	public static final String ME = "PLATFORM";
	
	/* Data Objects*/
	 public static Hashtable<String, List<Entity>> entitytable = new Hashtable<String, List<Entity>>();
	 /**
	  * Copies entitytable's mappings once, at class initialization, when it is still empty, so
	  * later changes to entitytable do not appear here.
	  */
	 public static HashMap<String, List<Entity>> entitycontainer  = new HashMap<String, List<Entity>>(Globals.entitytable);
	 public static HashMap<String,List<String>> entitypool = new HashMap<String,List<String> > ();
	 public static HashMap<String,List<String>> vocabpool = new HashMap<String,List<String> > ();
	 
}
