package com.quatezo.experitest.mobileRemote.blackberry.test;

import com.quatezo.experitest.mobileRemote.blackberry.main.CommandParser;
import com.quatezo.experitest.mobileRemote.common.CommProtocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class TestMain
{
	public static void main(String[] args)
	{
		testCommandParser();
		testProtocol();
	}

	private static void testCommandParser()
	{
		// The command name comes before '?', and the key=value pairs are joined by '&'. The three
		// printed values should read y, TestValue and 1234.
		String command = "simulateKey?key=y&TestKey=TestValue&hexText=1234";
		CommandParser parser = new CommandParser();
		
		parser.parse(command);
		
		String value = parser.getValue("key");
		System.out.println(new StringBuffer("Value = ").append(value).toString());
		value = parser.getValue("TestKey");
		System.out.println(new StringBuffer("Value = ").append(value).toString());
		value = parser.getValue("hexText");
		System.out.println(new StringBuffer("Value = ").append(value).toString());
	}

	private static void testProtocol()
	{
		try
		{
			String testString = "This is a test !";
			String contentType = "com.quatezo.experitest.mobileRemote.common.Commands";
			// The text is plain ASCII, so the UTF-8 bytes compare equal with the default-charset
			// String built from rawData below.
			byte[] rawData = testString.getBytes("utf-8");
	
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			CommProtocol.Encoder encoder = new CommProtocol.Encoder(os);
			encoder.encode(rawData, contentType);
			// The decoder reads back exactly the bytes the encoder wrote, so this checks a full
			// in-memory round trip.
			byte[] encodedData = os.toByteArray();
			
			ByteArrayInputStream is = new ByteArrayInputStream(encodedData);
			CommProtocol.Decoder decoder = new CommProtocol.Decoder(is);
			decoder.decode();
			contentType = decoder.getContentType();
			rawData = decoder.getData();
			
			// The test passes only if both the content type and the payload survive. A null
			// payload fails before the string comparison.
			if ("com.quatezo.experitest.mobileRemote.common.Commands".equals(contentType) &&
					rawData != null && (new String(rawData)).equals(testString))
			{
				System.out.println("TEST PASSED !");
			} else
			{
				System.out.println(new StringBuffer("TEST FAILED: content type = ")
										.append(contentType).append(", raw data = ")
										.append(rawData).toString());
			}
		} catch(Exception e){
			// Any exception, including an unsupported encoding, is printed instead of propagated.
			System.err.println(new StringBuffer("EXCEPTION: ").append(e.toString()).toString());
		}
	}
	
}
