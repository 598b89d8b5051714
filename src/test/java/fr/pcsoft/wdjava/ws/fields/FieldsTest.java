/*
 * Checks the field types that carry web service values. Each one takes a received value with
 * parse, or a runtime value with loadFrom, and hands it back through getValue, toWDObjet or
 * toString. A value may arrive as text, as a number, or as an empty SoapObject when the element
 * has no content.
 */
package fr.pcsoft.wdjava.ws.fields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

// each field reads a value received from the web service and gives it to the runtime
@RunWith(RobolectricTestRunner.class)
public class FieldsTest
{
	@Test
	public void stringFieldReadsTextAnEmptyObjectAsEmptyAndCanBeNull()
	{
		StringField champ = new StringField();
		champ.parse("Abidjan");
		assertEquals("Abidjan", champ.toWDObjet().getString());
		// An empty SoapObject reads as the empty string, not null; only setNull gives null.
		champ.parse(new SoapObject());
		assertEquals("", champ.getValue());
		champ.setNull();
		assertNull(champ.getValue());
	}

	// a number keeps its value instead of being read again as text
	@Test
	public void integerFieldsReadNumbersTextAndAnEmptyObject()
	{
		IntegerField entier = new IntegerField();
		// 7.9 is cut to 7, not rounded to 8.
		entier.parse(7.9);
		assertEquals(7, entier.getValue());
		// Spaces around the digits are trimmed before the text is read.
		entier.parse(" 42 ");
		assertEquals(42, entier.toWDObjet().getInt());
		entier.parse(new SoapObject());
		// An empty object gives 0.
		assertEquals(0, entier.getValue());
		LongField longField = new LongField();
		// 1.5E10 is beyond the int range, and the long keeps 15000000000 exactly.
		longField.parse(1.5E10);
		assertEquals(15000000000L, longField.getValue());
		longField.parse("-123456789012");
		assertEquals(-123456789012L, longField.toWDObjet().getLong());
		longField.loadFrom(new WDEntier8(5));
		// toString writes the loaded value as decimal text.
		assertEquals("5", longField.toString());
	}

	// a year counts 360 days and a month 30; the hidden designators ("D", "T") are missing from the text written
	@Test
	public void durationFieldReadsAndWritesXsdDuration()
	{
		DurationField champ = new DurationField();
		// Days come to 360 + 2·30 + 3 = 423. The 6.5 seconds split into 6 seconds and a fraction
		// of 500.
		champ.parse("-P1Y2M3DT4H5M6.5S");
		WDDuree duree = (WDDuree) champ.toWDObjet();
		assertEquals(423, duree.getDays());
		assertEquals(4 * 3600 + 5 * 60 + 6, duree.getHours() * 3600 + duree.getMinutes() * 60 + duree.getSeconds());
		assertEquals(500, duree.getFraction());
		assertTrue(duree.isNegative());
		// The 423 days are written back as 1Y, 2M and 3 days. The 3 runs straight into 4H.
		assertEquals("-P1Y2M34H5M6.5S", champ.toString());
		// 400 days = 360 + 30 + 10, so it is written as 1Y 1M, then the days "10" followed by
		// "0H".
		champ.loadFrom(new WDDuree(400, 0, 0, 12, 0, 1));
		assertEquals("P1Y1M100H0M12S", champ.toString());
	}

	// the fraction of a second is kept in milliseconds: ".05" is not ".5"
	@Test
	public void durationFieldKeepsTheScaleOfAFraction()
	{
		DurationField champ = new DurationField();
		champ.parse("PT1.05S");
		// A fraction of 1.05 s is 50 ms, and it is written back as .05.
		assertEquals(50, ((WDDuree) champ.toWDObjet()).getFraction());
		// "00H" is 0 days followed by 0 hours.
		assertEquals("P0Y0M00H0M1.05S", champ.toString());
		// 1005 ms is 1 second and 5 ms, written with three digits as 1.005.
		champ.loadFrom(new WDDuree(1005L));
		assertEquals("P0Y0M00H0M1.005S", champ.toString());
	}

	// a designator out of order makes the whole value zero
	@Test
	public void durationFieldReadsAMalformedValueAsZero()
	{
		DurationField champ = new DurationField();
		// H is not allowed before T, so nothing read from this value is kept.
		champ.parse("P1H");
		assertEquals("P0Y0M00H0M0S", champ.toString());
	}
}
