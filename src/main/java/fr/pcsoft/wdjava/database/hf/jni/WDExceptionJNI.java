/*
 * Checked exception whose message names the failing native function; JNIExceptionHandler passes it
 * to the runtime's error handling.
 */
package fr.pcsoft.wdjava.database.hf.jni;

/**
 * Fonction du moteur natif introuvable ou en échec : le message la nomme.
 */
public class WDExceptionJNI extends Exception
{
	private static final long serialVersionUID = 1L;

	public WDExceptionJNI(String message)
	{
		super(message);
	}
}
