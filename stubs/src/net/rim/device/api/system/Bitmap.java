// Stand-in for the device API: an image resource from the classpath, printed as its name.
package net.rim.device.api.system;

public class Bitmap
{
	private String name;

	private Bitmap(String name)
	{
		this.name = name;
	}

	public static Bitmap getBitmapResource(String name)
	{
		return Bitmap.class.getClassLoader().getResource(name) == null ? null : new Bitmap(name);
	}

	public String toString()
	{
		return name;
	}
}
