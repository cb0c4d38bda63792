// Stand-in for the device API: hands an injected key to the app's active screen on its event thread.
package net.rim.device.api.system;

import net.rim.device.api.ui.UiApplication;

public class EventInjector
{
	public static void invokeEvent(KeyEvent event)
	{
		UiApplication.getUiApplication().invokeLater(event);
	}

	public static class KeyEvent implements Runnable
	{
		public static final int KEY_DOWN = 1;
		private char character;

		public KeyEvent(int event, char character, int status)
		{
			this.character = character;
		}

		public void run()
		{
			UiApplication.getUiApplication().press(character);
		}
	}
}
