// Stand-in for the desktop controller that commands devices: sends each typed command line and prints the reply.
package com.quatezo.experitest.mobileRemote.desktop;

import com.quatezo.experitest.mobileRemote.blackberry.main.AppHandler;
import com.quatezo.experitest.mobileRemote.common.CommProtocol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

public class DesktopController
{
	/** Arguments: the device's host (localhost) and port (AppHandler.PORT). */
	public static void main(String[] args) throws IOException
	{
		Socket socket = new Socket(args.length > 0 ? args[0] : "localhost",
				args.length > 1 ? Integer.parseInt(args[1]) : AppHandler.PORT);
		CommProtocol.Encoder encoder = new CommProtocol.Encoder(socket.getOutputStream());
		CommProtocol.Decoder decoder = new CommProtocol.Decoder(socket.getInputStream());
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null)
		{
			encoder.encode(line.getBytes(), "com.quatezo.experitest.mobileRemote.common.Commands");
			decoder.decode();
			System.out.println(new String(decoder.getData()));
		}
		socket.close();
	}
}
