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
}
