/*
 * Handles one client socket on its own thread. It reads '|'-separated text lines until the client
 * sends BYE or closes the stream, flags INIT requests, and then closes the streams without writing
 * any reply.
 */
package com.cyrotro.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public class ThreadPool implements Runnable {

	protected Socket clientSocket = null;
    protected String serverText = null;

    public ThreadPool(Socket clientSocket, String serverText) {
        this.clientSocket = clientSocket;
        this.serverText   = serverText;
    }

	@Override
	public void run() {
		try {
		// set once the client says BYE
		boolean isactive = false;
		   String message = null;
		   int lactive=0;
		   int lreset = 0;
		   int isinit = 0;
		   int isattr = 0;
		   int isrel = 0;
		   int isdel = 0;
		   int isfetch = 0;
		   int isfinish =0;
		   int isack = 0;
		   int ret=0 ;
		   
		  
			System.out.println("new thread started ");
			 InputStream is = clientSocket.getInputStream();
             OutputStream out = clientSocket.getOutputStream();
          
             long time = System.currentTimeMillis(); 
             clientSocket.getInetAddress();
            
             BufferedReader br = new BufferedReader(new InputStreamReader(is));
		     String message1 = null;
		     // !isactive is checked before readLine, so no further line is read after BYE.
		     while(!isactive&&(message1=br.readLine())!=null)
		     {	 System.out.println(message1);
		         if(message1.equalsIgnoreCase("BYE")){ isactive = true;  continue;}
		     			     
	     // The first field names the request type; only INIT is recognised, and other types are
	     // printed and ignored.
	     String[] sparts = message1.split("\\|");
	     
	     
	    	 if(sparts[0].equalsIgnoreCase("INIT"))
		     {
	    		 isinit = 1;
	    		 String initbuffer = "";
	    		 initbuffer=message1;
		    }
	      
	     }
		     
		     
	    
	     	
	     // Closing a socket's output stream also closes the socket, so the later closes act on an
	     // already closed connection.
	     out.close();
		 is.close();
		 br.close();
         System.out.println("Request processed: " +time);
				
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		

}
}
