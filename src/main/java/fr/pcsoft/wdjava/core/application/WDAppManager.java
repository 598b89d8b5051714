/*
 * Holds the application-wide Android context set by the launcher and derives app info, the content
 * resolver, foreground state and private-file checks from it; every method except setContext needs
 * setContext to have run first.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * L'application Android qui fait tourner le projet.
 */
public class WDAppManager
{
	private static Context context;

	// appelé par le lanceur à son démarrage
	public static void setContext(Context contexte)
	{
		// Keeping the application context rather than the activity means the launcher is not held
		// after it finishes.
		context = contexte.getApplicationContext();
	}

	public static Context getContext()
	{
		return context;
	}

	public static ApplicationInfo getAppInfo()
	{
		return context.getApplicationInfo();
	}

	public static ContentResolver getContentResolver()
	{
		return context.getContentResolver();
	}

	// aucune activité du runtime au premier plan
	public static boolean isInBackground()
	{
		return ActivityHolder.getCurrentActivity() == null;
	}

	// un fichier du répertoire privé de l'application, que les autres ne peuvent pas lire
	public static boolean isInternalFile(File fichier)
	{
		// Compares against the parent of getFilesDir plus a separator, so a path under
		// "/data/user/0/pkg2" does not match the data directory "/data/user/0/pkg".
		return fichier.getAbsolutePath().startsWith(context.getFilesDir().getParent() + File.separator);
	}
}
