/*
 * Supplies the current system date and time as a WDDateHeure.
 */
package fr.pcsoft.wdjava.api;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Fonctions de date et d'heure.
 */
public class WDAPIDate
{
	public static WDObjet dateHeureSys()
	{
		// Calendar.getInstance uses the default time zone and locale.
		return new WDDateHeure(Calendar.getInstance());
	}
}
