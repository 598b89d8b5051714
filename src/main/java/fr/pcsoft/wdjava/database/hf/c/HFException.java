/*
 * Checked exception carrying the engine's error message; serialVersionUID fixes the serialized
 * form.
 */
package fr.pcsoft.wdjava.database.hf.c;

/**
 * Erreur signalée par le moteur HF.
 */
public class HFException extends Exception
{
	private static final long serialVersionUID = 1L;

	public HFException(String message)
	{
		super(message);
	}
}
