package com.cyrotro.data;

import java.io.Serializable;
import java.util.HashMap;

public class Attributes implements Serializable {

	
	public Attributes() {
	}
	 /**
	  * Static, so one map is shared by every Attributes instance and is not written when an entity
	  * is serialized.
	  */
	 public static HashMap<String,String> attributes = new HashMap<String,String> ();

}
