// Stand-in for the device API: a menu item, run when chosen.
package net.rim.device.api.ui;

public abstract class MenuItem implements Runnable
{
	private String text;

	public MenuItem(String text, int ordinal, int priority)
	{
		this.text = text;
	}

	public String toString()
	{
		return text;
	}
}
