/*
 * Shows or hides the runtime's shared wait dialog through the single ProgressDialogManager
 * instance, so calls with true and false must pair up.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.dialog.ProgressDialogManager;

/**
 * Fonctions diverses.
 */
public class WDAPIDivers
{
	/**
	 * Montre le dialogue d'attente du runtime tant que l'on n'a pas rappelé sablier(false).
	 */
	public static void sablier(boolean actif)
	{
		if (actif)
		{
			ProgressDialogManager.getInstance().show(null, false);
		}
		else
		{
			ProgressDialogManager.getInstance().dismiss();
		}
	}
}
