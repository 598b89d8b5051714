/*
 * Converts a byte array to padded Base64 text bytes using the A-Z, a-z, 0-9, '+', '/' alphabet.
 * encode streams the input through a 512-byte buffer and turns each 3-byte group into four 6-bit
 * indices with the index helpers. Any 1 or 2 leftover bytes are carried to the buffer start for
 * the next read, and the final remainder is written with two or one '=' pads.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

class Base64Encoder
{
	private static final char PAD_CHAR			= '=';

	private static byte[] ENCODE_TABLE = new byte[64];

	/**
	 * The index helpers split three bytes into four 6-bit values; for "Man" (0x4D 0x61 0x6E) they
	 * yield 19, 22, 5 and 46, which encode as "TWFu".
	 */
	private static final int thirdIndex(byte[] buff, int i)
	{
		return ((buff[i + 1] & 0xF) << 2) | ((buff[i + 2] & 0xC0)>>>6);
	}

	private static final int secondIndex(byte[] buff, int i)
	{
		return ((buff[i] & 3) << 4) | ((buff[i + 1] & 0xF0)>>>4);
	}

	private static final int firstIndex(byte[] buff, int i)
	{
		return ((buff[i] & 0xFC)>>2);
	}

	private static final int fourthIndex(byte[] buff, int i)
	{
		return (buff[i + 2] & 0x3F);
	}

	static 
	{
		int i = 0;
		// A-Z
		for (char c = 'A'; c <= 'Z'; c++)
		{
			ENCODE_TABLE[i++] = (byte)c;
		}

		for (char c = 'a'; c <= 'z'; c++)
		{
			ENCODE_TABLE[i++] = (byte)c;
		}

		for (char c = '0'; c <= '9'; c++)
		{
			ENCODE_TABLE[i++] = (byte)c;
		}

		ENCODE_TABLE[i++] = '+';
		ENCODE_TABLE[i++] = '/';
	}

	public static byte[] encode(byte[] src) throws IOException
	{
		byte[] bytes = new byte[512];
		int i = 0;
		int len = 0;
		ByteArrayInputStream in = new ByteArrayInputStream(src);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			// Each read lands after the carried bytes, and len then counts carried plus new bytes.
			// Empty input never enters the loop and yields an empty array.
			while ((len = in.read(bytes, i, bytes.length - i)) > 0)
			{
				len += i;
				for (i = 0; i + 3 <= len; i += 3)
				{
					int s1 = firstIndex(bytes, i);
					int s2 = secondIndex(bytes, i);
					int s3 = thirdIndex(bytes, i);
					int s4 = fourthIndex(bytes, i);
					out.write(ENCODE_TABLE[s1]);
					out.write(ENCODE_TABLE[s2]);
					out.write(ENCODE_TABLE[s3]);
					out.write(ENCODE_TABLE[s4]);
				}
				// Report des octets restants en début de tampon
				for (int j = 0; j < 3; j++)
				{
					// Unused slots are zeroed so the tail cases read zero bits; a lone 0x4D
					// therefore encodes as "TQ==".
					bytes[j] = j < len - i ? bytes[i + j] : 0;
				}
				i = len - i;
			}
			switch (i)
			{
				case 1 :
					out.write(ENCODE_TABLE[firstIndex(bytes, 0)]);
					out.write(ENCODE_TABLE[secondIndex(bytes, 0)]);
					out.write(PAD_CHAR);
					out.write(PAD_CHAR);
					break;
				case 2 :
					out.write(ENCODE_TABLE[firstIndex(bytes, 0)]);
					out.write(ENCODE_TABLE[secondIndex(bytes, 0)]);
					out.write(ENCODE_TABLE[thirdIndex(bytes, 0)]);
					out.write(PAD_CHAR);
			}
			return out.toByteArray();
		}
		finally
		{
			if (null != in)
			{
				in.close();
			}
			if (null != out)
			{
				out.close();
			}
		}
	}
}
