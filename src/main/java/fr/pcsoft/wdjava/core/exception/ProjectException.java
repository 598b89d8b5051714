/*
 * Checked exception for an operation the project must handle; the two-argument form joins message
 * and detail with a line break between them, so "Échec" and "code 5" read as two lines.
 */
package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur que le projet doit traiter : une opération qui n'a pas pu aboutir.
 */
public class ProjectException extends Exception
{
	public ProjectException(String message)
	{
		super(message);
	}

	public ProjectException(String message, String detail)
	{
		super(message + "\n" + detail);
	}
}
