// Stand-in for the device API: the app's screens.
package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Screen;

public class MainScreen extends Screen
{
	public MainScreen()
	{
	}

	public MainScreen(long style)
	{
	}
}
