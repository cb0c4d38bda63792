// Stand-in for the device API: the screen's backlight, which only keeps its state.
package net.rim.device.api.system;

public class Backlight
{
	private static boolean enabled;

	public static void enable(boolean on)
	{
		enabled = on;
	}
}
