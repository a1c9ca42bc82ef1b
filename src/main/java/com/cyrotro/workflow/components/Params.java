/*
 * Plain mutable holder of four strings: name, datatype, condition and followup, all null until
 * set. ComponentsTest builds arrays of these and expects each field to come back unchanged after
 * going through Input, Output and Method storage.
 */
package com.cyrotro.workflow.components;

/**
 * One input or output parameter of a method: name:datatype:condition:followup.
 */
public class Params {

	public String name = null;
	public String datatype = null;
	public String condition = null;
	public String followup = null;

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
	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getFollowup() {
		return followup;
	}
	public void setFollowup(String followup) {
		this.followup = followup;
	}
}
