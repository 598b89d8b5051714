/*
 * Read-only content provider. getUri turns a file path into a content URI whose authority is the
 * package name plus .ressources and whose path is the file's absolute path. openFile and getType
 * turn that path back into the file. Querying, inserting, deleting and updating change nothing and
 * return null or 0.
 */
package fr.pcsoft.wdjava.core.ressources;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * Donne aux autres applications les fichiers que l'application leur passe, en lecture, par une URI content:// (les
 * URI file:// sont refusées depuis Android 7). Déclaré dans le manifeste, non exporté : seule une URI accordée par
 * l'intent qui la porte se lit.
 */
public class ResourceStore extends ContentProvider
{
	public static Uri getUri(String chemin)
	{
		// File resolves a relative path against the process's working directory, so the URI path
		// always starts with a slash. The provider must be registered under this same authority
		// for the URI to resolve.
		return new Uri.Builder().scheme("content").authority(WDAppManager.getContext().getPackageName() + ".ressources").path(new File(chemin).getAbsolutePath()).build();
	}

	@Override
	public boolean onCreate()
	{
		// Nothing to prepare: every request is served from the URI path alone.
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
	{
		// The requested mode is not consulted: the descriptor is always opened read-only, and a
		// missing file raises FileNotFoundException.
		return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri)
	{
		return FileUtils.getMimeType(new File(uri.getPath()));
	}

	// ni recherche ni écriture : seulement la lecture des fichiers

	@Override
	public Cursor query(Uri uri, String[] colonnes, String selection, String[] arguments, String tri)
	{
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues valeurs)
	{
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] arguments)
	{
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues valeurs, String selection, String[] arguments)
	{
		return 0;
	}
}
