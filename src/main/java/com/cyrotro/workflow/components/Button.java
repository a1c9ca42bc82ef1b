/*
 * Stores button definitions as one '|'-delimited line each in a file named "buttons" and reads
 * them back by id prefix, action or title. setButton builds the line with a fresh random id and
 * hands it to Utill.writeOverride. Each get method scans the whole file, splitting a line on '|'
 * and its second field on ':', and copies the five values into a new Button. removeButton passes a
 * file name and id on to Utill.removeRecord.
 */
package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public class Button {

	/**
	 * Public, and also reached through the getters and setters below; the get methods fill these
	 * from a stored line.
	 */
	public String id = null;
	public String type = null;
	public String title = null;
	public String desc = null;
	public String action = null;
	public String color =null;

	/**
	 * The record is the random id, '|', then type:title:desc:action:color, then a closing '|'.
	 * No value may contain '|' or ':', or the fields shift when read back.
	 */
	public void setButton(String type,String title,String desc,String action,String color){
		UUID uuid = UUID.randomUUID();
		StringBuilder buf = new StringBuilder();
		buf.append(uuid.toString()).append("|").append(type).append(":").append(title).append(":").append(desc).append(":").append(action).append(":").append(color).append("|");
		System.out.println("record:"+buf.toString());
		Utill ut = new Utill();
		ut.writeOverride(buf.toString(), "buttons");
	}
	
	public void removeButton(String file,String id){
		try {
			Utill ut = new Utill();
			ut.removeRecord(file, id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Matches lines whose id field starts with id. When several match, the last one wins.
	 * With no match, or on any failure, the returned Button keeps null fields; it is never null.
	 */
	public Button getButton(String id){
		// A relative name, resolved against the working directory, and the same name setButton
		// passes to writeOverride.
		String filename = "buttons";
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Button button = new Button();
		try {
			file = new File(filename);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			// A malformed line throws inside this loop, and the catch below then ends the scan,
			// keeping any match already copied.
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				// A prefix of the random id is enough to match, and an empty id matches every
				// line.
				if(rec[0].startsWith(id)){
					button.setId(rec[0]);
					String[] value = rec[1].split("\\:");
					button.setType(value[0]);
					button.setTitle(value[1]);
					button.setDesc(value[2]);
					button.setAction(value[3]);
					button.setColor(value[4]);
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
		return button;
	}

	public Button getButtonByAction(String action){
		String filename = "buttons";
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Button button = new Button();
		try {
			file = new File(filename);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				// Unlike getButton, every line is split before matching, so a line lacking a
				// second '|' field or a fourth ':' value ends the scan.
				String[] value = rec[1].split("\\:");
				// Compared ignoring case; the last matching line wins.
				if(value[3].equalsIgnoreCase(action)){
					button.setId(rec[0]);
					button.setType(value[0]);
					button.setTitle(value[1]);
					button.setDesc(value[2]);
					button.setAction(value[3]);
					button.setColor(value[4]);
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
		// With no match the action is still null, equalsIgnoreCase returns false, and null comes
		// back instead of an empty Button.
		if(action.equalsIgnoreCase(button.getAction())){
			return button;
		}else{
			return null;
		}
	}

	public Button getButtonByTitle(String title){
		String filename = "buttons";
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Button button = new Button();
		try {
			file = new File(filename);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				String[] value = rec[1].split("\\:");
				// Compares the title field ignoring case; as in getButtonByAction, the last match
				// wins and null is returned when none matched.
				if(value[1].equalsIgnoreCase(title)){
					button.setId(rec[0]);
					button.setType(value[0]);
					button.setTitle(value[1]);
					button.setDesc(value[2]);
					button.setAction(value[3]);
					button.setColor(value[4]);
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
		if(title.equalsIgnoreCase(button.getTitle())){
			return button;
		}else{
			return null;
		}
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
}
