package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * Classe de stockage et d'appel à toutes les procédures globales des collections du projet.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Point d'entrée de la procédure globale : GèreNotifications
	 * Tant que l'indicateur global est actif, affiche la notification puis attend la périodicité (en secondes).
	*/
	public static void fWD_gereNotifications()
	{
		// Runs as a global procedure and repeats while the global flag gbActif stays true. It
		// displays one notification per cycle.
		initExecProcGlobale("G\u00e8reNotifications");
		try
		{
			while(GWDPFratMat_Mobile.vWD_gbActif.getBoolean())
			{
				fWD_afficheNotification();
				WDAPIVM.chronoDebut(1);
				// The flag is checked again inside the wait, so clearing it stops the loop
				// mid-period. With gnPeriodicite 5, the wait lasts until the chrono value divided
				// by 1000 reaches 5.
				while(((GWDPFratMat_Mobile.vWD_gbActif.getBoolean()) && (WDAPIVM.chronoValeur(1).opDiv(1000).opInf(GWDPFratMat_Mobile.vWD_gnPeriodicite))))
				{
					// Yields 50 between checks so the wait does not block.
					WDAPIVM.multitache(50);
				}
				WDAPIVM.chronoFin(1);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}




	/**
	 * Point d'entrée de la procédure globale : AfficheNotification
	*/
	public static void fWD_afficheNotification()
	{
		initExecProcGlobale("AfficheNotification");
		try
		{



		}
		finally
		{
			finExecProcGlobale();
		}
	}


}
