/*
 * Stores text records as id|title|text| lines in a file named "text". setText gives each record a
 * fresh random UUID, and the lookups scan the file by a prefix of the id or of the title. Only the
 * id and title are copied into the returned Text, so the third field is written but never read
 * back.
 */
package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

public class Text {

	public String id =  null;
	public String title = null;
	
	public void setText(String title, String text){
		UUID id = UUID.randomUUID();
		// The trailing '|' adds no element on reading, because String.split drops trailing empty
		// strings.
		String record = id.toString()+"|"+title+"|"+text+"|";
		System.out.println("record:"+record);
		Utill util = new Utill();
		util.writeOverride(record, "text");
	}
	
	public void removeText(String id){
		try {
			new Utill().removeRecord("text", id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public Text getText(String id){
		String file =  "text";
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		Text text = new Text();
		try{
			File SourceFile = new File(file);
			fr = new FileReader(SourceFile);
			br = new BufferedReader(fr);
			while((line = br.readLine())!= null){
				String[] elements = line.split("\\|");				
				// Matches on an id prefix, and the last matching line wins. With no match, id and
				// title stay null.
				if(elements[0].startsWith(id)){
					text.setId(elements[0]);
					text.setTitle(elements[1]);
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
		return text;
	}
	
	public Text getTextByTitle(String title){
		String file =  "text";
		BufferedReader br = null;
		FileReader fr = null;
		String line = null;
		Text text = new Text();
		try{
			File SourceFile = new File(file);
			fr = new FileReader(SourceFile);
			br = new BufferedReader(fr);
			while((line = br.readLine())!= null){
				String[] elements = line.split("\\|");				
				// A line with no '|' has one element, so elements[1] throws. The catch then ends
				// the whole scan.
				if(elements[1].startsWith(title)){
					text.setId(elements[0]);
					text.setTitle(elements[1]);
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
		return text;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
