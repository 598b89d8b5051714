package fr.pcsoft.wdjava.api;

import android.app.ProgressDialog;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * Fonctions diverses.
 */
public class WDAPIDivers
{
	private static ProgressDialog sablier;

	/**
	 * Montre un indicateur d'activité tant que l'on n'a pas rappelé sablier(false).
	 */
	public static void sablier(boolean actif)
	{
		if (actif && sablier == null)
		{
			sablier = ProgressDialog.show(ActivityHolder.getCurrentActivity(), null, null, true);
		}
		else if (!actif && sablier != null)
		{
			sablier.dismiss();
			sablier = null;
		}
	}
}
