/*
 * Serializable entity record persisted whole by Utill.serialize; metadata and attributes start
 * null until set.
 */
package com.cyrotro.data;

import java.io.Serializable;

public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	public Entity() {
	}
	
	public String EntityId = null;
	public String Entityname = null;
	public Metadata metadata = null;
	public Attributes attributes = null;
}
