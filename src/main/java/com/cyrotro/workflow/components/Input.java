/*
 * Converts an array of Params to and from a one-line string: "INPUT" followed by '#'-separated
 * name:datatype:condition:followup groups. getInput reverses setInput, and Method parses its
 * stored input field this way.
 */
package com.cyrotro.workflow.components;

public class Input {

	public Params[] params = null;

	public String setInput(Params[] params){
		StringBuilder buf = new StringBuilder();
		buf.append("INPUT#");
		for(int i=0;i<params.length;i++){
			buf.append(params[i].getName()).append(":").append(params[i].getDatatype()).append(":").append(params[i].getCondition()).append(":").append(params[i].getFollowup());
			if((i+1)!=params.length){
				buf.append("#");	
			}
		}
		return buf.toString();
	}
	
	public Input getInput(String input){
		Input in = new Input();
		// Example: "INPUT#" splits to just "INPUT" because trailing empty parts are dropped, which
		// gives an empty params array.
		String[] info = input.split("\\#");
		// The array has one slot per '#' part after the header.
		// Without the INPUT header, every slot stays null.
		Params[] params = new Params[info.length-1];
		if(info!=null && info[0].equalsIgnoreCase("INPUT")){
			for(int i=1;i<info.length;i++){
				String[] param = info[i].split("\\:");
				Params p = new Params();
				p.setName(param[0]);
				p.setDatatype(param[1]);
				p.setCondition(param[2]);
				p.setFollowup(param[3]);
				params[i-1] = p;
			}
		}
		in.params = params;
		return in;
	}

	public Params[] getParams() {
		return params;
	}

	public void setParams(Params[] params) {
		this.params = params;
	}
}
