package com.quatezo.experitest.mobileRemote.blackberry.main;

import com.quatezo.experitest.mobileRemote.blackberry.main.ui.KeyEventsDisplayScreen;
import com.quatezo.experitest.mobileRemote.blackberry.main.ui.LogScreen;
import com.quatezo.experitest.mobileRemote.blackberry.main.ui.RemoteMainScreen;

import net.rim.device.api.ui.UiApplication;
import net.rim.device.api.ui.component.Dialog;
import net.rim.device.api.ui.component.LabelField;

public class RemoteApplication extends UiApplication
{
	public static void main(String[] args)
	{
		RemoteApplication ra = new RemoteApplication();
		ra.start();
	}

	AppHandler.Listener appHandlerListener = new AppHandler.Listener()
	{

		public void writeToLog(String msg)
		{
			addOnScreenLogMsg(msg);
		}

		public void onBusyChange(boolean isBusy)
		{
			mainScreen.setBusy(isBusy);

		}

		public void onConnectionStateChange(boolean isConnected)
		{
			mainScreen.setConnection(isConnected);
		}

	};

	UIEventsListener eventsHandler = new UIEventsListener()
	{
		public void onQuit()
		{
			if (Dialog.ask(Dialog.D_YES_NO, "Exit?") == Dialog.YES)
			{
				// Only this quit path calls AppHandler.quit; the screens' onClose methods call
				// System.exit directly.
				AppHandler.quit();
				System.exit(0);
			}

		}

		public void onLogStateChange()
		{
			changeLogState();

		}

		public void onShowLog()
		{
			pushScreen(logScreen);
		}

		public void onShowKeyTestScreen()
		{
			pushScreen(new KeyEventsDisplayScreen());
		}
	};

	public interface UIEventsListener
	{
		void onQuit();

		void onLogStateChange();

		void onShowLog();

		void onShowKeyTestScreen();
	}

	private LogScreen logScreen = null;
	private RemoteMainScreen mainScreen = null;

	private boolean logOn = false;

	public void start()
	{
		// Both screens are built before AppHandler.start, because its listener callbacks use
		// mainScreen. enterEventDispatcher runs the event loop, so it comes last.
		logScreen = new LogScreen(eventsHandler);
		mainScreen = new RemoteMainScreen(eventsHandler);
		pushScreen(mainScreen);

		AppHandler.start(appHandlerListener);

		enterEventDispatcher();
	}

	public void addOnScreenLogMsg(final String msg)
	{
		// Messages sent while logging is off are dropped, not kept for later. The add is posted
		// with invokeLater, so it runs on the event thread whichever thread calls writeToLog.
		if (logOn)
			invokeLater(new Runnable()
			{
				public void run()
				{
					logScreen.add(new LabelField(msg));
				}
			});

	}

	private void changeLogState()
	{
		// The OFF notice is logged before logOn is cleared, and the ON notice after it is set, so
		// both notices reach the log screen.
		if (logOn)
		{
			addOnScreenLogMsg("** LOG IS OFF");
			logOn = false;
		} else
		{
			logOn = true;
			addOnScreenLogMsg("** LOG IS ON");
		}
	}
}
