/*
 * Checks DateTimeMask, which compiles a mask text into segments and reads times and dates back
 * through them. Each test calls setText before parsing. parseTime returns null when the input is
 * too short to fill the segments.
 */
package fr.pcsoft.wdjava.ui.datemask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// with the hidden strings left empty, only masks that end with literal characters compile: HH, MM, SS, then CCC
public class DateTimeMaskTest
{
	private static final String HEURE = "HHMMSSCCC:::::::::";

	@Test
	public void parseTimeReadsTheSegmentsOfTheMask()
	{
		DateTimeMask masque = new DateTimeMask(null, false);
		masque.setText(HEURE);
		assertEquals("103005123", masque.parseTime("103005123").getString());
		// milliseconds whose first digit is missing
		assertEquals("103005005", masque.parseTime("103005_5_").getString());
		// Four digits cannot fill the six of HH, MM and SS, so the result is null.
		assertNull(masque.parseTime("1030"));
	}

	@Test
	public void secondMaskDropsTheOffsetsOfTheFirst()
	{
		DateTimeMask masque = new DateTimeMask(null, false);
		masque.setText(HEURE);
		// Setting a mask again rebuilds its segments, so the two leading literals must not shift
		// how the digits are read.
		masque.setText("::" + HEURE);
		assertEquals("103005123", masque.parseTime("103005123").getString());
	}

	@Test
	public void fourDigitYearIsWrittenIntoTheMaskedText()
	{
		// the year's places are the placeholders that follow it
		DateTimeMask masque = new DateTimeMask(MaskFormatterTest.champ(""), true);
		masque.setText("YYYY####");
		masque.parseValue("20240315", false, null);
		// The raw text keeps only the year's four places: "2024" out of "20240315".
		assertEquals("2024", masque.getRawText());
	}
}
