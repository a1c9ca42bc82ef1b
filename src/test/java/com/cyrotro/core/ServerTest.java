/*
 * Runs Server.main on a background thread and retries the connection up to 50 times, 100 ms apart,
 * while the server binds. It then sends an INIT line and BYE and expects the server to close the
 * connection.
 */
package com.cyrotro.core;

import static org.junit.Assert.assertEquals;

import com.cyrotro.config.Globals;

import java.io.IOException;
import java.net.Socket;

import org.junit.Test;

public class ServerTest {

	@Test
	public void serverEndsTheSessionOnBye() throws Exception {
		Thread server = new Thread(() -> {
			try {
				Server.main(new String[0]);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		// Daemon, so the never-ending accept loop doesn't keep the JVM alive after the test.
		server.setDaemon(true);
		server.start();
		Socket socket = null;
		for (int i = 0; socket == null && i < 50; i++) {
			try {
				socket = new Socket(Globals.SERVER_HOST, Globals.SERVER_PORT);
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		// With the timeout, a server that never closes makes the read throw instead of hanging the
		// test.
		socket.setSoTimeout(5000);
		socket.getOutputStream().write("INIT|client1\nBYE\n".getBytes());
		// the client keeps its side open: only BYE ends the session
		assertEquals(-1, socket.getInputStream().read());
		socket.close();
	}
}
