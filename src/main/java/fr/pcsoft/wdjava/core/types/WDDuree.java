/*
 * Immutable signed duration split into days, hours, minutes, seconds and fraction. The fields hold
 * magnitudes, and the sign is kept apart in negative.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée : jours, heures, minutes, secondes et fraction de seconde, avec son signe.
 */
public class WDDuree extends WDObjet
{
	private final int jours;
	private final int heures;
	private final int minutes;
	private final int secondes;
	private final int fraction;
	private final boolean negative;

	// signe : négatif pour une durée négative
	public WDDuree(int jours, int heures, int minutes, int secondes, int fraction, int signe)
	{
		this.jours = jours;
		this.heures = heures;
		this.minutes = minutes;
		this.secondes = secondes;
		this.fraction = fraction;
		this.negative = signe < 0;
	}

	// une durée en millisecondes ; sa fraction de seconde est alors en millisecondes
	public WDDuree(long millisecondes)
	{
		// Splits the absolute value and keeps the sign apart: 90061001 ms gives 1 day, 1 hour, 1
		// minute, 1 second and 1 ms. -1500 gives 1 second and 500 ms, marked negative.
		long duree = Math.abs(millisecondes);
		this.jours = (int) (duree / 86400000L);
		// The modulo keeps each unit within its range: hours 0 to 23, minutes and seconds 0 to 59.
		this.heures = (int) (duree / 3600000L % 24);
		this.minutes = (int) (duree / 60000L % 60);
		this.secondes = (int) (duree / 1000L % 60);
		this.fraction = (int) (duree % 1000);
		this.negative = millisecondes < 0;
	}

	public int getDays()
	{
		return jours;
	}

	public int getHours()
	{
		return heures;
	}

	public int getMinutes()
	{
		return minutes;
	}

	public int getSeconds()
	{
		return secondes;
	}

	public int getFraction()
	{
		return fraction;
	}

	public boolean isNegative()
	{
		return negative;
	}

	public int getMilliseconds()
	{
		return fraction;
	}

	public int getHundredths()
	{
		// These read the fraction as milliseconds: 750 gives 75 hundredths and 7 tenths.
		return fraction / 10;
	}

	public int getTenths()
	{
		return fraction / 100;
	}
}
