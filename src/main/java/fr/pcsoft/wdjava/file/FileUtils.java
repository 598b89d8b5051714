/*
 * Splits path strings into drive, directory, name and extension by index bounds, and derives a
 * file's MIME type from the extension part through Android's MimeTypeMap.
 */
package fr.pcsoft.wdjava.file;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Chemins de fichiers.
 */
public class FileUtils
{
	/**
	 * Les parties demandées du chemin, dans l'ordre : 1 le disque ("C:"), 2 le répertoire (avec son dernier
	 * séparateur), 4 le nom, 8 l'extension (avec son point).
	 */
	public static String extractPath(String chemin, int parties)
	{
		// A colon at index 1 marks a drive, so the directory part starts after it.
		int debutRepertoire = chemin.indexOf(':') == 1 ? 2 : 0;
		int debutNom = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1;
		int debutExtension = chemin.lastIndexOf('.') >= debutNom ? chemin.lastIndexOf('.') : chemin.length();
		// For C:\dir\name.txt the bounds are 0, 2, 7, 11, 15. A dot before the last separator is
		// not an extension, and with no separator the name starts after the drive.
		int[] bornes = { 0, debutRepertoire, Math.max(debutNom, debutRepertoire), debutExtension, chemin.length() };
		StringBuilder resultat = new StringBuilder();
		for (int i = 0; i < 4; i++)
		{
			// Bit i of parties selects part i, and parts join in drive-to-extension order: 12
			// gives name.txt.
			if ((parties & (1 << i)) != 0)
			{
				resultat.append(chemin, bornes[i], bornes[i + 1]);
			}
		}
		return resultat.toString();
	}

	public static File getFile(String chemin)
	{
		return new File(chemin);
	}

	/**
	 * Le type MIME du fichier d'après son extension ; vide s'il est inconnu.
	 */
	public static String getMimeType(File fichier)
	{
		String extension = extractPath(fichier.getName(), 8);
		// The leading dot is dropped and the extension lowercased before lookup; with no extension
		// there is no lookup.
		String type = extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1).toLowerCase());
		return type == null ? "" : type;
	}
}
