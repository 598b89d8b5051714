/*
 * Passes false to WDChampSaisie, so the edit text stays on one line.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

/**
 * Un champ de saisie sur une ligne.
 */
public class WDChampSaisieSimple extends WDChampSaisie
{
	public WDChampSaisieSimple()
	{
		super(false);
	}
}
