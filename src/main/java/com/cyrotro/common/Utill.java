/*
 * Gives file helpers for line records with '|'-separated fields, plus Java serialization of Entity
 * objects into files named by id under Globals.CORE_ROOT + "data/". writeOverride and removeRecord
 * key records by the first field, while getRecord matches the second. createFile reserves a random
 * UUID file name that serialize then fills, deserialize reads it back, and deleteFile removes it.
 * writeOverride and append print I/O exceptions and still return the path, while the readers and
 * removeRecord let IOException propagate.
 */
package com.cyrotro.common;

import com.cyrotro.config.Globals;
import com.cyrotro.data.Entity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class Utill {

	public Utill() {
	}
	
/**
 * Every line gets a trailing '\n', so an empty file yields "". A missing file throws from the
 * FileReader constructor, before the try is reached.
 */
public String readFile(String filePath) throws IOException{
		
	     BufferedReader  reader = new BufferedReader(new FileReader(new File(filePath)));
		 String content = "";
		 try {
		    String line;
		    while ((line = reader.readLine()) != null) {
		        content = content + line + '\n';
		    }
		}  
		finally { reader.close(); }
		 
		 return content;
}

 

	/**
	 * Writes the record to the file, replacing any existing line with the same key.
	 */
	public String writeOverride(String text, String filePath) {
		// A new file gets the text untrimmed, plus the platform line separator. An existing file
		// is read whole, then rewritten with '\n' endings. Example: "a|1\nb|2\n" with text "A|9"
		// becomes "A|9\nb|2\n", since keys ignore case, while text "c|3" gives "a|1\nb|2\nc|3\n".
		FileWriter fWriter=null;
	
		FileOutputStream outputStream = null;
		try {
		    File file = new File(filePath);
			if(!file.exists())
			{   file.createNewFile();
		        fWriter = new FileWriter(file, false); // true to append
		                                                     // false to overwrite.
		        BufferedWriter writer = new BufferedWriter(fWriter);
		     	writer.write(text);
		    	writer.newLine();
			    writer.close();
			    fWriter.close();}
			else
				{
				FileReader fr = null;
				try{
					File f = new File(filePath);
					fr = new FileReader(f);
					BufferedReader br = new BufferedReader(fr);
					String line ;
					String[] parts = text.split("\\|");
					boolean updated = false;
					String textstr="";
					while((line=br.readLine())!=null){
						String[] sparts = line.split("\\|");
						// Every matching line is replaced, so duplicate keys all become the text.
						// Text with no '|' uses its whole value as the key.
						if(sparts[0].equalsIgnoreCase(parts[0]))
						{
						  updated = true;
						  textstr+=text.trim()+'\n';
						}
						else
						{
						  textstr+=line+'\n';
						}
						
					}
					if(!updated) {textstr+=text.trim()+'\n';}
				
					
					// Writing waits until reading ends, because opening with append false
					// truncates the file at once.
					fWriter = new FileWriter(file, false); // true to append
		                                                     // false to overwrite.
					BufferedWriter writer = new BufferedWriter(fWriter);
					writer.write(textstr);
					writer.close();
					fWriter.close();	
					}
					catch(Exception e){e.printStackTrace();} 
					finally{ 
					 try{if(null!=fr){fr.close();}}catch(Exception e){ e.printStackTrace();} 
				}
			
			
					
				}
		}
	
		catch(IOException e){e.printStackTrace();}
		finally { 
		        try {
		            if (outputStream != null) {
		                outputStream.close();
		            }
		        } catch (IOException e) {
		        	e.printStackTrace();
		        }
		}
		
		return filePath;
	}
	/**
	 * Appends the text to the file, creating it if needed.
	 */
	public String append(String text, String filePath) {
		// Text is written exactly as given, with no separator, so callers supply their own line
		// endings. filePath is returned even after an IOException.
		FileWriter fWriter=null;
	
		FileOutputStream outputStream = null;
		try {
		    File file = new File(filePath);
		        if(!file.exists())
				{   file.createNewFile();}
		        fWriter = new FileWriter(file, true); // true to append
		                                                     // false to overwrite.
		        BufferedWriter writer = new BufferedWriter(fWriter);
		     	writer.write(text);
		     	writer.close();
		     	fWriter.close();
		
		}
		catch(IOException e){e.printStackTrace();}
		finally { 
		        try {
		            if (outputStream != null) {
		                outputStream.close();
		            }
		        } catch (IOException e) {
		        	e.printStackTrace();
		        }
		}
		
		return filePath;
	}
	
	/**
	 * Reads to end of stream, so on a socket it returns only after the peer closes its side. The
	 * text gathered so far is printed after each line.
	 */
	public String getMessage(BufferedReader br) throws IOException{
	       String message;
	       StringBuffer sb = new StringBuffer();
	         while((message = br.readLine())!=null){
	        
	            sb.append(message);
	            sb.append("\n");
	            System.out.println("message: "+sb.toString());
	         }
	         
	         System.out.println("message: "+sb.toString());
	         return sb.toString();
	}
	
	
/**
 * Drops every line whose first field equals key, ignoring case, and rewrites the file with the
 * rest; returns whether any line was dropped. Example: key "b" on "a|1\nB|2\n" leaves "a|1\n" and
 * returns true.
 */
public boolean removeRecord(String fileName, String key) throws IOException{

	BufferedReader reader = new BufferedReader(new FileReader(fileName));
	  String line;
	  boolean found = false;
	  try{
	  StringBuilder modifiedContent = new StringBuilder();
      while((line = reader.readLine())!= null){
    	 
		  System.out.println("Read data : "+line);
		  String[] parts = line.split("\\|");
		  
		  if(parts[0].equalsIgnoreCase(key)){
			  System.out.println("ignoring line : "+line);
			  found = true;
	      } else {
	    	  modifiedContent.append(line);
	    	  modifiedContent.append("\n");
	      }
      }
      File file = new File(fileName);
	  FileWriter fWriter = new FileWriter(file, false); // true to append
      // false to overwrite.
      BufferedWriter writer = new BufferedWriter(fWriter);
      writer.write(modifiedContent.toString());
      writer.close();
      fWriter.close();
	  }
	  finally{
	      reader.close();
      }
      
      
	return found;
   }

/**
 * Matches the second field and keeps scanning, so the last matching line wins. A missing file or
 * no match gives null, and a line without '|' makes parts[1] throw ArrayIndexOutOfBoundsException.
 */
public  String getRecord (String fileName, String key) throws IOException{
	
	File f=new File(fileName);
	if(!f.exists()){return null;}
	BufferedReader reader = new BufferedReader(new FileReader(fileName));
        String line;
        String ret_val=null;
		try{
        while((line = reader.readLine())!= null){
      	  System.out.println("Read data : "+line);
      	   String[] parts = line.split("\\|");
		   if(parts[1].equalsIgnoreCase(key)){
                    ret_val = line;
                    System.out.println("record Found : "+line);
		   }
       }   
		}
		finally{
        reader.close(); }
        
        return ret_val;
}


/**
 * Input needs the full yyyy-MM-dd HH:mm:ss.SSS form. Text that cannot be parsed prints the
 * exception and returns null.
 */
public Timestamp convertStringToTimestamp(String str_date) {
    try {
        DateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = formatter.parse(str_date);
        return new Timestamp(date.getTime());
    } catch (ParseException e) {
        System.out.println("Exception :" + e);
        return null;
    }
}

/**
 * A missing file throws FileNotFoundException, and an object of another class throws
 * ClassCastException.
 */
public static Entity deserialize(String entityid) throws IOException, ClassNotFoundException {
           Entity entity = null;
	       String fileName = Globals.CORE_ROOT+"data/"+entityid;
		   FileInputStream fileIn = new FileInputStream(fileName);
		   ObjectInputStream in = new ObjectInputStream(fileIn);
		   entity = (Entity) in.readObject();
		   in.close();
		   return entity;
}

/**
 * FileOutputStream truncates the file, so an earlier entity under the same id is replaced. Write
 * failures are printed, but an IOException from createNewFile reaches the caller.
 */
public static void serialize(Entity entity, String entityid) throws IOException {
           String fileName = Globals.CORE_ROOT+"data/"+entityid;
           File f = new File(fileName);
           if(!f.exists()){f.createNewFile();}	      
            
		    try {
		       FileOutputStream fileOut = new FileOutputStream(fileName);
		      ObjectOutputStream out = new ObjectOutputStream(fileOut);
		      System.out.println("writing .. "+fileName);
		      out.writeObject(entity);
		       out.flush();
		       out.close();

		    } catch(Exception i) {
		    	System.out.println(i.getStackTrace());
		    	
		    }
}

public String createFile() {

		java.util.UUID uid = UUID.randomUUID(); //get the unique id
		System.out.println(Globals.CORE_ROOT+"data/"+uid.toString());
		File f = new File(Globals.CORE_ROOT+"data/"+uid.toString());
		if(!f.exists()){
			   try {
				f.createNewFile();
			 } catch (IOException e) {				
				e.printStackTrace();
			 }	}   
	     // If creation failed, the literal string "NULL" is returned rather than null, and
	     // ManageEntity.createEntity passes it straight to serialize.
	     String entityid = null;
	     if(f.exists()){ entityid = uid.toString();
	     }else{entityid=  "NULL";}
		      
		    
		       
		   
		  return entityid;
	
} 

/**
 * A missing file is ignored and the result of delete is discarded, so callers cannot tell whether
 * removal happened.
 */
public void deleteFile(String entityid) {

		File f = new File(Globals.CORE_ROOT+"data/"+entityid);
		if(f.exists()){f.delete(); return;}    
	      	      
      return;
	
}

}
