/*
 * Loads key=value lines from two corpus files into the shared Globals entity and vocabulary pools.
 * It answers a question by finding a vocabulary key contained in it, then fills '$'-delimited
 * placeholders in the answer. Construction runs LoadEntity then LoadVocab, so the lookup methods
 * rely on a Train having been built first. Keys are stored upper-cased and trimmed, and lookups
 * upper-case their argument to match. main walks the whole path: it answers a question, extracts
 * the answer's variables, looks each one up as an entity and substitutes the first value.
 */
package com.cyrotro.training;

import com.cyrotro.common.Utill;
import com.cyrotro.config.Globals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Train {
	

	
	public static void main(String[] args) {
		new Train();
		System.out.println(Globals.entitypool.size());
		System.out.println(Globals.vocabpool.size());
		ArrayList<String> response = new Train().getAnswer("what is your name?");
		System.out.println("answer "+response.get(0));
		String reply = response.get(0);
		ArrayList<String> variables = new Train().getVariables(response.get(0));
		System.out.println("2 "+variables.size());
		System.out.println("2 "+variables.get(0));
		System.out.println(Globals.entitypool.toString());
		for(int i=0;i<variables.size();i++){
			System.out.println(variables.get(i).toUpperCase().trim());
			// Each variable is looked up in its upper-cased, trimmed form, the same form
			// LoadEntity uses for keys.
			ArrayList<String> entityValues = (ArrayList<String>) Globals.entitypool.get(variables.get(i).toUpperCase().trim());
			System.out.println("3 "+entityValues.size()+" "+entityValues.get(0));
			reply = new Train().replaceVariable(reply, entityValues.get(0));
			System.out.println("reply "+reply);
		}
	}
	
	/**
	 * Each construction reads both files again and appends their values to lists already held in
	 * the shared pools.
	 */
	public Train(){
		LoadEntity();
		LoadVocab();
	}
	
	
	public ArrayList<String> getAnswer(String question){
		ArrayList<String> answer = new ArrayList<String>();
		System.out.println("vocab size "+Globals.vocabpool.size());
		if(Globals.vocabpool.size() > 0){
			Set set = Globals.vocabpool.keySet();
			System.out.println("set size "+set.size());
			Iterator iterator = set.iterator();
			while(iterator.hasNext()){
				String vocabKey = iterator.next().toString();
				System.out.println("key "+vocabKey+" "+Globals.vocabpool.get(vocabKey));
				// Case-insensitive containment; the first key in the pool's iteration order that
				// occurs anywhere in the question wins. With no match the empty list is returned.
				// Example: key "NAME" matches "what is your name?".
				if(question.toUpperCase().contains(vocabKey.toUpperCase())){
					System.out.println("contains "+question);
					answer = (ArrayList<String>) Globals.vocabpool.get(vocabKey.toUpperCase());
					System.out.println("ans "+answer.size());
					break;
				}
			}
		}
		
		return answer;
	}
	
	public ArrayList<String> getEntityByName(String name){
		ArrayList<String> results = new ArrayList<String>();
		if(Globals.entitypool.size() > 0){
			// Returns an empty list only while the pool is empty; otherwise returns whatever is
			// held under the name, which may be null.
			results = (ArrayList<String>) Globals.entitypool.get(name.toUpperCase());
		}
		return results;
	}

	/**
	 * Same lookup as getEntityByName, upper-casing the key to match how LoadEntity stores it.
	 */
	public ArrayList<String> getEntityByMetadata(String key){
		ArrayList<String> results = new ArrayList<String>();
		if(Globals.entitypool.size() > 0){
			results = (ArrayList<String>) Globals.entitypool.get(key.toUpperCase());
		}
		return results;
	}

	public String replaceVariable(String content,String replacement){
		String response = "";
		String[] parts = content.split("\\$");
		int counter = 1;
		for(int i=0;i<parts.length;i++){
			if(counter==i){
				response = response+replacement;
			}else{
				response = response+parts[i];
			}
		}
		return response;
	}
	
	public ArrayList<String> getVariables(String content){
		ArrayList<String> response = new ArrayList<String>();
		String[] parts = content.split("\\$");
		System.out.println("5 "+parts.length);
		int counter = 1;
		// variables sit at the odd positions between '$' delimiters
		for(int i=0;i<parts.length;i++){
			System.out.println("6 "+parts[i]);
			// Example: "Hi $A$ and $B$" splits to "Hi ", "A", " and ", "B"; i=1 adds A, counter
			// becomes 3, then i=3 adds B.
			if(counter==i){
				response.add(parts[i]);
				counter = counter+2;
			}
		}
		return response;
	}

	protected void LoadVocab(){
		Utill ut = new Utill();
		try {
			String data = ut.readFile(Globals.CORPUS_TRAINING+"corpus.vocab");
			System.out.println(data);
			String[] recordset = data.split("\n");
			for(int i=0;i<recordset.length;i++){
				System.out.println(recordset[i]);
				if(recordset[i].startsWith("#")){
					System.out.println("ignore vocab. commented");
				}else{
					// Only the text before a second '=' becomes the value, and a line without '='
					// or with nothing after it stores "NULL". A repeated key appends another
					// value. Example: "greet=hello=x" adds "hello" under "GREET".
					String[] records = recordset[i].split("=");
					List<String> vocab = Globals.vocabpool.get(records[0].toUpperCase().trim());
					if(vocab == null){
						vocab = new ArrayList<String>();
						if(records.length == 1){
							vocab.add("NULL");
						}else{
							vocab.add(records[1]);				
						}
						Globals.vocabpool.put(records[0].toUpperCase().trim(), vocab);
					}else{
						if(records.length == 1){
							vocab.add("NULL");
						}else{
							vocab.add(records[1]);				
						}
						Globals.vocabpool.put(records[0].toUpperCase().trim(), vocab);						
					}
				}
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	protected void LoadEntity(){
		Utill ut = new Utill();
		try {
			String data = ut.readFile(Globals.CORPUS_TRAINING+"corpus.entity");
			String[] recordset = data.split("\n");
			for(int i=0;i<recordset.length;i++){
				// Besides '#' comments, lines starting with START, END or '-' are skipped; the
				// rest follow the same key=value rules as LoadVocab.
				if(!recordset[i].startsWith("#") && !recordset[i].startsWith("START") && !recordset[i].startsWith("END") && !recordset[i].startsWith("-")){
					String[] records = recordset[i].split("=");
					List<String> entity = Globals.entitypool.get(records[0].toUpperCase().trim());
					if(entity == null){
						entity = new ArrayList<String>();
						if(records.length == 1){
							entity.add("NULL");
						}else{
							entity.add(records[1]);				
						}
						Globals.entitypool.put(records[0].toUpperCase().trim(), entity);
					}else{
						if(records.length == 1){
							entity.add("NULL");
						}else{
							entity.add(records[1]);				
						}
						Globals.entitypool.put(records[0].toUpperCase().trim(), entity);						
					}
				}
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
