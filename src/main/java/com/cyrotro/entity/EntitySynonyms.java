/*
 * Holds only a public map from each key to its list of synonyms.
 */
package com.cyrotro.entity;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unused")
public class EntitySynonyms {
	
	public HashMap<String, ArrayList<String>> synonyms= null;

}
