/*
 * Starts a TCP listener on Globals.SERVER_PORT and loops forever, handing each accepted socket to
 * a new ThreadPool task, so main only returns by throwing.
 */
package com.cyrotro.core;

import com.cyrotro.config.Globals;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on Globals.SERVER_PORT and hands each accepted connection to a ThreadPool worker.
 */
public class Server {

	public static void main(String[] args) throws IOException {
		ServerSocket serverSocket = new ServerSocket(Globals.SERVER_PORT);
		// A cached pool creates threads as needed, so each open connection can keep its own worker
		// without a fixed cap.
		ExecutorService executor = Executors.newCachedThreadPool();
		System.out.println("listening on port "+Globals.SERVER_PORT);
		while(true){
			executor.execute(new ThreadPool(serverSocket.accept(), "Server"));
		}
	}
}
