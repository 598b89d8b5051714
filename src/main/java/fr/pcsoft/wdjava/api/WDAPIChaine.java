/*
 * Provides string helpers that return WDChaineU results.
 */
package fr.pcsoft.wdjava.api;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions sur les chaînes.
 */
public class WDAPIChaine
{
	/**
	 * Le champ de rang donné (à partir de 1) d'une chaîne découpée par le séparateur ; "" s'il n'existe pas.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		// Pattern.quote makes the separator literal, so "." or "|" match as plain text. A limit of
		// -1 keeps trailing empty fields, so "a;b;" split on ";" gives three fields.
		String[] champs = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		// Ranks start at 1: rank 2 of "a;b;" is "b", while rank 0 or 4 gives "".
		return new WDChaineU(rang >= 1 && rang <= champs.length ? champs[rang - 1] : "");
	}
}
