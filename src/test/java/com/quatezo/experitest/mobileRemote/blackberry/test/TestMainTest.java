package com.quatezo.experitest.mobileRemote.blackberry.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.quatezo.experitest.mobileRemote.blackberry.main.CommandParser;
import com.quatezo.experitest.mobileRemote.common.CommProtocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;

public class TestMainTest
{
	@Test
	public void testMainPrintsValuesAndPasses()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try
		{
			TestMain.main(new String[0]);
		} finally
		{
			System.setOut(out);
		}
		assertEquals("Value = y\nValue = TestValue\nValue = 1234\nTEST PASSED !\n",
				printed.toString().replace("\r", ""));
	}

	@Test
	public void parserKeepsNameAndMissingKeys()
	{
		CommandParser parser = new CommandParser();
		parser.parse("simulateKey?key=y&TestKey=TestValue&hexText=1234");
		assertEquals("simulateKey", parser.getCommand());
		assertEquals("1234", parser.getValue("hexText"));
		assertNull(parser.getValue("other"));
		parser.parse("fooBar");
		assertEquals("fooBar", parser.getCommand());
		assertNull(parser.getValue("key"));
	}

	@Test
	public void protocolReadsMessagesInOrderAndThrowsOnACutStream() throws IOException
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		CommProtocol.Encoder encoder = new CommProtocol.Encoder(os);
		encoder.encode("one".getBytes(), "a");
		encoder.encode(new byte[] { 2, 0 }, "b");
		byte[] stream = os.toByteArray();
		CommProtocol.Decoder decoder = new CommProtocol.Decoder(new ByteArrayInputStream(stream));
		decoder.decode();
		assertEquals("a", decoder.getContentType());
		assertArrayEquals("one".getBytes(), decoder.getData());
		decoder.decode();
		assertEquals("b", decoder.getContentType());
		assertArrayEquals(new byte[] { 2, 0 }, decoder.getData());
		decoder = new CommProtocol.Decoder(new ByteArrayInputStream(stream, 0, stream.length - 1));
		decoder.decode();
		try
		{
			decoder.decode();
			fail("A cut-off message must throw");
		} catch (IOException e)
		{
		}
	}
}
