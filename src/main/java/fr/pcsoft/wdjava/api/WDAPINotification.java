/*
 * Forwards add and remove requests to the WDNotification carried by the given runtime value; the
 * cast fails if that value carries anything else.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Fonctions de notification.
 */
public class WDAPINotification
{
	// montre la notification, ou la met à jour si elle est déjà montrée
	public static void notifAjoute(WDObjet notification)
	{
		((WDNotification) notification.getValeur()).afficher();
	}

	public static void notifSupprime(WDObjet notification)
	{
		((WDNotification) notification.getValeur()).supprimer();
	}
}
