package com.quatezo.experitest.mobileRemote.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One message on a stream: the content type, then the data, each with its length before it.
 */
public class CommProtocol
{
	public static class Encoder
	{
		private DataOutputStream out;

		public Encoder(OutputStream os)
		{
			out = new DataOutputStream(os);
		}

		public void encode(byte[] data, String contentType) throws IOException
		{
			out.writeUTF(contentType);
			out.writeInt(data.length);
			out.write(data);
			out.flush();
		}
	}

	public static class Decoder
	{
		private DataInputStream in;
		private String contentType = null;
		private byte[] data = null;

		public Decoder(InputStream is)
		{
			in = new DataInputStream(is);
		}

		/**
		 * Reads exactly one message. A stream that ends before or inside it throws an IOException.
		 */
		public void decode() throws IOException
		{
			contentType = in.readUTF();
			data = new byte[in.readInt()];
			in.readFully(data);
		}

		public String getContentType()
		{
			return contentType;
		}

		public byte[] getData()
		{
			return data;
		}
	}
}
