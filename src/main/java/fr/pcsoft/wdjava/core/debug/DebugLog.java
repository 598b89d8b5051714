package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de mise au point du runtime.
 */
public class DebugLog
{
	// trace une erreur interne avec sa cause
	public static void error(final String message, final Throwable cause)
	{
		Log.e("WDJava", message != null ? message : "", cause);
	}
}
