package fr.pcsoft.wdjava.core.types;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Date et heure, de forme AAAAMMJJHHmmSSccc (ccc : millisecondes).
 */
public class WDDateHeure extends WDObjet
{
	private final WDDate date;
	private final WDHeure heure;

	public WDDateHeure(Calendar calendrier)
	{
		date = new WDDate(calendrier);
		heure = new WDHeure(calendrier);
	}

	@Override
	public String getString()
	{
		return date.getString() + heure.getString();
	}

	// l'instant, dans le fuseau de l'appareil
	public long getTimeInMillis()
	{
		try
		{
			return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).parse(getString()).getTime();
		}
		catch (ParseException e)
		{
			throw new WDException("Date et heure invalides : " + getString());
		}
	}
}
