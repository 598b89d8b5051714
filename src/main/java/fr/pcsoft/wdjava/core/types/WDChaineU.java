/*
 * Unicode string that converts itself to a number when read as one, and compares numerically
 * against numeric objects and textually otherwise.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDObjet
{
	private String valeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getString();
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	// le nombre qu'écrit la chaîne, 0 si elle n'en écrit pas
	@Override
	public double getDouble()
	{
		try
		{
			// Whitespace around the number is trimmed: " 12.5 " reads as 12.5, and "abc" reads as
			// 0.
			return Double.parseDouble(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	@Override
	public boolean getBoolean()
	{
		// Truth follows the number: "0" and "abc" are false, "2" is true.
		return getDouble() != 0;
	}

	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		// Concatenation always yields a WDChaineU, even from a WDChaine, and reads the other side
		// through getString, so a WDEntier 5 appends "5".
		return new WDChaineU(getString() + valeur.getString());
	}

	@Override
	protected int comparer(WDObjet valeur)
	{
		// Against a number, "10" and 9 compare through comparerNombres, so 10 is greater; a text
		// comparison would put "10" before "9".
		return valeur.isNumerique() ? comparerNombres(this, valeur) : getString().compareTo(valeur.getString());
	}
}
