/*
 * Thin wrappers that pass row additions, clearing and selection queries straight to a
 * WDZoneRepetee.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Fonctions sur les zones répétées.
 */
public class WDAPIZoneRepetee
{
	/**
	 * Ajoute une ligne ; les valeurs vont aux attributs de la zone, dans leur ordre.
	 */
	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs)
	{
		zone.ajouterLigne(valeurs);
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimerTout();
	}

	/**
	 * La ligne sélectionnée, à partir de 1 ; -1 sans sélection.
	 */
	public static WDObjet zoneRepeteeSelect(WDZoneRepetee zone)
	{
		// The zone's own index is wrapped unchanged, so the 1-based numbering and the -1 for no
		// selection both come from getSelection.
		return new WDEntier(zone.getSelection());
	}
}
