/*
 * Thin wrapper over android.util.Log under one tag, with debug, warning and error levels; a null
 * message is replaced by an empty string before logging.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de mise au point du runtime.
 */
public class DebugLog
{
	private static final String TAG = "WDJava";

	// trace un message de mise au point
	public static void log(final String message)
	{
		Log.d(TAG, message != null ? message : "");
	}

	// signale une anomalie qui n'interrompt pas le traitement
	public static void report(final String message)
	{
		Log.w(TAG, message != null ? message : "");
	}

	// signale le message quand la condition attendue n'est pas remplie
	public static void check(final boolean condition, final String message)
	{
		if (!condition)
		{
			// Logs at warning level only when the condition is false; otherwise nothing is logged.
			report(message);
		}
	}

	// trace une erreur interne avec sa cause
	public static void error(final String message, final Throwable cause)
	{
		Log.e(TAG, message != null ? message : "", cause);
	}
}
