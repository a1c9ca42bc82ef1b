/*
 * Serializable holder for an entity's named string attribute values, read by
 * ManageEntity.getAttribute.
 */
package com.cyrotro.data;

import java.io.Serializable;
import java.util.HashMap;

public class Attributes implements Serializable {

	
	public Attributes() {
	}
	 public HashMap<String,String> attributes = new HashMap<String,String> ();

}
