/*
 * Runs a named public method of the current window again and again on the main thread, using
 * reflection and a main-looper Handler. Timers are keyed by number, so setting a timer under a
 * number already in use replaces the old one. The window is captured when the timer is set, so
 * later changes of the current window do not retarget it.
 */
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fonctions de timer.
 */
public class WDAPITimer
{
	/**
	 * Because the Handler is bound to the main looper, every tick runs on the UI thread, whichever
	 * thread set the timer.
	 */
	private static final Handler fil = new Handler(Looper.getMainLooper());
	// le timer de chaque numéro
	private static final Map<Long, Runnable> timers = new HashMap<Long, Runnable>();

	/**
	 * Appelle la méthode publique de ce nom de la fenêtre en cours toutes les durées données (en centièmes de
	 * seconde), sur le fil principal, tant que la fenêtre est ouverte ; un timer du même numéro est remplacé.
	 */
	public static void timerSys(WDObjet procedure, int centiemes, long numero)
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		Method methode;
		try
		{
			// The method is looked up once, up front, so a missing name fails right away rather
			// than at the first tick; getMethod finds only public methods with no parameters.
			methode = fenetre.getClass().getMethod(procedure.getString());
		}
		catch (NoSuchMethodException e)
		{
			throw new WDException("Pas de proc\u00e9dure " + procedure.getString() + " dans la fen\u00eatre");
		}
		Runnable appel = new Runnable()
		{
			@Override
			public void run()
			{
				// Once the window is closed, the runnable returns without reposting, which ends
				// the chain and stops the timer.
				if (!fenetre.isOuverte())
				{
					return;
				}
				try
				{
					methode.invoke(fenetre);
				}
				catch (IllegalAccessException | InvocationTargetException e)
				{
					throw new WDException(procedure.getString() + " : " + e.getCause());
				}
				// Each tick reposts itself after the call, so the delay counts from the end of one
				// call; 50 hundredths gives 500 ms, and 10L keeps the product in long.
				fil.postDelayed(this, centiemes * 10L);
			}
		};
		// put returns the runnable previously stored under this number, and unscheduling it leaves
		// only the new one running.
		Runnable precedent = timers.put(numero, appel);
		if (precedent != null)
		{
			fil.removeCallbacks(precedent);
		}
		fil.postDelayed(appel, centiemes * 10L);
	}
}
