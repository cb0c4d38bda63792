package com.quatezo.experitest.mobileRemote.blackberry.main;

import java.util.Hashtable;

/**
 * Reads a command such as "simulateKey?key=y&hexText=1234": the name before '?', then key=value
 * pairs joined by '&'.
 */
public class CommandParser
{
	private String command = null;
	private Hashtable values = new Hashtable();

	public void parse(String text)
	{
		values.clear();
		int start = text.indexOf('?');
		if (start == -1)
		{
			command = text;
			return;
		}
		command = text.substring(0, start);
		while (start < text.length())
		{
			int end = text.indexOf('&', ++start);
			if (end == -1)
				end = text.length();
			String pair = text.substring(start, end);
			int equals = pair.indexOf('=');
			if (equals != -1)
				values.put(pair.substring(0, equals), pair.substring(equals + 1));
			start = end;
		}
	}

	public String getCommand()
	{
		return command;
	}

	public String getValue(String key)
	{
		return (String) values.get(key);
	}
}
