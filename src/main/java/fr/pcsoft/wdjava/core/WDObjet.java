/*
 * Base of all runtime values: each operation is either overridden by a concrete value type or
 * forwarded to the value returned by getValeur. When a value returns itself, valeurPour throws a
 * WDException naming the operation. Convenience overloads wrap Java strings, ints and booleans in
 * WDChaineU, WDEntier and WDBooleen and then reuse the WDObjet form. All comparisons go through
 * comparer.
 */
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.DoubleUtil;

/**
 * Base de toutes les valeurs du code généré.
 * <p>
 * Ce qu'une sorte de valeur ne connaît pas passe à la valeur qu'elle porte ({@link #getValeur()} : la valeur d'un
 * champ, l'objet d'une instance) ; une valeur qui ne porte qu'elle-même lève alors l'erreur du runtime.
 */
public abstract class WDObjet
{
	/**
	 * La valeur que porte cet objet ; lui-même pour une valeur simple.
	 */
	public WDObjet getValeur()
	{
		return this;
	}

	/**
	 * This is the central forwarding step: forwarding to this would recurse forever, so the self
	 * case becomes an error such as "Opération + impossible sur WDVarNonAllouee".
	 */
	private WDObjet valeurPour(String operation)
	{
		WDObjet valeur = getValeur();
		if (valeur == this)
		{
			throw new WDException("Op\u00e9ration " + operation + " impossible sur " + getClass().getSimpleName());
		}
		return valeur;
	}

	public void setValeur(WDObjet valeur)
	{
		valeurPour("=").setValeur(valeur);
	}

	/**
	 * La valeur portée vue comme le type donné ; null si elle n'en est pas.
	 */
	public <T> T checkType(Class<T> type)
	{
		// Unlike valeurPour, this never throws; a value that carries only itself is tested
		// directly.
		WDObjet valeur = getValeur();
		return type.isInstance(valeur) ? type.cast(valeur) : null;
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public String getString()
	{
		return valeurPour("getString").getString();
	}

	public double getDouble()
	{
		return valeurPour("getDouble").getDouble();
	}

	public long getLong()
	{
		// Goes through getDouble and truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; a
		// subclass that overrides only getDouble gets this behavior too.
		return (long) getDouble();
	}

	public int getInt()
	{
		// Narrowing from long keeps the low 32 bits, so values beyond int range wrap around.
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		return valeurPour("getBoolean").getBoolean();
	}

	public byte[] getDonneeBinaire()
	{
		// Binary data is the UTF-8 encoding of the string form, so "é" gives two bytes.
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Vrai pour un nombre : une chaîne se compare à un nombre par valeur.
	 */
	public boolean isNumerique()
	{
		WDObjet valeur = getValeur();
		// A value that carries only itself and does not override this method reports false instead
		// of failing.
		return valeur != this && valeur.isNumerique();
	}

	/**
	 * Chaîne à gauche : concaténation ; nombre à gauche : addition.
	 */
	public WDObjet opPlus(WDObjet valeur)
	{
		return valeurPour("+").opPlus(valeur);
	}

	public WDObjet opPlus(String valeur)
	{
		return opPlus(new WDChaineU(valeur));
	}

	public WDObjet opPlus(int valeur)
	{
		return opPlus(new WDEntier(valeur));
	}

	public WDObjet opDiv(int diviseur)
	{
		return valeurPour("/").opDiv(diviseur);
	}

	public WDObjet opMod(int diviseur)
	{
		return valeurPour("modulo").opMod(diviseur);
	}

	public void opInc()
	{
		valeurPour("++").opInc();
	}

	/**
	 * Négatif, nul ou positif selon que cette valeur est inférieure, égale ou supérieure à l'autre.
	 */
	protected int comparer(WDObjet valeur)
	{
		return valeurPour("comparaison").comparer(valeur);
	}

	protected static int comparerNombres(WDObjet gauche, WDObjet droite)
	{
		double a = gauche.getDouble();
		double b = droite.getDouble();
		// Values that DoubleUtil.equal treats as equal compare as 0 even where Double.compare
		// would not; otherwise the sign comes from Double.compare.
		return DoubleUtil.equal(a, b) ? 0 : Double.compare(a, b);
	}

	public boolean opEgal(WDObjet valeur)
	{
		// Equality and every ordering operator derive from comparer, so a subclass that overrides
		// comparer gets them all.
		return comparer(valeur) == 0;
	}

	public boolean opEgal(String valeur)
	{
		return opEgal(new WDChaineU(valeur));
	}

	public boolean opEgal(int valeur)
	{
		return opEgal(new WDEntier(valeur));
	}

	public boolean opEgal(boolean valeur)
	{
		return opEgal(new WDBooleen(valeur));
	}

	public boolean opSup(int valeur)
	{
		// The int is wrapped as a WDEntier, so the receiving type's comparer decides; for example,
		// a value of 5 gives true for opSup(3) when its comparer compares numerically.
		return comparer(new WDEntier(valeur)) > 0;
	}

	public boolean opInf(WDObjet valeur)
	{
		return comparer(valeur) < 0;
	}

	public boolean opInfEgal(WDObjet valeur)
	{
		return comparer(valeur) <= 0;
	}

	/**
	 * Membre d'une structure.
	 */
	public WDObjet get(String membre)
	{
		// The member name goes into the error label, for example ".nom".
		return valeurPour("." + membre).get(membre);
	}

	/**
	 * Élément d'un tableau ou ligne d'un champ liste, à partir de 1.
	 */
	public WDObjet get(WDObjet indice)
	{
		return valeurPour("[]").get(indice);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		// The enum constant's name labels the error, for example PROP_TITRE.
		return valeurPour(propriete.name()).getProp(propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		valeurPour(propriete.name()).setProp(propriete, valeur);
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}
}
