/*
 * Integer whose assignments from other objects go through getInt, so the inherited long field is
 * held to the int range when set that way.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 4 octets.
 */
public class WDEntier extends WDEntier8
{
	public WDEntier()
	{
	}

	public WDEntier(int valeur)
	{
		super(valeur);
	}

	/**
	 * Converts through setValeur, the same narrowing as an assignment.
	 */
	public WDEntier(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getInt();
	}
}
