/*
 * Ends the program by closing the current window again and again until WDFenetre reports none
 * left.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fonctions sur le projet.
 */
public class WDAPIProjet
{
	/**
	 * Termine l'application : ferme toutes ses fenêtres.
	 */
	public static void finProgramme()
	{
		// The loop ends only if each close makes another window, or none, current.
		while (WDFenetre.getFenetreEnCours() != null)
		{
			WDFenetre.getFenetreEnCours().fermetureFenetre();
		}
	}
}
