// Stand-in for the device API: a button, printed as its label in brackets.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;

public class ButtonField extends Field
{
	private String label;

	public ButtonField(String label)
	{
		this.label = label;
	}

	public String toString()
	{
		return new StringBuffer("[").append(label).append(']').toString();
	}
}
