/*
 * Copies text from a reader into a new, uniquely named file, and reads such files back as strings.
 * readFile drops the first line, and removeRecord drops the lines whose first '|' field equals a
 * given id. The methods share no state: write returns the name that readFile or removeRecord can
 * then take. Both readers rebuild the text with '\n' after every line they keep.
 */
package com.cyrotro.processor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public class WriteFile {
	
	
	/**
	 * The file is created in the working directory as "incoming" plus a random UUID plus ".txt".
	 * The name is returned even when an IOException was caught, so the file behind it may be
	 * incomplete.
	 */
	public String write(BufferedReader reader){
		FileOutputStream outStream = null;
		UUID uuid = UUID.randomUUID();
		String filename = "incoming"+uuid+".txt";
		try {
			File incomingFile = new File(filename);
			if (!incomingFile.exists()) {
				incomingFile.createNewFile();
			}
			String line = null;
			outStream = null;
			try {
				// Append mode on the freshly created file; every input line is written followed by
				// the platform line separator, so the copy also ends with one.
				FileWriter fstream = new FileWriter(incomingFile.getName(),true);
				BufferedWriter out = new BufferedWriter(fstream);
				try {
			    while ((line = reader.readLine()) != null) {
			      out.write(line);
			      out.newLine();
			    }
				} finally {
				out.close();
				fstream.close();	
				}
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return filename;
	}

	/**
	 * Example: a file holding the lines "H", "a", "b" yields "a\nb\n"; an empty or one-line file
	 * yields an empty string.
	 */
	public String readFile(String filename) throws IOException
	{
	  BufferedReader reader = new BufferedReader( new FileReader (filename) );
	  String line = null;
	  StringBuilder stringBuilder = new StringBuilder();

	  try {
	    line = reader.readLine();
	    int count=0;
	    // the first line is skipped
	    while( line != null ) {
	    	System.out.println("Read data : "+line);
	    	if(count < 1){
	    		line = reader.readLine();
	    		count++;	    		
	    	}else{
	    		stringBuilder.append(line);
	    		stringBuilder.append("\n");
		        line = reader.readLine();
		        count++;	    		
	    	}
	    }
	    return stringBuilder.toString();
	  } finally {
	    reader.close();
	  }
	}

	public String removeRecord(String filename , String recordid) throws IOException
	{
	  BufferedReader reader = new BufferedReader( new FileReader (filename) );
	  String line = null;
	  StringBuilder stringBuilder = new StringBuilder();

	  try {
	    line = reader.readLine();
	    while( line != null ) {
	    	System.out.println("Read data : "+line);
	    	// Ignores case and compares only the text before the first '|', or the whole line when
	    	// it has none. Example: with id "x1", "X1|foo" is dropped while "x1a|foo" is kept.
	    	if(line.split("\\|")[0].equalsIgnoreCase(recordid)){
	    		line = reader.readLine();
	    		System.out.println("ignoring line : "+line);
	    	}else{
	    		stringBuilder.append(line);
	    		stringBuilder.append("\n");
		        line = reader.readLine();
	    	}
	    }
	    // The file on disk is left unchanged; only the filtered text is returned.
	    return stringBuilder.toString();
	  } finally {
	    reader.close();
	  }
	}	
}
