// Stand-in for the device API: a yes/no question, answered by the next input line.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.UiApplication;

public class Dialog
{
	public static final int D_YES_NO = 3;
	public static final int YES = 4;

	/** Answers YES for "yes" and -1 for anything else. */
	public static int ask(int type, String message)
	{
		System.out.println(message);
		return "yes".equals(UiApplication.readLine()) ? YES : -1;
	}
}
