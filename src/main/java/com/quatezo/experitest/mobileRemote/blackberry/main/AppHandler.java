package com.quatezo.experitest.mobileRemote.blackberry.main;

import com.quatezo.experitest.mobileRemote.common.CommProtocol;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

import net.rim.device.api.system.EventInjector;

/**
 * The remote-control agent: waits for a desktop controller on PORT, one at a time, runs each
 * command it sends and answers with the result.
 */
public class AppHandler implements Runnable
{
	public static final int PORT = 4888;

	public interface Listener
	{
		void writeToLog(String msg);

		void onBusyChange(boolean isBusy);

		void onConnectionStateChange(boolean isConnected);
	}

	private static Listener listener = null;
	private static StreamConnectionNotifier notifier = null;
	private static StreamConnection connection = null;
	private static boolean running = false;

	public static void start(Listener appListener)
	{
		listener = appListener;
		running = true;
		new Thread(new AppHandler()).start();
	}

	public static void quit()
	{
		running = false;
		try
		{
			if (connection != null)
				connection.close();
			if (notifier != null)
				notifier.close();
		} catch (IOException e)
		{
		}
	}

	public void run()
	{
		try
		{
			notifier = (StreamConnectionNotifier) Connector.open(new StringBuffer("socket://:")
							.append(PORT).toString());
			while (running)
			{
				listener.writeToLog(new StringBuffer("Listening on port ").append(PORT).toString());
				connection = notifier.acceptAndOpen();
				listener.onConnectionStateChange(true);
				listener.writeToLog("Connected");
				try
				{
					serve();
				} catch (IOException e)
				{
					// The desktop has left: decode throws at the stream's end.
					connection.close();
				}
				listener.onConnectionStateChange(false);
				listener.writeToLog("Disconnected");
			}
		} catch (IOException e)
		{
			if (running)
				listener.writeToLog(new StringBuffer("Error: ").append(e.toString()).toString());
		}
	}

	private void serve() throws IOException
	{
		CommProtocol.Decoder decoder = new CommProtocol.Decoder(connection.openInputStream());
		CommProtocol.Encoder encoder = new CommProtocol.Encoder(connection.openOutputStream());
		while (true)
		{
			decoder.decode();
			String command = new String(decoder.getData());
			listener.writeToLog(new StringBuffer("Command: ").append(command).toString());
			listener.onBusyChange(true);
			String result = execute(command);
			listener.onBusyChange(false);
			listener.writeToLog(new StringBuffer("Result: ").append(result).toString());
			encoder.encode(result.getBytes(), decoder.getContentType());
		}
	}

	private String execute(String command)
	{
		CommandParser parser = new CommandParser();
		parser.parse(command);
		if (!"simulateKey".equals(parser.getCommand()))
			return new StringBuffer("ERROR: unknown command ").append(parser.getCommand()).toString();
		String key = parser.getValue("key");
		if (key == null || key.length() == 0)
			return "ERROR: simulateKey needs a key";
		EventInjector.invokeEvent(new EventInjector.KeyEvent(EventInjector.KeyEvent.KEY_DOWN,
						key.charAt(0), 0));
		return "OK";
	}
}
