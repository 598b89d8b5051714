/*
 * Boolean value that reads as 1 or 0 in numbers and strings, and takes other values through their
 * getBoolean, so a WDChaineU "abc" assigned to it becomes false.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen ; vaut 1 ou 0 comme nombre et comme chaîne.
 */
public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getBoolean();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	protected int comparer(WDObjet valeur)
	{
		// Boolean.compare orders false before true: comparing false with true gives a negative
		// result.
		return Boolean.compare(this.valeur, valeur.getBoolean());
	}
}
