/*
 * Base of the generated global-procedure collections; its hooks around each global procedure call
 * do nothing here.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Une collection de procédures globales.
 */
public abstract class WDCollProcAndroid
{
	// début et fin d'une procédure globale : rien à préparer
	protected static void initExecProcGlobale(String procedure)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
