// Stand-in for the device API: keeps the colour that an arc of some degrees filled, printed as #rrggbb.
package net.rim.device.api.ui;

public class Graphics
{
	private int color, filled;

	public void setColor(int color)
	{
		this.color = color;
	}

	public void fillEllipse(int cx, int cy, int px, int py, int qx, int qy, int startAngle, int endAngle)
	{
		if (endAngle != startAngle)
			filled = color;
	}

	public String toString()
	{
		return new StringBuffer("#").append(Integer.toHexString(0x1000000 | filled).substring(1)).toString();
	}
}
