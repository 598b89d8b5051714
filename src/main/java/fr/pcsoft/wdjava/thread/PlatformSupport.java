package fr.pcsoft.wdjava.thread;

import android.os.Looper;

/**
 * Ce que la plateforme dit des threads.
 */
public final class PlatformSupport
{
	// vrai dans le fil principal, celui de l'interface
	public static boolean isMainThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
