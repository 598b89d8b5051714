/*
 * Checks date helpers that work on yyyyMMdd strings: Easter dates, week dates, week and month
 * bounds, day counts, and the formatted differences between dates and date-times.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class DateUtilsTest
{
	@Test
	public void easterDates()
	{
		assertEquals("20240331", DateUtils.getEasterDate(2024));
		assertEquals("20250420", DateUtils.getEasterDate(2025));
		// For the year 1500 the result is an empty string instead of a date.
		assertEquals("", DateUtils.getEasterDate(1500));
	}

	@Test
	public void weekAndMonthDates()
	{
		// 1 January 2024 is a Monday; 2026 begins on a Thursday, its first week on the Monday after
		assertEquals("20240101", DateUtils.makeWeekDate(1, 2024, false).getString());
		assertEquals("20260309", DateUtils.makeWeekDate(10, 2026, false).getString());
		WDDate thursday = new WDDate("20240606");
		// The week runs from Monday to Sunday: Thursday 6 June 2024 lies between Monday the 3rd
		// and Sunday the 9th.
		assertEquals("20240603", DateUtils.startOfWeek(thursday).getString());
		assertEquals("20240609", DateUtils.endOfWeek(thursday).getString());
		// startOfWeek and endOfWeek leave the date passed in unchanged.
		assertEquals("20240606", thursday.getString());
		// 2024 is a leap year, so February ends on the 29th.
		assertEquals("20240229", DateUtils.makeMonthEnd(2024, 2).getString());
		assertEquals("20230430", DateUtils.endOfMonth(new WDDate("20230415")).getString());
		// The count covers the 366 days from 1 January 2024 to 1 January 2025, with the end date
		// excluded.
		assertEquals(366, DateUtils.diffDates(new WDDate("20240101"), new WDDate("20250101")));
	}

	@Test
	public void differenceBorrowsTheMonthBeforeTheEnd()
	{
		// February 2024 has 29 days; 31 January plus one month ends on 28 February 2023
		assertEquals("00000115", DateUtils.diffDateString(new WDDate("20240115"), new WDDate("20240301")));
		assertEquals("00000101", DateUtils.diffDateString(new WDDate("20230131"), new WDDate("20230301")));
	}

	@Test
	public void negativeDifferenceHasOneSign()
	{
		WDDateHeure start = new WDDateHeure(new GregorianCalendar(2024, 0, 2, 1, 2, 3));
		WDDateHeure end = new WDDateHeure(new GregorianCalendar(2024, 0, 1, 0, 0, 0));
		// The span is one day, one hour, two minutes and three seconds. When start is after end,
		// only the leading sign turns negative and the fields stay the same.
		assertEquals("-000000101020300", DateUtils.diffDateTimeString(start, end));
		assertEquals("+000000101020300", DateUtils.diffDateTimeString(end, start));
	}
}
