/*
 * Picks and applies an Android theme to an Activity from its window's template name. applyTheme
 * does nothing below Honeycomb. A maximised window without an action bar first looks up a theme
 * resource in the app package by name, and falls back to a Holo style if none is found. A window
 * that is not maximised gets a dialog style. needsThemeUpdate says whether a template name calls
 * for this handling.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowBase;

public class ThemeManager
{
	public final static String themePrefix = decode("");

	public final static String mainTemplateName = decode("");

	public final static String dialogTemplateName = decode("");

	public final static String auxiliaryKey = decode("");

	/**
	 * Index 0 and 1 are resource names for the main and dialog templates, and index 2 is the
	 * resource type passed to getIdentifier.
	 */
	private final static String[] encodedStrings =
	{
	decode(""), decode(""), decode("") };

	public final static void applyTheme(Activity activity, WDFenetre window)
	{
		if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero()))
			return;

		int idTheme = 0;
		String nomGabarit = window.getNomGabarit();
		if (nomGabarit.equalsIgnoreCase(mainTemplateName))
		{
			if (window.isMaximisee())
			{
				if (!window.isAvecActionBar())
					idTheme = activity.getResources().getIdentifier(encodedStrings[0], encodedStrings[2], activity.getPackageName());

				// getIdentifier returns 0 when the resource is missing, and this check also covers
				// windows that have an action bar.
				if (idTheme == 0)
				{
					idTheme = ThemeIds.themeHoloLight;
				}
			}
			else
			{
				idTheme = ThemeIds.themeHoloLightDialog;
			}
		}
		else
		{
			if (nomGabarit.equalsIgnoreCase(dialogTemplateName))
			{
				if (window.isMaximisee())
				{
					if (!window.isAvecActionBar())
						idTheme = activity.getResources().getIdentifier(encodedStrings[1], encodedStrings[2], activity.getPackageName());

					if (idTheme == 0)
					{
						idTheme = ThemeIds.themeHolo;
					}
				}
				else
				{
					idTheme = ThemeIds.themeHoloDialog;
				}
			}
		}

		// A window with any other template keeps idTheme at 0, so the activity's theme is left
		// alone.
		if (idTheme > 0)
			activity.setTheme(idTheme);
	}

	private final static boolean isHoneycombTemplate(WindowBase window)
	{
		String nomGabarit = window.getNomGabarit();
		return nomGabarit.equalsIgnoreCase(mainTemplateName) || nomGabarit.equalsIgnoreCase(dialogTemplateName);
	}

	public final static boolean needsThemeUpdate(String nomGabarit, WindowBase window)
	{
		if (nomGabarit.startsWith(themePrefix))
		{
			if (isHoneycombTemplate(window))
				return WDProjet.getInstance().isVersionCompatible(AndroidVersion.HONEYCOMB.getNumero());
			// Templates with the prefix that are neither of the two known ones always need an
			// update, whatever the version.
			return true;
		}
		return false;
	}

	// déchiffre une chaîne masquée par un XOR sur une clé de 5 valeurs
	private static String decode(String code)
	{
		char[] chars = toDecodableChars(code);
		final int length = chars.length;
		for (int i = 0; length > i; i++)
		{
			chars[i] ^= (i % 5) == 0 ? 22 : (i % 5) == 1 ? 40 : (i % 5) == 2 ? 115 : (i % 5) == 3 ? 64 : 14;
		}
		return new String(chars).intern();
	}

	private static char[] toDecodableChars(String code)
	{
		char[] chars = code.toCharArray();
		// A one-character input is XORed here with 14, and then again in decode with the key for
		// index 0.
		if (chars.length == 1)
		{
			chars[0] ^= 14;
		}
		return chars;
	}
}
