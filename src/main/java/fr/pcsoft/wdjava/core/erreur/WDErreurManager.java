/*
 * Routes runtime errors to DebugLog's error level; nothing here interrupts execution or shows
 * anything on screen.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Signale les erreurs du runtime qui n'interrompent pas le traitement.
 */
public class WDErreurManager
{
	public static void reportError(final String message)
	{
		DebugLog.error(message, null);
	}

	public static void handleError(final Throwable erreur)
	{
		DebugLog.error(erreur.getMessage(), erreur);
	}

	public static void signalError(final String[] messages)
	{
		// The messages are joined one per line, so showError("m", "d", "t") logs "t\nm\nd" with
		// the title first.
		reportError(String.join("\n", messages));
	}

	// une erreur qu'un thread ne peut pas montrer : elle est signalée
	public static void showError(final String message, final String detail, final String titre)
	{
		signalError(new String[] {titre, message, detail});
	}
}
