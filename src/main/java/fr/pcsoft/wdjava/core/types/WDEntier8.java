/*
 * Integer held in a long and marked IntegerType, so WDNombre keeps sums and remainders with other
 * integers in integer form.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier sur 8 octets.
 */
public class WDEntier8 extends WDNombre implements IntegerType
{
	protected long valeur;

	public WDEntier8()
	{
	}

	public WDEntier8(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Assignment reads the other object's getLong, whatever its type.
		this.valeur = valeur.getLong();
	}

	@Override
	public long getLong()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		// Conversion to double is exact only up to 2^53 in magnitude.
		return valeur;
	}

	@Override
	public String getString()
	{
		return Long.toString(valeur);
	}
}
