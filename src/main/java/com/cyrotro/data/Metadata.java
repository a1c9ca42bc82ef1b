/*
 * Serializable descriptive fields of an entity. The list fields start null, so alias must be set
 * before ManageEntity.getEntitiesByMetadata scans a loaded entity.
 */
package com.cyrotro.data;

import java.io.Serializable;
import java.util.ArrayList;

public class Metadata implements Serializable {

	public Metadata() {
		
	}
	
	public String parent = null;
	public String type = null;
	public String subtype = null;
	public String category = null;
	public String subcategory= null;
	public java.util.Date recorddate = null;
	public java.util.Date lastupdatedtime = null;
	public String name = null;	
	public ArrayList<String> siblingOf = null;
	public ArrayList<String> alias = null;
	public boolean isliving = false;
	
	
	
	

}
