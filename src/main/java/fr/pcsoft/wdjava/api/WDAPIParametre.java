/*
 * Saves and loads named string settings in Android shared preferences private to the app. All
 * settings share one file named after the project's application name, so a WDProjet must exist
 * before either call.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Fonctions sur les paramètres sauvés de l'application : les préférences Android du projet.
 */
public class WDAPIParametre
{
	/**
	 * The preferences are looked up again on every call; for example, a project class GWDPDemo
	 * stores its settings in the file "Demo".
	 */
	private static SharedPreferences getPreferences()
	{
		return WDAppManager.getContext().getSharedPreferences(WDProjet.getInstance().getNomApplication(), Context.MODE_PRIVATE);
	}

	public static void sauveParametre(WDObjet nom, WDObjet valeur)
	{
		// apply queues the disk write in the background, but later reads in this process see the
		// new value at once.
		getPreferences().edit().putString(nom.getString(), valeur.getString()).apply();
	}

	/**
	 * La valeur sauvée sous ce nom, la valeur par défaut si rien ne l'est.
	 */
	public static WDObjet chargeParametre(WDObjet nom, WDObjet defaut)
	{
		// Passing null as the default tells a missing key apart from a saved value, and a missing
		// key returns the caller's default object unconverted.
		String valeur = getPreferences().getString(nom.getString(), null);
		return valeur == null ? defaut : new WDChaineU(valeur);
	}
}
