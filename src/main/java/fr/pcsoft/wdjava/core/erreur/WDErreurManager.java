package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

/**
 * Signale les erreurs du runtime qui n'interrompent pas le traitement.
 */
public class WDErreurManager
{
	public static void signalError(final String[] messages)
	{
		Log.e("WDJava", String.join("\n", messages));
	}
}
