/*
 * Checks StringInputStream.readString on a stream of big-endian int lengths, as written by
 * DataOutputStream, each followed by that many bytes ending in 0.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class StringInputStreamTest
{
	@Test
	public void readsLengthPrefixedStrings() throws IOException
	{
		// each length counts the final 0; a length of 0 is no string at all
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(4);
		out.write(new byte[] { 'a', 'b', 'c', 0 });
		out.writeInt(1);
		// A length of 1 covers only the final 0, so it reads as an empty string.
		out.write(0);
		// No bytes follow a length of 0; readString returns null and reads the next length
		// straight after it.
		out.writeInt(0);
		out.writeInt(3);
		out.write(new byte[] { 'o', 'k', 0 });
		StringInputStream in = new StringInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals("abc", in.readString());
		assertEquals("", in.readString());
		assertNull(in.readString());
		assertEquals("ok", in.readString());
	}
}
