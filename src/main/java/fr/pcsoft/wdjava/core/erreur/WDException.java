/*
 * Unchecked, so runtime failures pass through generated code without throws clauses; the second
 * constructor also keeps the cause.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur du runtime : une opération qu'une valeur, une fenêtre ou un service ne permet pas.
 */
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
