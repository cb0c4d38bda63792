// Stand-in for the device API: the colours that the app paints.
package net.rim.device.api.ui;

public class Color
{
	public static final int GREEN = 0x008000;
	public static final int RED = 0xff0000;
}
