// Stand-in for the device API: an image, printed as its resource name.
package net.rim.device.api.ui.component;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.ui.Field;

public class BitmapField extends Field
{
	private Bitmap bitmap;

	public BitmapField(Bitmap bitmap, long style)
	{
		this.bitmap = bitmap;
	}

	public String toString()
	{
		return String.valueOf(bitmap);
	}
}
