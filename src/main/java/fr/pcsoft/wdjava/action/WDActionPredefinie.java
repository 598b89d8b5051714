/*
 * Runs a predefined action given by its code. Only the window-opening action is handled: it asks
 * the project singleton for the window named by the first parameter and opens it.
 */
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Les actions prédéfinies des champs et des options de menu.
 */
public class WDActionPredefinie
{
	// ouvre la fenêtre nommée par le premier paramètre
	private static final int OUVRE_FENETRE = 3;

	public static void executeActionPredefinie(int action, WDObjet[] parametres)
	{
		// Any code other than OUVRE_FENETRE throws a WDException before the parameters are read.
		if (action != OUVRE_FENETRE)
		{
			throw new WDException("Action pr\u00e9d\u00e9finie " + action + " inconnue");
		}
		// parametres must hold at least one element, and its string value is the window name.
		WDProjet.getInstance().getFenetre(parametres[0].getString()).ouvrir();
	}
}
