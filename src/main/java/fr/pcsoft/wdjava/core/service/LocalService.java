/*
 * Keeps a synchronized list of subscribers; the service counts as active while the list is
 * non-empty, and stop empties it. A listener added twice is held twice, and one stop removes every
 * entry.
 */
package fr.pcsoft.wdjava.core.service;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.notification.NotificationListener;

/**
 * Le service local du projet : il garde l'application lancée, sans fenêtre ouverte, tant qu'il a des abonnés.
 */
public class LocalService
{
	private final List<NotificationListener> abonnes = new ArrayList<NotificationListener>();

	public synchronized void addListener(NotificationListener abonne)
	{
		abonnes.add(abonne);
	}

	// arrête le service : il ne retient plus l'application
	public synchronized void stop()
	{
		abonnes.clear();
	}

	public synchronized boolean isActif()
	{
		return !abonnes.isEmpty();
	}
}
