package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Method {

	public String id = null;
	public String name = null;
	public String port = null;
	public Input input = null;
	public Output output = null;

	// dont change the order of name,port,input,output.
	public void setMethod(String name,String port,String input,String output){
		// The record is name|port|input|output, with no random id in front, so the first field
		// is what getMethod matches against.
		StringBuilder buf = new StringBuilder();
		buf.append(name).append("|").append(port).append("|").append(input).append("|").append(output);
		System.out.println("record:"+buf.toString());
		Utill ut = new Utill();
		ut.writeOverride(buf.toString(), "methods");
	}
	
	public void removeMethod(String file,String name){
		try {
			Utill ut = new Utill();
			ut.removeRecord(file, name);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the last line whose first field starts with name. Field 0 becomes name, field 1 port,
	 * field 2 is parsed as an INPUT# string, and field 3 goes to Output. The id is never set, and
	 * the result is never null.
	 */
	public Method getMethod(String path,String name){
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Method method = new Method();
		try {
			file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				if(rec[0].startsWith(name)){
					method.name = rec[0];
					method.port = rec[1];
					method.input = new Input().getInput(rec[2]);
					method.output = new Output().getOutput(rec[3]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(null!=fr){
					fr.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		return method;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}

	public Input getInput() {
		return input;
	}

	public void setInput(Input input) {
		this.input = input;
	}

	public Output getOutput() {
		return output;
	}

	public void setOutput(Output output) {
		this.output = output;
	}
}
