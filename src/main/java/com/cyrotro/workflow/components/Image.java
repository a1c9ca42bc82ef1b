/*
 * Holds an image's title, MIME type, raw bytes and size in public fields.
 */
package com.cyrotro.workflow.components;

public class Image {

	public String title = null;
	public String mimetype = null;
	public byte[] bytes = null;
	public int size = 0;

}
