// Stand-in for the device API: the event thread, which prints the active screen and takes standard input as the device's input.
package net.rim.device.api.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import net.rim.device.api.ui.component.Menu;

public class UiApplication
{
	static final Runnable REPAINT = new Runnable()
	{
		public void run()
		{
		}
	};
	private static UiApplication application;
	private static BufferedReader input;
	private Vector screens = new Vector();
	private Vector events = new Vector();

	public UiApplication()
	{
		application = this;
	}

	public static UiApplication getUiApplication()
	{
		return application;
	}

	public void pushScreen(Screen screen)
	{
		screens.addElement(screen);
	}

	public void popScreen(Screen screen)
	{
		screens.removeElement(screen);
	}

	public Screen getActiveScreen()
	{
		return screens.isEmpty() ? null : (Screen) screens.lastElement();
	}

	public void invokeLater(Runnable runnable)
	{
		synchronized (events)
		{
			events.addElement(runnable);
			events.notify();
		}
	}

	/** The next input line, or null at its end. */
	public static String readLine()
	{
		try
		{
			return input.readLine();
		} catch (IOException e)
		{
			return null;
		}
	}

	/** Runs the posted events in order, printing the active screen after each. */
	public void enterEventDispatcher()
	{
		input = new BufferedReader(new InputStreamReader(System.in));
		invokeLater(REPAINT);
		new Thread()
		{
			public void run()
			{
				String line;
				while ((line = readLine()) != null)
				{
					final String command = line;
					Runnable event = new Runnable()
					{
						public void run()
						{
							handle(command);
						}
					};
					synchronized (event)
					{
						invokeLater(event);
						try
						{
							event.wait();
						} catch (InterruptedException e)
						{
						}
					}
				}
			}
		}.start();
		while (true)
		{
			Runnable event;
			synchronized (events)
			{
				while (events.isEmpty())
				{
					try
					{
						events.wait();
					} catch (InterruptedException e)
					{
					}
				}
				event = (Runnable) events.firstElement();
				events.removeElementAt(0);
			}
			event.run();
			StringBuffer text = new StringBuffer("----\n");
			Vector fields = getActiveScreen().fields;
			for (int i = 0; i < fields.size(); i++)
				text.append(fields.elementAt(i)).append('\n');
			System.out.print(text);
			synchronized (event)
			{
				event.notify();
			}
		}
	}

	/** One input line: click LABEL, menu ITEM, close, or keys to type. */
	private void handle(String line)
	{
		Screen screen = getActiveScreen();
		if (line.startsWith("click "))
		{
			String button = new StringBuffer("[").append(line.substring(6)).append(']').toString();
			for (int i = 0; i < screen.fields.size(); i++)
			{
				Field field = (Field) screen.fields.elementAt(i);
				if (field.toString().equals(button))
					field.listener.fieldChanged(field, 0);
			}
		} else if (line.startsWith("menu "))
		{
			Menu menu = new Menu();
			screen.makeMenu(menu, 0);
			for (int i = 0; i < menu.size(); i++)
				if (menu.elementAt(i).toString().equals(line.substring(5)))
					((MenuItem) menu.elementAt(i)).run();
		} else if (line.equals("close"))
			screen.onClose();
		else
			for (int i = 0; i < line.length(); i++)
				press(line.charAt(i));
	}

	/** A key pressed on the active screen, typed or injected. */
	public void press(char c)
	{
		Screen screen = getActiveScreen();
		int time = (int) System.currentTimeMillis();
		screen.keyDown(c, time);
		screen.keyChar(c, 0, time);
		screen.keyUp(c, time);
	}
}
