package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.ByteDecoder;

import java.io.IOException;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils
{
	public static boolean isEmpty(final String s)
	{
		return (s == null) || (s.length() == 0);
	}

	// remplace %1, %2... du modèle par les paramètres
	public static String format(final String pattern, final String[] params)
	{
		String result = pattern;
		for (int i = params.length; i > 0; i--)
		{
			result = result.replace("%" + i, params[i - 1] != null ? params[i - 1] : "");
		}
		return result;
	}

	public static String formatParameters(final String pattern, final String[] params)
	{
		return format(pattern, params);
	}

	public static int parseInt(final String s)
	{
		return ByteDecoder.toInt(s);
	}

	// octets en base64
	public static byte[] pack(final byte[] octets) throws IOException
	{
		return Base64Encoder.encode(octets);
	}

	// octets d'un base64, coupé de lignes ou non
	public static byte[] unpack(final byte[] base64)
	{
		return Base64.getMimeDecoder().decode(base64);
	}

	// les éléments d'une liste séparée par des virgules
	public static String[] splitList(final String liste)
	{
		return liste.split(",", -1);
	}

	// remplace chaque occurrence ; une chaîne cherchée vide ne remplace rien
	public static String replace(final String s, final String cherche, final String remplace, final boolean ignoreCase)
	{
		if (cherche.isEmpty())
		{
			return s;
		}
		return Pattern.compile(Pattern.quote(cherche), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0).matcher(s).replaceAll(Matcher.quoteReplacement(remplace));
	}
}
