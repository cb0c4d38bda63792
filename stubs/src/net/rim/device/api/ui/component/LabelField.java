// Stand-in for the device API: a line of text.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;

public class LabelField extends Field
{
	private String text;

	public LabelField(String text)
	{
		this.text = text;
	}

	public String toString()
	{
		return text;
	}
}
