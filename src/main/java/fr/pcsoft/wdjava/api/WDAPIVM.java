/*
 * Keeps numbered stopwatches in a concurrent map shared by all threads, and provides a sleep
 * measured in hundredths of a second.
 */
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Fonctions de la machine : chronomètres et attente.
 */
public class WDAPIVM
{
	// début de chaque chronomètre, en millisecondes
	private static final Map<Integer, Long> chronos = new ConcurrentHashMap<>();

	private static long maintenant()
	{
		// nanoTime is monotonic and ignores wall-clock changes; dividing by 1,000,000 gives
		// milliseconds, which are only meaningful as differences.
		return System.nanoTime() / 1000000L;
	}

	public static void chronoDebut(int numero)
	{
		// Starting a number that is already running overwrites its start time.
		chronos.put(numero, maintenant());
	}

	/**
	 * Le temps écoulé depuis chronoDebut, en millisecondes ; 0 pour un chronomètre qui ne tourne pas.
	 */
	public static WDObjet chronoValeur(int numero)
	{
		Long debut = chronos.get(numero);
		// Example: started at 1000 ms and read at 1250 ms gives 250.
		return new WDEntier8(debut == null ? 0 : maintenant() - debut);
	}

	public static void chronoFin(int numero)
	{
		chronos.remove(numero);
	}

	/**
	 * Rend la main pendant le nombre de centièmes de seconde donné.
	 */
	public static void multitache(int centiemes)
	{
		try
		{
			Thread.sleep(centiemes * 10L);
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored so callers can still see it; the sleep simply ends
			// early.
			Thread.currentThread().interrupt();
		}
	}
}
