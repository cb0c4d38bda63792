package com.quatezo.experitest.mobileRemote.blackberry.main.ui;

import com.quatezo.experitest.mobileRemote.blackberry.main.RemoteApplication;

import net.rim.device.api.ui.MenuItem;
import net.rim.device.api.ui.component.Dialog;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.container.MainScreen;

public class LogScreen extends MainScreen
{
	/**
	 * The anonymous menu items reach the listener through these helpers on the enclosing screen.
	 */
	final void invokeOnQuit()
	{
		uieventsListener.onQuit();
	}

	final void invokeLogStateChange()
	{
		uieventsListener.onLogStateChange();
	}

	private RemoteApplication.UIEventsListener uieventsListener;

	private MenuItem quitMenuItem = null;
	private MenuItem LogStateChangeMenuItem = null;

	public LogScreen(RemoteApplication.UIEventsListener uieventsListener)
	{
		super(VERTICAL_SCROLL | VERTICAL_SCROLLBAR);
		this.uieventsListener = uieventsListener;

		super.add(new LabelField("Experitest Remote Client"));

		quitMenuItem = new MenuItem("Quit", 10, 10)
		{
			public void run()
			{
				invokeOnQuit();
			}
		};

		// Ordinal 5 against Quit's 10 places this item before Quit in the menu.
		LogStateChangeMenuItem = new MenuItem("Log state change", 5, 5)
		{
			public void run()
			{
				invokeLogStateChange();
			}
		};
	}

	/**
	 * Returns true whatever the answer, and ends the process only when the answer is YES.
	 */
	public boolean onClose()
	{
		if (Dialog.ask(Dialog.D_YES_NO, "Exit?") == Dialog.YES)
		{
			System.exit(0);
		}
		return true;
	}

	/**
	 * The same two items are added on every menu build, whatever the instance value.
	 */
	protected void makeMenu(Menu menu, int instance)
	{
		menu.add(quitMenuItem);
		menu.add(LogStateChangeMenuItem);
	}
}
