/*
 * String that stores UTF-8 bytes. Text is encoded on construction and decoded on every getString,
 * while setValeur copies the other object's binary data so non-text bytes survive. Numeric reads
 * and comparison come from WDChaineU through the overridden getString.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne qui garde ses octets : texte ou donnée binaire (une image décryptée, un mémo).
 */
public class WDChaine extends WDChaineU
{
	/**
	 * The inherited string field stays empty; this array holds the value.
	 */
	private byte[] donnee;

	public WDChaine(String valeur)
	{
		donnee = valeur.getBytes(StandardCharsets.UTF_8);
	}

	public WDChaine(byte[] donnee)
	{
		this.donnee = donnee;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		donnee = valeur.getDonneeBinaire();
	}

	@Override
	public String getString()
	{
		return new String(donnee, StandardCharsets.UTF_8);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return donnee;
	}
}
