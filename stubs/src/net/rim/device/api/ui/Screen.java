// Stand-in for the device API: a screen, which takes keys, makes its menu and closes.
package net.rim.device.api.ui;

import net.rim.device.api.ui.component.Menu;

public class Screen extends Manager
{
	protected boolean keyDown(int keycode, int time)
	{
		return false;
	}

	protected boolean keyChar(char c, int status, int time)
	{
		return false;
	}

	protected boolean keyUp(int keycode, int time)
	{
		return false;
	}

	protected void makeMenu(Menu menu, int instance)
	{
	}

	public boolean onClose()
	{
		UiApplication.getUiApplication().popScreen(this);
		return true;
	}
}
