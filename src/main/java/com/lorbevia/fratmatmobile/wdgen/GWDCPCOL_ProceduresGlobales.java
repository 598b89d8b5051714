package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;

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
			WDObjet vWD_ResWS = null;
			WDObjet vWD_i = null;
			// Montre le flash suivant : celui dont le numéro suit NumOrdreNotif
			GWDPFratMat_Mobile.vWD_NumOrdreNotif.setValeur(GWDPFratMat_Mobile.vWD_NumOrdreNotif.opPlus(1));
			vWD_ResWS=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("WSFRATMATNews","Flash_AccueilResponse"));
			vWD_ResWS.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("Flash_Accueil",null));
			if (vWD_ResWS.get("Flash_AccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nOccurrences=new WDEntier(vWD_ResWS.get("Flash_AccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				vWD_i = new WDEntier(1);
				while ( vWD_i.opInfEgal(nOccurrences) )
				{
					if (fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_ResWS.get("Flash_AccueilResult").get(vWD_i),2,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_NumOrdreNotif))
					{
						GWDPFratMat_Mobile.vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_MESSAGE, fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_ResWS.get("Flash_AccueilResult").get(vWD_i),1,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")));
						fr.pcsoft.wdjava.api.WDAPINotification.notifAjoute(GWDPFratMat_Mobile.vWD_gNotificationPonctuelle);
						// Après le dixième, on repart du premier
						if (GWDPFratMat_Mobile.vWD_NumOrdreNotif.opEgal(10))
						{
							GWDPFratMat_Mobile.vWD_NumOrdreNotif.setValeur(0);
						}
						return;
					}
					else
					{
						vWD_i.opInc();
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


}
