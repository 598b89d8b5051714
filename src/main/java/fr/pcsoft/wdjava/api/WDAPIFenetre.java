/*
 * Opens a given window, or closes whichever window WDFenetre currently reports as the one in
 * progress.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fonctions sur les fenêtres.
 */
public class WDAPIFenetre
{
	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir();
	}

	/**
	 * Ferme la fenêtre en cours.
	 */
	public static void ferme()
	{
		WDFenetre.getFenetreEnCours().fermetureFenetre();
	}
}
