/*
 * Empty class with only a no-argument constructor.
 */
package com.cyrotro.common;

public class constants {

	public constants() {
	}
	
}
