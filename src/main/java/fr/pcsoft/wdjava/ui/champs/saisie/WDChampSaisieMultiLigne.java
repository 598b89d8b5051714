/*
 * Passes true to WDChampSaisie, so setSingleLine(false) allows several lines.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

/**
 * Un champ de saisie sur plusieurs lignes.
 */
public class WDChampSaisieMultiLigne extends WDChampSaisie
{
	public WDChampSaisieMultiLigne()
	{
		super(true);
	}
}
