/*
 * Plain mutable holder of three strings: name, datatype and value. Each is null until set, and the
 * fields are public, so they can change without the setters.
 */
package com.cyrotro.workflow.components;

/**
 * One cell of a card row: name:datatype:value.
 */
public class ParamList {

	public String name = null;
	public String datatype = null;
	public String value = null;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDatatype() {
		return datatype;
	}
	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
