/*
 * Stores cards as one '|'-delimited line each and parses them back into Card objects. A card is a
 * type, a title, a grid of name/datatype/value cells and a linked button id. setCard flattens the
 * grid with '#' between cells and '$' between rows, and getCard and getCardByTitle undo that one
 * split at a time. Writing always targets "cards" through Utill.writeOverride; getCard reads any
 * path it is given, while getCardByTitle reads "cards". removeCard hands a file and id to
 * Utill.removeRecord.
 */
package com.cyrotro.workflow.components;

import com.cyrotro.common.Utill;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class Card{

	public String id = null;
	public String type = null;
	public String title = null;
	/**
	 * The outer list holds rows, and each inner list holds that row's cells in order.
	 */
	public ArrayList<ArrayList<ParamList>> rows=null;
	public String buttonid = null;

	public Card(){
		
	}
	
	/**
	 * The record is random id|type|title|cells|buttonid, with each cell written as
	 * name:datatype:value. None of these may contain '|', '$', '#' or ':', since those split the
	 * record on reading.
	 */
	public void setCard(String type,String title,ArrayList<ArrayList<ParamList>> rows,String buttonid){
		UUID uuid = UUID.randomUUID();
		StringBuilder buf = new StringBuilder();
		buf.append(uuid.toString()).append("|").append(type).append("|").append(title).append("|");
		System.out.println(rows.size());
		// cells are joined with '#', rows with '$'
		for(int i=0;i<rows.size();i++){
			for(int j=0;j<rows.get(i).size();j++){
				buf.append(rows.get(i).get(j).getName()).append(":").append(rows.get(i).get(j).getDatatype()).append(":").append(rows.get(i).get(j).getValue());
				// A '$' follows the last cell of every row except the final one, and a '#' goes
				// between cells. Example: rows [[a,b],[c]] write "a#b$c". An empty row writes
				// nothing, so it disappears on reading.
				if((j+1)==rows.get(i).size() && (i+1)!=rows.size()){
					buf.append("$");
				}else if( (j+1)!=rows.get(i).size() ){
					buf.append("#");
				}
			}
		}
		// With an empty rows list the cells field is empty and the line reads
		// id|type|title||buttonid.
		buf.append("|").append(buttonid);
		System.out.println("record:"+buf.toString());
		Utill ut = new Utill();
		ut.writeOverride(buf.toString(), "cards");
	}
	
	public void removeCard(String file,String id){
		try {
			Utill ut = new Utill();
			ut.removeRecord(file, id);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the file at path and keeps the last line whose id field starts with id. The
	 * result is never null; with no match its fields stay null.
	 */
	public Card getCard(String path,String id){
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Card card = new Card();
		try {
			file = new File(path);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				// A prefix of the random id is enough; the last matching line in the file wins.
				if(rec[0].startsWith(id)){
					card.setId(rec[0]);
					card.setType(rec[1]);
					card.setTitle(rec[2]);
					// These four fields are set before the cells are parsed. A cell that fails to
					// parse leaves them set, while rows keep their earlier value, and the
					// exception ends the scan.
					card.setButtonid(rec[4]);
					String[] rowinfo = rec[3].split("\\$");
					ArrayList<ArrayList<ParamList>> cardinfo = new ArrayList<ArrayList<ParamList>>();
					for(int i=0;i<rowinfo.length;i++){
						String[] cellinfo = rowinfo[i].split("\\#");
						ArrayList<ParamList> cellinfoarray = new ArrayList<ParamList>();
						for(int j=0;j<cellinfo.length;j++){
							// Each cell needs three ':' parts. An empty cells field splits into a
							// single empty cell, whose values[1] throws.
							String[] values = cellinfo[j].split("\\:");
							ParamList param = new ParamList();
							param.setName(values[0]);
							param.setDatatype(values[1]);
							param.setValue(values[2]);
							cellinfoarray.add(param);
						}
						cardinfo.add(cellinfoarray);
					}
					card.setRows(cardinfo);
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
		return card;
	}

	public Card getCardByTitle(String title){
		// Reads the fixed "cards" file in the working directory, unlike getCard, which takes a
		// path.
		String filename = "cards";
		File file = null;
		FileReader fr = null;
		BufferedReader br = null;
		Card card = new Card();
		try {
			file = new File(filename);
			fr = new FileReader(file);
			br = new BufferedReader(fr);
			String line = null;
			while((line = br.readLine())!=null){
				String[] rec = line.split("\\|");
				// Compared ignoring case; any line with fewer than three '|' fields throws and
				// ends the scan.
				if(rec[2].equalsIgnoreCase(title)){
					card.setId(rec[0]);
					card.setType(rec[1]);
					card.setTitle(rec[2]);
					card.setButtonid(rec[4]);
					String[] rowinfo = rec[3].split("\\$");
					ArrayList<ArrayList<ParamList>> cardinfo = new ArrayList<ArrayList<ParamList>>();
					for(int i=0;i<rowinfo.length;i++){
						String[] cellinfo = rowinfo[i].split("\\#");
						ArrayList<ParamList> cellinfoarray = new ArrayList<ParamList>();
						for(int j=0;j<cellinfo.length;j++){
							String[] values = cellinfo[j].split("\\:");
							ParamList param = new ParamList();
							param.setName(values[0]);
							param.setDatatype(values[1]);
							param.setValue(values[2]);
							cellinfoarray.add(param);
						}
						cardinfo.add(cellinfoarray);
					}
					card.setRows(cardinfo);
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
		// With no match the title stays null, so null is returned rather than an empty Card.
		if(title.equalsIgnoreCase(card.getTitle())){
			return card;
		}else{
			return null;
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public ArrayList<ArrayList<ParamList>> getRows() {
		return rows;
	}

	public void setRows(ArrayList<ArrayList<ParamList>> rows) {
		this.rows = rows;
	}

	public String getButtonid() {
		return buttonid;
	}

	public void setButtonid(String buttonid) {
		this.buttonid = buttonid;
	}
}
