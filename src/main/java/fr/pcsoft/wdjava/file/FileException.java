/*
 * A checked exception that carries only a message describing a file error.
 */
package fr.pcsoft.wdjava.file;

/**
 * Erreur sur un fichier : absent, interne à l'application, ou qu'aucune application ne prend.
 */
public class FileException extends Exception
{
	public FileException(String message)
	{
		super(message);
	}
}
