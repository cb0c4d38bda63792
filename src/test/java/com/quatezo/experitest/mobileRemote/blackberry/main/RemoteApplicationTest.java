package com.quatezo.experitest.mobileRemote.blackberry.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quatezo.experitest.mobileRemote.common.CommProtocol;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.Socket;

import net.rim.device.api.ui.Screen;
import net.rim.device.api.ui.UiApplication;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The app as RemoteApplication.main starts it, with its input lines written into a pipe. The
 * tests run in name order, as a user would go through the screens; none answers yes to "Exit?".
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RemoteApplicationTest
{
	private static final String MAIN = "Connection:  #ff0000 Busy:  #ff0000 [Key Test] [Show Log]";
	private static final String KEY_CHAR = "KeyChar (char,status,time:) ";
	private static PipedOutputStream input;
	private static Socket socket;

	@BeforeClass
	public static void startApp() throws Exception
	{
		input = new PipedOutputStream();
		System.setIn(new PipedInputStream(input));
		new Thread()
		{
			public void run()
			{
				RemoteApplication.main(new String[0]);
			}
		}.start();
		await(MAIN);
	}

	private static void type(String line) throws IOException
	{
		input.write(line.getBytes());
		input.write('\n');
		input.flush();
	}

	/** Waits until the active screen shows the text, and gives all that it shows. */
	private static String await(String text) throws InterruptedException
	{
		for (int i = 0; i < 100; i++)
		{
			UiApplication app = UiApplication.getUiApplication();
			Screen screen = app == null ? null : app.getActiveScreen();
			if (screen != null && screen.toString().indexOf(text) != -1)
				return screen.toString();
			Thread.sleep(50);
		}
		fail(text);
		return null;
	}

	private static String send(String command) throws IOException
	{
		new CommProtocol.Encoder(socket.getOutputStream()).encode(command.getBytes(),
				"com.quatezo.experitest.mobileRemote.common.Commands");
		CommProtocol.Decoder decoder = new CommProtocol.Decoder(socket.getInputStream());
		decoder.decode();
		return new String(decoder.getData());
	}

	private static void connect() throws Exception
	{
		for (int i = 0; socket == null; i++)
		{
			try
			{
				socket = new Socket("localhost", AppHandler.PORT);
			} catch (IOException e)
			{
				if (i == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}

	private static void disconnect() throws Exception
	{
		socket.close();
		socket = null;
	}

	private static int count(String text, String part)
	{
		int n = 0;
		for (int i = text.indexOf(part); i != -1; i = text.indexOf(part, i + 1))
			n++;
		return n;
	}

	@Test
	public void test1KeyTest() throws Exception
	{
		type("click Key Test");
		await("Press any key ...");
		type("ab");
		String shown = await(KEY_CHAR + "98,");
		assertEquals(1, count(shown, "KeyDown (keycode,time:) 97,"));
		assertEquals(1, count(shown, KEY_CHAR + "97,0,"));
		assertEquals(2, count(shown, "KeyUp (keycode,time:) "));
		type("close");
		await(MAIN);
	}

	@Test
	public void test2CloseMainScreenNo() throws Exception
	{
		type("close");
		type("no");
		type("click Key Test");
		await("Press any key ...");
		type("close");
		await(MAIN);
	}

	@Test
	public void test3RemoteKeys() throws Exception
	{
		connect();
		await("Connection:  #008000 Busy:  #ff0000");
		type("click Key Test");
		await("Press any key ...");
		assertEquals("OK", send("simulateKey?key=x"));
		assertEquals("OK", send("simulateKey?key=7"));
		await(KEY_CHAR + "120,0,");
		await(KEY_CHAR + "55,0,");
		type("close");
		await("Connection:  #008000 Busy:  #ff0000");
		disconnect();
		await(MAIN);
	}

	@Test
	public void test4WrongCommands() throws Exception
	{
		connect();
		type("click Key Test");
		await("Press any key ...");
		assertEquals("ERROR: unknown command fooBar", send("fooBar"));
		assertEquals("ERROR: simulateKey needs a key", send("simulateKey"));
		assertEquals("OK", send("simulateKey?key=z"));
		assertEquals(1, count(await(KEY_CHAR + "122,"), KEY_CHAR));
		type("close");
		disconnect();
		await(MAIN);
	}

	@Test
	public void test5Log() throws Exception
	{
		type("click Show Log");
		await("Experitest Remote Client");
		type("menu Log state change");
		await("** LOG IS ON");
		connect();
		send("fooBar");
		await("** LOG IS ON Connected Command: fooBar Result: ERROR: unknown command fooBar");
		type("menu Log state change");
		await("fooBar ** LOG IS OFF");
		send("simulateKey");
		type("menu Log state change");
		await("** LOG IS OFF ** LOG IS ON");
		disconnect();
		await("** LOG IS ON Disconnected Listening on port 4888");
	}

	@Test
	public void test6QuitNo() throws Exception
	{
		type("menu Quit");
		type("no");
		type("menu Log state change");
		await("Listening on port 4888 ** LOG IS OFF");
	}

	@Test
	public void test7CloseLogScreenNo() throws Exception
	{
		type("close");
		type("no");
		type("menu Log state change");
		await("Listening on port 4888 ** LOG IS OFF ** LOG IS ON");
	}
}
