package com.quatezo.experitest.mobileRemote.common;

import net.rim.device.api.system.Backlight;

/**
 * Keeps the device's screen on while the app runs, by turning the backlight on every few seconds.
 */
public class ScreenAwakeThread implements Runnable
{
	private static final long PERIOD = 5000;

	public void run()
	{
		while (true)
		{
			Backlight.enable(true);
			try
			{
				Thread.sleep(PERIOD);
			} catch (InterruptedException e)
			{
			}
		}
	}
}
