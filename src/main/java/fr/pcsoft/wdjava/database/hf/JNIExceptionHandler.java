/*
 * Hands a native engine error to WDErreurManager, the runtime's general error handling.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.c.HFGateway;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

/**
 * Traitement des erreurs du moteur natif levées hors d'un appel qui peut les transmettre.
 */
public class JNIExceptionHandler
{
	public static void handle(WDExceptionJNI e, HFGateway session)
	{
		WDErreurManager.handleError(e);
	}
}
