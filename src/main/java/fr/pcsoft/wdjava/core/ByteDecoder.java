package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.types.WDDuree;

public class ByteDecoder
{
	// entier écrit dans la chaîne, 0 quand elle n'en contient pas
	public static int toInt(final String s)
	{
		try
		{
			return s != null ? Integer.parseInt(s.trim()) : 0;
		}
		catch (final NumberFormatException e)
		{
			return 0;
		}
	}

	// entier d'une valeur SOAP (xs:int), 0 quand elle n'en est pas un
	public static int parseInt(final String s)
	{
		return toInt(s);
	}

	// entier long écrit dans la chaîne, 0 quand elle n'en contient pas
	public static long parseLong(final String s)
	{
		try
		{
			return Long.parseLong(s.trim());
		}
		catch (final NumberFormatException e)
		{
			return 0;
		}
	}

	// la durée que porte la valeur
	public static WDDuree toDuree(final WDObjet valeur)
	{
		return (WDDuree) valeur.getValeur();
	}

	// octets d'un texte d'un octet par caractère (du base64)
	public static byte[] decode(final String s)
	{
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String encode(final byte[] octets)
	{
		return new String(octets, StandardCharsets.ISO_8859_1);
	}
}
