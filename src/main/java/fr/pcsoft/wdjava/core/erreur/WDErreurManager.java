package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

/**
 * Signale les erreurs du runtime qui n'interrompent pas le traitement.
 */
public class WDErreurManager
{
	public static void reportError(final String message)
	{
		Log.e("WDJava", message != null ? message : "");
	}

	public static void handleError(final Throwable erreur)
	{
		Log.e("WDJava", erreur.getMessage() != null ? erreur.getMessage() : "", erreur);
	}

	public static void signalError(final String[] messages)
	{
		reportError(String.join("\n", messages));
	}

	// une erreur qu'un thread ne peut pas montrer : elle est signalée
	public static void showError(final String message, final String detail, final String titre)
	{
		signalError(new String[] {titre, message, detail});
	}
}
