// Stand-in for the device API: the default font, one line high.
package net.rim.device.api.ui;

public class Font
{
	public static Font getDefault()
	{
		return new Font();
	}

	public int getHeight()
	{
		return 16;
	}
}
