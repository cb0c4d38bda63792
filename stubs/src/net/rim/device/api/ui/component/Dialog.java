// Stand-in for the device API: a yes/no question, answered by the next input line.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.UiApplication;

public class Dialog
{
	/** Answers 4 for "yes" and -1 for anything else. */
	public static int ask(int type, String message)
	{
		System.out.println(message);
		return "yes".equals(UiApplication.readLine()) ? 4 : -1;
	}
}
