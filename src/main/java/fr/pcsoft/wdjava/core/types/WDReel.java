/*
 * Double-precision number; arithmetic and comparison come from WDNombre.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Réel.
 */
public class WDReel extends WDNombre
{
	private double valeur;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		this.valeur = valeur.getDouble();
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	// sans zéros inutiles : 2.5, 3
	@Override
	public String getString()
	{
		// BigDecimal.valueOf starts from the double's shortest decimal form, and toPlainString
		// avoids exponent notation: 1e7 gives 10000000 rather than 1E+7.
		return BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString();
	}
}
