/*
 * Passes only a message to WDException, for a setting the runtime refuses.
 */
package fr.pcsoft.wdjava.exception;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Erreur du runtime levée par un réglage refusé.
 */
public class WDException2 extends WDException
{
	public WDException2(String message)
	{
		super(message);
	}
}
