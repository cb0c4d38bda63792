package com.quatezo.experitest.mobileRemote.blackberry.main.ui;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.component.BitmapField;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.container.MainScreen;

public class KeyEventsDisplayScreen extends MainScreen
{
	// Constructor
	public KeyEventsDisplayScreen()
	{
		super(VERTICAL_SCROLL | VERTICAL_SCROLLBAR);

		Bitmap logoImg = Bitmap.getBitmapResource("experitest-logo.png");
		// The logo is added first, so it stays above every key line added later.
		BitmapField experitestLogoField = new BitmapField(logoImg, Field.FIELD_HCENTER);
		super.add(experitestLogoField);

		addString("Press any key ...");
	}

	/**
	 * Each call appends another label, so the list keeps growing while the screen is open.
	 */
	protected void addString(String str)
	{
		LabelField label = new LabelField(str);
		super.add(label);
	}

	/**
	 * Returning false leaves every key event unconsumed, so normal handling still follows the
	 * logging. The char is shown as its numeric code.
	 */
	protected boolean keyChar(char c, int status, int time)
	{
		addString(new StringBuffer("KeyChar (char,status,time:) ").append((int) c)
						.append(",").append(status).append(",").append(time).toString());
		return false;
	}

	protected boolean keyDown(int keycode, int time)
	{
		addString(new StringBuffer("KeyDown (keycode,time:) ").append(keycode)
				.append(",").append(time).toString());
		return false;
	}

	protected boolean keyUp(int keycode, int time)
	{
		addString(new StringBuffer("KeyUp (keycode,time:) ").append(keycode)
				.append(",").append(time).toString());
		return false;
	}

	protected boolean keyStatus(int keycode, int time)
	{
		addString(new StringBuffer("keyStatus (keycode,time:) ").append(keycode)
				.append(",").append(time).toString());
		return false;
	}
}
