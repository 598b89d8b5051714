// Stand-in for org.kobjects.isodate.IsoDate of the kobjects library (ksoap2's, served by no registry): the called members only.
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads ISO 8601 dates and times as XML Schema writes them. */
public class IsoDate
{
	private static final String DATE = "(?<y>\\d{4})-(?<mo>\\d{2})-(?<d>\\d{2})";
	private static final String TIME = "(?<h>\\d{2}):(?<mi>\\d{2}):(?<s>\\d{2})(?:\\.(?<f>\\d+))?";
	private static final String ZONE = "(?<z>Z|[+-]\\d{2}:?\\d{2})?";
	// by type: 1 a date, 2 a time, 3 a date and time ("2024-05-17T08:30:00.250+01:00")
	private static final Pattern[] PATTERNS = {
		null, Pattern.compile(DATE + ZONE), Pattern.compile(TIME + ZONE), Pattern.compile(DATE + "T" + TIME + ZONE)
	};

	/** Date read from text of the given type; without a zone, the text is in local time. */
	public static Date stringToDate(String text, int type)
	{
		Matcher m = PATTERNS[type].matcher(text.trim());
		if (!m.matches())
			throw new IllegalArgumentException("not an ISO 8601 " + (type == 1 ? "date" : type == 2 ? "time" : "date-time") + ": " + text);
		String zone = m.group("z");
		Calendar c = new GregorianCalendar(zone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(zone.equals("Z") ? "UTC" : "GMT" + zone));
		c.clear();
		if ((type & 1) != 0)
			c.set(Integer.parseInt(m.group("y")), Integer.parseInt(m.group("mo")) - 1, Integer.parseInt(m.group("d")));
		if ((type & 2) != 0)
		{
			c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group("h")));
			c.set(Calendar.MINUTE, Integer.parseInt(m.group("mi")));
			c.set(Calendar.SECOND, Integer.parseInt(m.group("s")));
			String f = m.group("f");
			if (f != null)
				c.set(Calendar.MILLISECOND, Integer.parseInt((f + "00").substring(0, 3)));
		}
		return c.getTime();
	}
}
