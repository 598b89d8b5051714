/*
 * Dialog click handler that sets, on the shared intent, the file's content URI from ResourceStore
 * together with the MIME type the user picked. The index of the clicked item selects the type from
 * TYPES.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

import fr.pcsoft.wdjava.core.ressources.ResourceStore;

/**
 * Le choix du type sous lequel ouvrir un fichier de type inconnu : les choix du dialogue, dans leur ordre.
 */
class ChooserClickListener implements DialogInterface.OnClickListener
{
	/**
	 * The order follows the dialog's items: item 0 is text, 1 audio, 2 video and 3 image; any
	 * other index throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] TYPES = { "text/*", "audio/*", "video/*", "image/*" };

	private final Intent intent;
	private final File fichier;

	ChooserClickListener(Intent intent, File fichier)
	{
		this.intent = intent;
		this.fichier = fichier;
	}

	@Override
	public void onClick(DialogInterface dialogue, int choix)
	{
		intent.setDataAndType(ResourceStore.getUri(fichier.getPath()), TYPES[choix]);
	}
}
