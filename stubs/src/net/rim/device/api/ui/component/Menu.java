// Stand-in for the device API: the items of a screen's menu.
package net.rim.device.api.ui.component;

import java.util.Vector;

import net.rim.device.api.ui.MenuItem;

public class Menu extends Vector
{
	public void add(MenuItem item)
	{
		addElement(item);
	}
}
