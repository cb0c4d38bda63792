// Stand-in for the device API: a field that holds fields, printed on one line.
package net.rim.device.api.ui;

import java.util.Vector;

public class Manager extends Field
{
	public static final long VERTICAL_SCROLL = 0x1000000000000L;
	public static final long VERTICAL_SCROLLBAR = 0x100000000000L;

	Vector fields = new Vector();

	public void add(Field field)
	{
		fields.addElement(field);
	}

	public String toString()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < fields.size(); i++)
			text.append(fields.elementAt(i)).append(' ');
		return text.toString().trim();
	}
}
