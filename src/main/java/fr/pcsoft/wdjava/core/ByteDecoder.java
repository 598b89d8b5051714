package fr.pcsoft.wdjava.core;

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
}
