/*
 * Holds the control whose event is running in a static field shared by all threads, and lets a
 * caller wait a bounded time for a thread to end.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Contexte d'exécution du code : le champ dont l'événement s'exécute ; un thread a aussi le sien.
 */
public class WDContexte
{
	private static WDObjet moiMeme;

	public static WDObjet getMoiMeme()
	{
		return moiMeme;
	}

	// appelé autour de chaque événement d'un champ
	public static void setMoiMeme(WDObjet champ)
	{
		moiMeme = champ;
	}

	/**
	 * Attend au plus ce délai (en millisecondes) que le thread de ce contexte rende la main, à sa fin ; vrai s'il l'a
	 * rendue.
	 */
	public boolean waitForLock(int delai, Thread thread)
	{
		try
		{
			// join(0) would wait forever, so the delay is raised to at least 1 ms; 0 or -5 both
			// wait 1 ms.
			thread.join(Math.max(1, delai));
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored, and the result still reports whether the thread has
			// ended.
			Thread.currentThread().interrupt();
		}
		return !thread.isAlive();
	}
}
