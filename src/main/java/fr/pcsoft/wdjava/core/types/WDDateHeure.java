package fr.pcsoft.wdjava.core.types;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;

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
}
