/*
 * Time of day held as hour, minute, second and millisecond fields plus an optional AM/PM marker.
 * getString rebuilds HHmmSSccc from zero-padded fields, and getInt turns them into milliseconds
 * since midnight; the marker is in neither.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Heure, de forme HHmmSSccc (ccc : millisecondes) ; vaut minuit à sa création.
 */
public class WDHeure extends WDObjet
{
	private int heure;
	private int minute;
	private int seconde;
	private int milliseconde;
	// AM ou PM d'une heure sur 12 heures, vide sinon
	private String amPm = "";

	public WDHeure()
	{
	}

	// HHmmSS, suivi ou non des millisecondes
	public WDHeure(String valeur)
	{
		// Fixed positions: "133005" gives 13:30:05 with 0 ms, and "133005250" adds 250 ms. Fewer
		// than six characters throws StringIndexOutOfBoundsException.
		heure = Integer.parseInt(valeur.substring(0, 2));
		minute = Integer.parseInt(valeur.substring(2, 4));
		seconde = Integer.parseInt(valeur.substring(4, 6));
		// Seven or eight characters are too short for milliseconds and leave them at 0.
		if (valeur.length() >= 9)
		{
			milliseconde = Integer.parseInt(valeur.substring(6, 9));
		}
	}

	public String getHour()
	{
		return ByteDecoder.formatNumber(heure, 2);
	}

	public String getMinute()
	{
		return ByteDecoder.formatNumber(minute, 2);
	}

	public String getSecond()
	{
		return ByteDecoder.formatNumber(seconde, 2);
	}

	public String getMillisecond()
	{
		return ByteDecoder.formatNumber(milliseconde, 3);
	}

	/**
	 * No setter checks its range; getString and getInt use the values as stored.
	 */
	public void setHour(int heure)
	{
		this.heure = heure;
	}

	public void setMinute(int minute)
	{
		this.minute = minute;
	}

	public void setSecond(int seconde)
	{
		this.seconde = seconde;
	}

	public void setMillisecond(int milliseconde)
	{
		this.milliseconde = milliseconde;
	}

	public String getAmPm()
	{
		return amPm;
	}

	public void setAmPm(String amPm)
	{
		this.amPm = amPm;
	}

	@Override
	public String getString()
	{
		return getHour() + getMinute() + getSecond() + getMillisecond();
	}

	// les millisecondes depuis minuit
	@Override
	public int getInt()
	{
		// 01:30:05.500 gives ((1 * 60 + 30) * 60 + 5) * 1000 + 500 = 5405500. The largest valid
		// time, 23:59:59.999, gives 86399999, which fits an int.
		return ((heure * 60 + minute) * 60 + seconde) * 1000 + milliseconde;
	}
}
