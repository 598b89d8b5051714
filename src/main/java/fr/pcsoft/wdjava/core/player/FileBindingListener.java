/*
 * Callback that receives a DatabaseFile together with a boolean flag supplied by the caller.
 */
package fr.pcsoft.wdjava.core.player;

import fr.pcsoft.wdjava.database.hf.DatabaseFile;

public interface FileBindingListener
{
	public abstract void binderFichier(DatabaseFile fichier, boolean isChangementDonnees);
}
