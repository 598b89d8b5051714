/*
 * Checks the mapping between locale ids, locales, code pages and charset names. It also checks
 * that the default charset name accepts only a charset the JVM supports. The default is static
 * state, so the second test restores the previous value in finally.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.Charset;
import java.util.Locale;

import org.junit.Test;

import fr.pcsoft.wdjava.exception.WDException2;

public class CodePageMapperTest
{
	@Test
	public void localesAndCodePages()
	{
		assertEquals(12, CodePageMapper.localeIdOf(Locale.FRENCH));
		assertEquals(Locale.GERMAN, CodePageMapper.localeOf(7, 0));
		// For language 9, the second argument 1 gives Locale.US rather than a generic English
		// locale.
		assertEquals(Locale.US, CodePageMapper.localeOf(9, 1));
		assertEquals(204, CodePageMapper.codePageOf(2));
		// An unknown code page falls back to the JVM's default charset.
		assertEquals(Charset.defaultCharset().name(), CodePageMapper.charsetNameOf(1234));
	}

	@Test
	public void defaultCharsetMustBeSupported()
	{
		String before = CodePageMapper.getDefaultCharsetName();
		try
		{
			CodePageMapper.setDefaultCharsetName("ISO-8859-1");
			// Code page 255 maps to whichever default charset name is currently set.
			assertEquals("ISO-8859-1", CodePageMapper.charsetNameOf(255));
			assertThrows(WDException2.class, () -> CodePageMapper.setDefaultCharsetName("no-such-charset"));
			// A rejected name leaves the earlier default in place.
			assertEquals("ISO-8859-1", CodePageMapper.getDefaultCharsetName());
		}
		finally
		{
			CodePageMapper.setDefaultCharsetName(before);
		}
	}
}
