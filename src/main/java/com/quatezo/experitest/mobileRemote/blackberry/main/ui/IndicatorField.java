package com.quatezo.experitest.mobileRemote.blackberry.main.ui;

import net.rim.device.api.ui.Color;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;

public class IndicatorField extends Field
{	
	private int pwidth, pheight;
	public IndicatorField()
	{
		pheight = Font.getDefault().getHeight();
		// A width of -1 means no preferred width, so layout keeps whatever width the manager
		// offers.
		pwidth = -1;
	}

	private boolean state = false;

	public void setState(boolean isOk)
	{
		state = isOk;
		invalidate();
	}

	protected void layout(int width, int height)
	{
		int pwidth = getPreferredWidth();
		int pheight = getPreferredHeight();
		
		// A preferred size caps the offered extent only when it is set and smaller. By default the
		// height is held to one font line.
		if (width > pwidth && pwidth!=-1)
			width = pwidth;
		if (height > pheight && pheight != -1)
			height = pheight;

		super.setExtent(width, height);
	}

	protected void paint(Graphics graphics)
	{
		int width = super.getWidth();
		int height = super.getHeight();
		int radius;
		// The radius is half the shorter side, so the circle fits. For example, 100x20 gives
		// radius 10 centred at (50,10).
		if (width > height)
			radius = height / 2;
		else
			radius = width / 2;
		int cx = width / 2;
		int cy = height / 2;
		int px = cx + radius;
		int py = cy;
		int qx = cx;
		int qy = py + radius;
		
		if (state)
			graphics.setColor(Color.GREEN);
		else
			graphics.setColor(Color.RED);

		graphics.fillEllipse(cx, cy, px, py, qx, qy, 0, 360);
	}
	
	public void setPreferredExtent(int width, int height)
	{
		pwidth = width;
		pheight = height;
	}
	
	
	public int getPreferredWidth() { return pwidth; }
	public int getPreferredHeight() { return pheight; }
}
