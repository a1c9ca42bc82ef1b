/*
 * Builds and parses '#'-separated OUTPUT records for a set of parameters. setOutput turns a type
 * and a Params array into one string, and getOutput splits such a string back into a new Output
 * whose type and params fields it fills. The two methods share no state, and getOutput reads only
 * the first three ':' elements of each parameter.
 */
package com.cyrotro.workflow.components;

public class Output {

	public String type = null;
	public Params[] params = null;
	
	public String setOutput(String type, Params[] params){
		String paramBlock = "OUTPUT#"+type+"#";
		// Each parameter becomes name:datatype:condition:followup. For two parameters the result
		// is "OUTPUT#T#n1:d1:c1:f1#n2:d2:c2:f2|". An empty array returns "OUTPUT#T#" with no
		// closing '|'.
		for(int i=0; i<params.length; i++){
			paramBlock = (paramBlock+params[i].getName()+":"+params[i].getDatatype()+":"+params[i].getCondition()+":"+params[i].getFollowup());
			if( i+1 == params.length){
				paramBlock = paramBlock+"|";
			}else{
				paramBlock = paramBlock+"#";
			}
		}
		return paramBlock;
	}
	
	/**
	 * Part 0 must be OUTPUT and part 1 is the type. The array has a slot for each part after
	 * those two.
	 */
	public Output getOutput(String record){
		Output output = new Output();
		String[] parts = record.split("\\#");
		// A record with no '#' has one part, so the size is -1 and NegativeArraySizeException is
		// thrown.
		Params[] params = new Params[parts.length-2];
		if(parts != null){
			if(parts[0].equalsIgnoreCase("OUTPUT")){
				output.setType(parts[1]);
				for(int i=2; i<parts.length; i++){
					String[] elements = parts[i].split("\\:");
					Params param = new Params();
					param.setName(elements[0]);
					param.setDatatype(elements[1]);
					param.setCondition(elements[2]);
					params[i-2] = param;
				}
			}
		}
		// The array is set even when part 0 is not OUTPUT, and it then holds only nulls.
		output.setParams(params);
		return output;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Params[] getParams() {
		return params;
	}
	public void setParams(Params[] params) {
		this.params = params;
	}
	
}
