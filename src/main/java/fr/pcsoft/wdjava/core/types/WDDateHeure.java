/*
 * Date and time held as a fixed instant taken from the calendar at construction; getString formats
 * it through ByteDecoder, and getTimeInMillis gives milliseconds since 1970 UTC.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;
import java.util.Date;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Date et heure, de forme AAAAMMJJHHmmSSccc (ccc : millisecondes).
 */
public class WDDateHeure extends WDObjet
{
	private final Date instant;

	public WDDateHeure(Calendar calendrier)
	{
		// getTime returns a new Date, so later changes to the calendar do not affect this object.
		instant = calendrier.getTime();
	}

	// dans le fuseau de l'appareil
	@Override
	public String getString()
	{
		return ByteDecoder.toFullDateTimeString(instant);
	}

	public long getTimeInMillis()
	{
		return instant.getTime();
	}
}
