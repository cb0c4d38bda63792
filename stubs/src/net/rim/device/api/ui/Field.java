// Stand-in for the device API: a field on a screen, printed as text.
package net.rim.device.api.ui;

public abstract class Field
{
	public static final long FIELD_HCENTER = 0x300000000L;

	FieldChangeListener listener;
	private int width, height;

	protected void layout(int width, int height)
	{
	}

	protected void paint(Graphics graphics)
	{
	}

	protected final void setExtent(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/** Posts a repaint, so the event thread prints the screen again. */
	protected void invalidate()
	{
		UiApplication.getUiApplication().invokeLater(UiApplication.REPAINT);
	}

	public void setChangeListener(FieldChangeListener listener)
	{
		this.listener = listener;
	}

	/** A field of the app's own is laid out and painted, and shows the colour it filled. */
	public String toString()
	{
		Graphics graphics = new Graphics();
		layout(320, 240);
		paint(graphics);
		return graphics.toString();
	}
}
