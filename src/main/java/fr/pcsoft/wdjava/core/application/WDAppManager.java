package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/**
 * L'application Android qui fait tourner le projet.
 */
public class WDAppManager
{
	private static Context context;

	// appelé par le lanceur à son démarrage
	public static void setContext(Context contexte)
	{
		context = contexte.getApplicationContext();
	}

	public static Context getContext()
	{
		return context;
	}
}
