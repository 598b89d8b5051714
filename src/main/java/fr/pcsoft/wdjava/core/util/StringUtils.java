/*
 * Static string helpers for message formatting, character replacement, accents, padding, Luhn
 * check digits, base64 and list splitting; each works on its arguments alone, with no shared
 * state.
 */
package fr.pcsoft.wdjava.core.util;


import java.io.IOException;
import java.text.Normalizer;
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
		// Replaces from the highest index down so %1 does not eat the start of %10: with ten
		// parameters, %10 is replaced first. A null parameter becomes an empty string.
		for (int i = params.length; i > 0; i--)
		{
			result = result.replace("%" + i, params[i - 1] != null ? params[i - 1] : "");
		}
		return result;
	}

	// remplace chaque occurrence de ancien par nouveau
	public static String replace(final String texte, final String ancien, final String nouveau)
	{
		return texte.replace(ancien, nouveau);
	}

	// remplace chaque caractère de source par celui de même rang dans cible
	public static String remplacerCaracteres(final String texte, final String source, final String cible)
	{
		final StringBuilder resultat = new StringBuilder(texte);
		for (int i = 0; i < resultat.length(); i++)
		{
			// A character missing from source, or whose rank has no match in cible, is kept: with
			// source "abc" and cible "xy", a becomes x, b becomes y, and c stays.
			final int rang = source.indexOf(resultat.charAt(i));
			if (rang >= 0 && rang < cible.length())
			{
				resultat.setCharAt(i, cible.charAt(rang));
			}
		}
		return resultat.toString();
	}

	// retire les accents
	public static String normalize(final String texte)
	{
		// NFD splits a letter from its accent, which \p{M} then removes: "é" gives "e".
		return Normalizer.normalize(texte, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	// première lettre en majuscule
	public static String capitalize(final String texte)
	{
		// Only the first character changes: "élan" gives "Élan"; null and empty come back as
		// given.
		return isEmpty(texte) ? texte : Character.toUpperCase(texte.charAt(0)) + texte.substring(1);
	}

	// complète à droite avec le remplissage jusqu'à la longueur
	public static String pad(final String texte, final int longueur, final String remplissage)
	{
		final StringBuilder resultat = new StringBuilder(texte);
		// The fill is appended whole, and the loop stops on an empty fill: pad("ab", 5, "xy")
		// gives "abxyxy".
		while (resultat.length() < longueur && remplissage.length() > 0)
		{
			resultat.append(remplissage);
		}
		return resultat.toString();
	}

	// chiffre de contrôle de Luhn des chiffres donnés
	public static int computeCheckDigit(final String chiffres)
	{
		int somme = 0;
		for (int i = 0; i < chiffres.length(); i++)
		{
			// Digits are read from the right, and the rightmost given digit is doubled because the
			// check digit will sit to its right.
			int chiffre = Character.digit(chiffres.charAt(chiffres.length() - 1 - i), 10);
			if (i % 2 == 0)
			{
				chiffre *= 2;
				if (chiffre > 9)
				{
					chiffre -= 9;
				}
			}
			somme += chiffre;
		}
		// For 7992739871 the sum is 67, giving (10 - 7) % 10 = 3; a sum ending in 0 gives 0.
		return (10 - somme % 10) % 10;
	}

	// octets en base64
	public static byte[] pack(final byte[] octets) throws IOException
	{
		return Base64Encoder.encode(octets);
	}

	// octets d'un base64, coupé de lignes ou non
	public static byte[] unpack(final byte[] base64)
	{
		// The MIME decoder skips line separators, so base64 broken into lines decodes as one
		// block.
		return Base64.getMimeDecoder().decode(base64);
	}

	// les éléments d'une liste séparée par des virgules
	public static String[] splitList(final String liste)
	{
		// A limit of -1 keeps trailing empty items: "a,,b," gives "a", "", "b", "".
		return liste.split(",", -1);
	}

	// remplace chaque occurrence ; une chaîne cherchée vide ne remplace rien
	public static String replace(final String s, final String cherche, final String remplace, final boolean ignoreCase)
	{
		if (cherche.isEmpty())
		{
			return s;
		}
		// The search text is quoted so its regex characters match literally, and the replacement
		// is quoted so $ and \ are inserted as written. UNICODE_CASE extends case folding beyond
		// ASCII.
		return Pattern.compile(Pattern.quote(cherche), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0).matcher(s).replaceAll(Matcher.quoteReplacement(remplace));
	}
}
