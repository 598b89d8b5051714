/*
 * Shared arithmetic for numeric types: results stay integer (WDEntier8) only when every operand is
 * an IntegerType, and become WDReel otherwise.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Calculs et comparaisons des nombres : entiers entre entiers, réels sinon.
 */
abstract class WDNombre extends WDObjet
{
	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public boolean getBoolean()
	{
		return getDouble() != 0;
	}

	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		// The right operand is tested through getValeur, so a WDInstance wrapping an integer
		// counts as one. WDEntier 2 + WDEntier 3 gives WDEntier8 5; WDEntier 2 + WDReel 0.5 gives
		// WDReel 2.5.
		if (this instanceof IntegerType && valeur.getValeur() instanceof IntegerType)
		{
			return new WDEntier8(getLong() + valeur.getLong());
		}
		return new WDReel(getDouble() + valeur.getDouble());
	}

	@Override
	public WDObjet opDiv(int diviseur)
	{
		// Division is always real: 7 / 2 gives 3.5, even for an integer.
		return new WDReel(getDouble() / diviseur);
	}

	@Override
	public WDObjet opMod(int diviseur)
	{
		// Only this object's type decides: WDEntier 7 mod 2 gives WDEntier8 1, and WDReel 7.5 mod
		// 2 gives WDReel 1.5.
		return this instanceof IntegerType ? new WDEntier8(getLong() % diviseur) : new WDReel(getDouble() % diviseur);
	}

	@Override
	public void opInc()
	{
		// The sum is written back through setValeur, so the object keeps its own type and, for
		// WDEntier, its int narrowing.
		setValeur(opPlus(1));
	}

	@Override
	protected int comparer(WDObjet valeur)
	{
		return comparerNombres(this, valeur);
	}
}
