/*
 * Checked exception carrying a message and an integer error code.
 */
package fr.pcsoft.wdjava.ws;

/**
 * Erreur d'un service web : description illisible ou appel refusé.
 */
public class WSException extends Exception
{
	private final int codeErreur;

	public WSException(String message)
	{
		// The one-argument form sets the code to 0.
		this(message, 0);
	}

	public WSException(String message, int codeErreur)
	{
		super(message);
		this.codeErreur = codeErreur;
	}
}
