/*
 * Saves, reads and removes process records kept as '|'-separated lines in a file named "process".
 * setProcess builds a line of id|title|parentid|intent|keys|methodid|response and hands it to
 * Utill. getProcess scans that same file and copies the fields of the matching line into a new
 * Process. Intent and key lists are stored joined with ':' and are split on ':' when read back.
 */
package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Process {

	public String id = null;
	public String title = null;
	public String parentid = null;
	public ArrayList<String> intent = null;
	public ArrayList<String> keys = null;
	public String methodid = null;
	public String response = null;
	
	public void setProcess(String title, String priority, String parentid, ArrayList<String> intent, ArrayList<String> keys, String methodid, String response){
		String intentList = "";
		String keyList = "";
		// The generated id goes into the record but is not returned, so a caller can only learn it
		// by reading the file.
		UUID id = UUID.randomUUID();
		for(int i=0; i<intent.size(); i++){
			intentList = intentList+intent.get(i);
			if(i+1 != intent.size()){
				// trim runs on the text built so far, before each ':'. So ["hi ", "bye"] becomes
				// "hi:bye", and an empty list gives "".
				intentList = intentList.trim()+":";
			}
		}
		for(int i=0; i<keys.size(); i++){
			keyList = keyList+keys.get(i);
			if(i+1 != keys.size()){
				keyList = keyList.trim()+":";
			}
		}
		String record = id.toString()+"|"+title+"|"+parentid+"|"+intentList+"|"+keyList+"|"+methodid+"|"+response;
		System.out.println("record:"+record);
		Utill util = new Utill();
		util.writeOverride(record, "process");
	}
	
	public void removeProcess(String id){
		try {
			new Utill().removeRecord("process", id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Matches on an id prefix, and the last matching line wins. With no match, or a missing file,
	 * every field of the returned Process stays null.
	 */
	public Process getProcess(String id){
		String file =  "process";
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		Process process = new Process();
		try{
			File SourceFile = new File(file);
			fr = new FileReader(SourceFile);
			br = new BufferedReader(fr);
			while((line = br.readLine())!= null){
				String[] elements = line.split("\\|");				
				// Any exception, such as a line with fewer than seven fields, ends the whole scan.
				// The fields already copied from an earlier match are kept.
				if(elements[0].startsWith(id)){
					process.setId(elements[0]);
					process.setTitle(elements[1]);
					process.setParentid(elements[2]);
					ArrayList<String> intent = new ArrayList<String>();
					// An empty stored list reads back as a list holding one empty string, because
					// "".split(":") gives [""].
					String[] intentList = elements[3].split("\\:");
					for(int i=0; i<intentList.length; i++){
						intent.add(intentList[i]);
					}
					ArrayList<String> keys = new ArrayList<String>();
					String[] keyList = elements[4].split("\\:");
					for(int i=0; i<keyList.length; i++){
						keys.add(keyList[i]);
					}
					process.setIntent(intent);
					process.setKeys(keys);
					process.setMethodid(elements[5]);
					process.setResponse(elements[6]);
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
		return process;
	}
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getParentid() {
		return parentid;
	}
	public void setParentid(String parentid) {
		this.parentid = parentid;
	}
	public ArrayList<String> getIntent() {
		return intent;
	}
	public void setIntent(ArrayList<String> intent) {
		this.intent = intent;
	}
	public ArrayList<String> getKeys() {
		return keys;
	}
	public void setKeys(ArrayList<String> keys) {
		this.keys = keys;
	}
	public String getMethodid() {
		return methodid;
	}
	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}

	
}
