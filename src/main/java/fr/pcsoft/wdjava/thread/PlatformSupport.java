/*
 * Compares the calling thread's Looper with the main one; a thread without a Looper gets null, so
 * false.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Looper;

/**
 * Ce que le runtime demande à la plateforme sur ses threads.
 */
public class PlatformSupport
{
	// vrai sur le thread de l'interface
	public static boolean isMainThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
