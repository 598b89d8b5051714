/*
 * Round-trips values through three ksoap2 marshals, each inside a one-element document named v,
 * using Android's XmlSerializer and XmlPullParser under Robolectric. ecrire puts writeInstance
 * between the start and end tag, and lire places the parser on the start tag before readInstance.
 * Each test then checks one marshal in both directions.
 */
package fr.pcsoft.wdjava.ws.soapmarshal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Xml;

import fr.pcsoft.wdjava.ws.fields.DurationField;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.Marshal;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

// each marshal writes a value as the text of its element and reads it back from there
@RunWith(RobolectricTestRunner.class)
public class MarshalsTest
{
	private static String ecrire(Marshal marshal, Object valeur) throws Exception
	{
		StringWriter texte = new StringWriter();
		XmlSerializer serializer = Xml.newSerializer();
		serializer.setOutput(texte);
		serializer.startTag("", "v");
		marshal.writeInstance(serializer, valeur);
		serializer.endTag("", "v");
		// Without the flush, the serializer can still hold the end tag when the writer is read.
		serializer.flush();
		return texte.toString();
	}

	private static Object lire(Marshal marshal, String xml) throws Exception
	{
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(xml));
		// nextTag moves from the document start to the v start tag, where readInstance reads the
		// element's text.
		parser.nextTag();
		return marshal.readInstance(parser, null, "v", null);
	}

	@Test
	public void binaryWritesAndReadsBase64() throws Exception
	{
		// The bytes 00 01 02 encode to AAEC and FF to /w==, and the line break in the read text
		// must be skipped.
		byte[] octets = { 0, 1, 2, (byte) 0xFF };
		assertEquals("<v>AAEC/w==</v>", ecrire(new BinaryMarshal(), octets));
		assertArrayEquals(octets, (byte[]) lire(new BinaryMarshal(), "<v>AAEC\n/w==</v>"));
	}

	@Test
	public void dateReadsAnIsoDateTimeAndWritesTheValueText() throws Exception
	{
		// The Z suffix makes the result independent of the default zone: 2024-05-17 is day 19860,
		// so 19860×86400 + 30600 s gives 1715934600 s, plus 250 ms.
		assertEquals(new Date(1715934600250L), lire(new DateMarshal(), "<v>2024-05-17T08:30:00.250Z</v>"));
		assertEquals("<v>2024-05-17</v>", ecrire(new DateMarshal(), "2024-05-17"));
	}

	@Test
	public void stringWritesADurationInItsSoapFormAndReadsText() throws Exception
	{
		DurationField duree = new DurationField();
		duree.parse("-PT1M30S");
		// The sign is kept, years and months are written as 0, and hours as 00.
		assertEquals("<v>-P0Y0M00H1M30S</v>", ecrire(new StringMarshal(), duree));
		// Text is returned as the same String and is not parsed into a duration.
		assertEquals("PT1M", lire(new StringMarshal(), "<v>PT1M</v>"));
	}
}
