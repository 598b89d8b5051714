/*
 * Static conversions used by the runtime: lenient integer parsing that yields 0 on bad input,
 * byte/char mapping through ISO-8859-1, charset decoding, zero-padded numbers and fixed-pattern
 * timestamps in the root locale.
 */
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.util.StringUtils;

public class ByteDecoder
{
	// entier écrit dans la chaîne, 0 quand elle n'en contient pas
	public static int toInt(final String s)
	{
		try
		{
			// Surrounding spaces are trimmed first, so " 42 " gives 42; null, "4x" and values
			// beyond int range all give 0.
			return s != null ? Integer.parseInt(s.trim()) : 0;
		}
		catch (final NumberFormatException e)
		{
			return 0;
		}
	}

	// entier long écrit dans la chaîne, 0 quand elle n'en contient pas
	public static long parseLong(final String s)
	{
		try
		{
			// Follows the same lenient rule over the long range: "12abc" gives 0.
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
		// ISO-8859-1 maps each char from 0 to 255 to exactly one byte and back, so decode and
		// encode round-trip such text exactly.
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String encode(final byte[] octets)
	{
		return new String(octets, StandardCharsets.ISO_8859_1);
	}

	// texte des octets dans le jeu de caractères nommé ; celui de la plateforme sans nom
	public static String decode(final byte[] octets, final String jeu)
	{
		// A name that StringUtils.isEmpty accepts falls back to the platform default charset; an
		// unknown name makes Charset.forName throw.
		return new String(octets, StringUtils.isEmpty(jeu) ? Charset.defaultCharset() : Charset.forName(jeu));
	}

	// le nombre écrit sur au moins ce nombre de chiffres, complété de zéros à gauche
	public static String formatNumber(final int nombre, final int chiffres)
	{
		// The pattern is built at run time, so (7, 3) gives "%03d" and then "007"; a longer number
		// is not cut, and Locale.ROOT keeps the digits ASCII.
		return String.format(Locale.ROOT, "%0" + chiffres + "d", nombre);
	}

	// AAAAMMJJHHmmSS
	public static String toDateTimeString(final Date date)
	{
		// A new SimpleDateFormat per call avoids sharing that class, which is not thread-safe,
		// across threads; the default time zone applies.
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(date);
	}

	// AAAAMMJJHHmmSSccc (ccc : millisecondes)
	public static String toFullDateTimeString(final Date date)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}

	// HHmmSSccc
	public static String toTimeString(final Date date)
	{
		return new SimpleDateFormat("HHmmssSSS", Locale.ROOT).format(date);
	}
}
