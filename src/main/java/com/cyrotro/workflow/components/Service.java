/*
 * Keeps service records as '|'-separated id|name|port|input lines. setService always writes to the
 * file "methods" through Utill. The read and remove methods take the file name from the caller and
 * look a line up by a prefix of its id or of its name. Each lookup fills a new Service and returns
 * it, with null fields when no line matches or the file cannot be read.
 */
package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Service {

	public String id = null;
	public String port = null;
	public String name = null;
	public String input = null;
	public String output = null;
	
	/**
	 * The caller supplies the id, and the record order is id, name, port, input, which differs
	 * from the parameter order.
	 */
	public void setService(String id, String name, String port, String input){
		String record = id+"|"+name+"|"+port+"|"+input;
		System.out.println("record:"+record);
		Utill util = new Utill();
		util.writeOverride(record, "methods");
	}
	
	public void removeService(String file, String id){
		try {
			new Utill().removeRecord(file, id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Matches on an id prefix, and the last matching line wins. A four-field line, as setService
	 * writes, leaves output null.
	 */
	public Service getService(String file, String id){
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		Service service = new Service();
		try{
			File SourceFile = new File(file);
			fr = new FileReader(SourceFile);
			br = new BufferedReader(fr);
			while((line = br.readLine())!= null){
				String[] elements = line.split("\\|");
				// A line with fewer than four fields throws inside the loop. The catch below then
				// ends the scan, keeping any earlier match.
				if(elements[0].startsWith(id)){
					service.id = elements[0];
					service.name = elements[1];
					service.port = elements[2];
					service.input = elements[3];
					service.output = elements.length > 4 ? elements[4] : null;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
				if(null != fr){
					fr.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return service;
	}
	
	/**
	 * Matches on a prefix of the second field, and the last matching line wins. So "Pay" matches
	 * both "Pay" and "Payroll".
	 */
	public Service getServiceByName(String file, String name){
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		Service service = new Service();
		try{
			File SourceFile = new File(file);
			fr = new FileReader(SourceFile);
			br = new BufferedReader(fr);
			while((line = br.readLine())!= null){
				String[] elements = line.split("\\|");
				if(elements[1].startsWith(name)){
					service.id = elements[0];
					service.name = elements[1];
					service.port = elements[2];
					service.input = elements[3];
					service.output = elements.length > 4 ? elements[4] : null;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
				if(null != fr){
					fr.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return service;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The input and output fields are Strings, but both getters return them typed as Object.
	 */
	public Object getInput() {
		return input;
	}
	public Object getOutput() {
		return output;
	}
	
}
