/*
 * Fetches lists from a web-service client and turns them into screen content. Each list method
 * calls one service operation, clears a repeat zone and adds one row per result item. Each detail
 * method looks for the item whose first field equals a global ID and writes an HTML string into a
 * display control. Items are split on their separator with extraitChaine, using 1-based field
 * numbers. News and obituary results are kept in shared globals, so fWD_detailActualite and
 * fWD_detailNecrologie read that cached list and must run after fWD_actualite or fWD_necrologie;
 * every other detail method calls the service again.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Each result row returned by the web service holds its fields separated by "@/".
class GWDCPCOL_FRATMATNews extends WDCollProcAndroid
{
	/**
	 * Loads the headline item and the news list. Both service calls finish before any control is
	 * touched. The results go into shared globals, which fWD_detailActualite later reads without a
	 * new call.
	 */
	public static void fWD_actualite()
	{
		initExecProcGlobale("Actualite");
		try
		{
			// The headline result is stored in a project-wide global rather than a local. If the
			// second call below throws, this global is already updated even though no control has
			// changed.
			GWDPFratMat_Mobile.vWD_TabResultatUneActualite.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("UneActualite", null));
			GWDPFratMat_Mobile.vWD_TabResultatActualite.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("ActualiteZR", null));
			// The occurrence count of the result array decides whether anything is drawn. With
			// zero items the heading control keeps whatever it showed before.
			if(GWDPFratMat_Mobile.vWD_TabResultatUneActualite.get("UneActualiteResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatUneActualite.get("UneActualiteResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				// Each pass replaces the whole heading control, so only the last item's title and
				// image remain. For example, with two items only item 2 is shown.
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Field 1 becomes a small bold centred caption and field 2 the image source.
					// For example, "T@/a.jpg" gives caption T and src a.jpg. The string is wrapped
					// in vWD_HTM_debut2 and vWD_HTM_fin, whereas the other pages start with
					// vWD_HTM_debut.
					GWDPFratMat_Mobile.ms_Project.getFEN_Actualite().mWD_HTM_ENTETE_ACTUALITE.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut2.opPlus("<b><div style='text-align: center; font-size: 10px'>")
						.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatUneActualite.get("UneActualiteResult").get(indice), 1, new WDChaineU("@/")))
						.opPlus("</div></b>")
						.opPlus("\r\n")
						.opPlus("<div style='text-align: center;'><img style='width: 100%; height:100%'  src=")
						.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatUneActualite.get("UneActualiteResult").get(indice), 2, new WDChaineU("@/")))
						.opPlus("></div>")
						.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
				}
			}
			// Clearing before the loop keeps rows from an earlier call from piling up. It runs
			// even when the new list is empty, which leaves the zone blank.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Actualite().mWD_ZR_REQ_ArticleRubriqueDetail);
			
			if(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				// indice runs from 1 through nbLignes inclusive, matching the 1-based element
				// access of get(indice).
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Row columns are field 1, field 2, field 3 after WDAPICrypt.decrypte, and
					// field 6. Fields 4 and 5 are skipped here because fWD_detailActualite uses
					// them. For example, "7@/T@/X@/i@/b@/z" adds 7, T, decrypte(X), z.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Actualite().mWD_ZR_REQ_ArticleRubriqueDetail, new WDObjet[]{
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 2, new WDChaineU("@/")),
						WDAPICrypt.decrypte(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 3, new WDChaineU("@/")), "", 0),
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 6, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			// Running finExecProcGlobale in finally keeps it paired with initExecProcGlobale even
			// when a service call or control update throws.
			finExecProcGlobale();
		}
	}
	
	/**
	 * Rebuilds the detail page for the news item whose field 1 equals vWD_gsIDActualite. It makes
	 * no service call and reads only the global list filled by the most recent fWD_actualite, so
	 * it shows that snapshot.
	 */
	public static void fWD_detailActualite()
	{
		initExecProcGlobale("DetailActualite");
		try
		{
			if(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// If no item matches, the detail control keeps its old content. If several
					// items match, the last one wins, because each match overwrites the control.
					if(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDActualite))
					{
						// Field 4 goes into the image source and field 5 follows on a new line as
						// the body text, between vWD_HTM_debut and vWD_HTM_fin.
						GWDPFratMat_Mobile.ms_Project.getFEN_DetailActualite().mWD_HTM_DetailActualite.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus("<div style='text-align: center;'><img width= 90%  src=")
							.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 4, new WDChaineU("@/")))
							.opPlus("></div>")
							.opPlus("\r\n")
							.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatActualite.get("ActualiteZRResult").get(indice), 5, new WDChaineU("@/")))
							.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
							
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fills the announcements repeat zone with job ads from a fresh service call. The response
	 * lives only in a local, so nothing is cached for fWD_annonceEmploisDetail.
	 */
	public static void fWD_annonceEmplois()
	{
		initExecProcGlobale("AnnonceEmplois");
		try
		{
			// The local is first built as an instance of the service's response entity, and the
			// call result is then assigned into it.
			WDObjet vWD_AnnonceEmploisZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceEmploisZRResponse"));
			vWD_AnnonceEmploisZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceEmploisZR", null));
			// This zone is shared by the four announcement list methods, so the one that ran last
			// decides what the list shows.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail);
			
			if(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Columns are field 1, then field 3, then field 2, so the second and third
					// fields swap places. For example, "5@/A@/B" adds 5, B, A.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").get(indice), 3, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Calls AnnonceEmploisZR again instead of reusing the list, so the page follows the service's
	 * current data. If the item is gone, nothing matches and the control keeps its previous
	 * content.
	 */
	public static void fWD_annonceEmploisDetail()
	{
		initExecProcGlobale("AnnonceEmploisDetail");
		try
		{
			WDObjet vWD_AnnonceEmploisZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceEmploisZRResponse"));
			vWD_AnnonceEmploisZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceEmploisZR", null));
			if(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Compares against vWD_gsIDAnnonce, the same global that the three other
					// announcement detail methods read.
					if(WDAPIChaine.extraitChaine(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDAnnonce))
					{
						// Only field 4 is shown, placed directly between vWD_HTM_debut and
						// vWD_HTM_fin with no extra markup. A later match overwrites an earlier
						// one.
						GWDPFratMat_Mobile.ms_Project.getFEN_Annonces_details().mWD_HTM_DetailAnnonce.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus(WDAPIChaine.extraitChaine(vWD_AnnonceEmploisZRResponse.get("AnnonceEmploisZRResult").get(indice), 4, new WDChaineU("@/"))).opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Follows the same steps as fWD_annonceEmplois but calls AnnonceLegalesZR, and fills the same
	 * shared announcements zone.
	 */
	public static void fWD_annonceLegales()
	{
		initExecProcGlobale("AnnonceLegales");
		try
		{
			WDObjet vWD_AnnonceLegalesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceLegalesZRResponse"));
			vWD_AnnonceLegalesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceLegalesZR", null));
			// Clears the shared zone, dropping rows left by any other announcement list method.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail);
			if(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Uses the same 1, 3, 2 column order as the other announcement lists, so one
					// zone layout serves all four.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").get(indice), 3, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fetches AnnonceLegalesZR afresh and shows field 4 of the item whose first field equals
	 * vWD_gsIDAnnonce.
	 */
	public static void fWD_annonceLegaleDetail()
	{
		initExecProcGlobale("AnnonceLegaleDetail");
		try
		{
			WDObjet vWD_AnnonceLegalesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceLegalesZRResponse"));
			vWD_AnnonceLegalesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceLegalesZR", null));
			if(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					if(WDAPIChaine.extraitChaine(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDAnnonce))
					{
						// Writes into the same HTM_DetailAnnonce control as the other announcement
						// detail methods, so the last detail method called decides what that
						// control shows.
						GWDPFratMat_Mobile.ms_Project.getFEN_Annonces_details().mWD_HTM_DetailAnnonce.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus(WDAPIChaine.extraitChaine(vWD_AnnonceLegalesZRResponse.get("AnnonceLegalesZRResult").get(indice), 4, new WDChaineU("@/"))).opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Same flow as the other announcement lists, using AnnonceCommuniquesZR.
	 */
	public static void fWD_annonceCommuniques()
	{
		initExecProcGlobale("AnnonceCommuniques");
		try
		{
			WDObjet vWD_AnnonceCommuniquesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceCommuniquesZRResponse"));
			vWD_AnnonceCommuniquesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceCommuniquesZR", null));
			// Shares the announcements zone, so earlier rows from any announcement list are
			// removed here.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail);
			if(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Column order is 1, 3, 2, as in the other announcement lists.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").get(indice), 3, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fetches AnnonceCommuniquesZR again and shows field 4 of the item whose first field equals
	 * vWD_gsIDAnnonce.
	 */
	public static void fWD_annonceCommuniquesDetail()
	{
		initExecProcGlobale("AnnonceCommuniquesDetail");
		try
		{
			WDObjet vWD_AnnonceCommuniquesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnonceCommuniquesZRResponse"));
			vWD_AnnonceCommuniquesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnonceCommuniquesZR", null));
			if(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// No match leaves the shared detail control as it was. That could be content
					// from a different announcement type.
					if(WDAPIChaine.extraitChaine(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDAnnonce))
					{
						GWDPFratMat_Mobile.ms_Project.getFEN_Annonces_details().mWD_HTM_DetailAnnonce.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus(WDAPIChaine.extraitChaine(vWD_AnnonceCommuniquesZRResponse.get("AnnonceCommuniquesZRResult").get(indice), 4, new WDChaineU("@/"))).opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Same flow as the other announcement lists, using AnnoncePetitesZR.
	 */
	public static void fWD_annoncePetitesAnnonces()
	{
		initExecProcGlobale("AnnoncePetitesAnnonces");
		try
		{
			WDObjet vWD_AnnoncePetitesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnoncePetitesZRResponse"));
			vWD_AnnoncePetitesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnoncePetitesZR", null));
			// Clears the shared announcements zone before filling it.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail);
			if(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Column order is 1, 3, 2, as in the other announcement lists.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Annonces().mWD_ZR_REQ_annonce_detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").get(indice), 3, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fetches AnnoncePetitesZR afresh and shows field 4 of the matching item in the shared
	 * announcement detail control.
	 */
	public static void fWD_annoncePetitesAnnoncesDetail()
	{
		initExecProcGlobale("AnnoncePetitesAnnoncesDetail");
		try
		{
			WDObjet vWD_AnnoncePetitesZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AnnoncePetitesZRResponse"));
			vWD_AnnoncePetitesZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AnnoncePetitesZR", null));
			if(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					if(WDAPIChaine.extraitChaine(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDAnnonce))
					{
						GWDPFratMat_Mobile.ms_Project.getFEN_Annonces_details().mWD_HTM_DetailAnnonce.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus(WDAPIChaine.extraitChaine(vWD_AnnoncePetitesZRResponse.get("AnnoncePetitesZRResult").get(indice), 4, new WDChaineU("@/"))).opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Loads the itinerary heading and list. Both responses are locals that are assigned before any
	 * control changes, so a failure in either call leaves all controls untouched. Unlike the news
	 * flow, the list is not cached, and fWD_detailItineraire fetches it again.
	 */
	public static void fWD_itineraire()
	{
		initExecProcGlobale("Itineraire");
		try
		{
			WDObjet vWD_ItineraireZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "ItineraireZRResponse"));
			WDObjet vWD_UneItineraireResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "UneItineraireResponse"));
			vWD_UneItineraireResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("UneItineraire", null));
			vWD_ItineraireZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("ItineraireZR", null));
			// With zero heading items the heading control keeps its earlier content.
			if(vWD_UneItineraireResponse.get("UneItineraireResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_UneItineraireResponse.get("UneItineraireResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				// Each pass overwrites the heading, so only the last item is displayed.
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Field 1 is shown in bold and field 2 becomes the image source, displayed at
					// 90% width below it.
					GWDPFratMat_Mobile.ms_Project.getFEN_Itineraire().mWD_HTM_ENTETE_ITINERAIRE.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus("<b>")
						.opPlus(WDAPIChaine.extraitChaine(vWD_UneItineraireResponse.get("UneItineraireResult").get(indice), 1, new WDChaineU("@/")))
						.opPlus("</b>")
						.opPlus("\r\n")
						.opPlus("<div style='text-align: center;'><img width= 90% src=")
						.opPlus(WDAPIChaine.extraitChaine(vWD_UneItineraireResponse.get("UneItineraireResult").get(indice), 2, new WDChaineU("@/")))
						.opPlus("></div>")
						.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
				}
			}
			// Clearing happens even when the new list is empty.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Itineraire().mWD_ZR_REQ_Detail_Itineraire);
			if(vWD_ItineraireZRResponse.get("ItineraireZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_ItineraireZRResponse.get("ItineraireZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Columns are field 1, field 2 and decrypted field 3. Fields 4 and 5 are left
					// for fWD_detailItineraire.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Itineraire().mWD_ZR_REQ_Detail_Itineraire, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 2, new WDChaineU("@/")),
						WDAPICrypt.decrypte(WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 3, new WDChaineU("@/")), "", 0)});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Calls ItineraireZR again and shows the item whose first field equals vWD_gsIDItineraire.
	 */
	public static void fWD_detailItineraire()
	{
		initExecProcGlobale("DetailItineraire");
		try
		{
			WDObjet vWD_ItineraireZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "ItineraireZRResponse"));
			vWD_ItineraireZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("ItineraireZR", null));
			if(vWD_ItineraireZRResponse.get("ItineraireZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_ItineraireZRResponse.get("ItineraireZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					if(WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDItineraire))
					{
						// Field 4 is the image source and field 5 the following text. A later
						// match overwrites an earlier one, and no match leaves the control
						// unchanged.
						GWDPFratMat_Mobile.ms_Project.getFEN_DetailItineraire().mWD_HTM_DETAIL_ITINERAIRE.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus("<div style='text-align: center;'><img width= 90%  src=")
							.opPlus(WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 4, new WDChaineU("@/")))
							.opPlus("></div>")
							.opPlus("\r\n")
							.opPlus(WDAPIChaine.extraitChaine(vWD_ItineraireZRResponse.get("ItineraireZRResult").get(indice), 5, new WDChaineU("@/")))
							.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fills the opinion zone from OpinionZR. The response is local, so the detail method calls the
	 * service again.
	 */
	public static void fWD_opinions()
	{
		initExecProcGlobale("Opinions");
		try
		{
			WDObjet vWD_OpinionZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "OpinionZRResponse"));
			vWD_OpinionZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("OpinionZR", null));
			// Clears the zone first so rows from earlier calls are removed, even when the new list
			// is empty.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Opinion().mWD_ZR_REQ_ArticleOpinion_detail);
			if(vWD_OpinionZRResponse.get("OpinionZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_OpinionZRResponse.get("OpinionZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Uses the 1, 3, 2 column order, so the zone's second column holds field 3.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Opinion().mWD_ZR_REQ_ArticleOpinion_detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(vWD_OpinionZRResponse.get("OpinionZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_OpinionZRResponse.get("OpinionZRResult").get(indice), 3, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(vWD_OpinionZRResponse.get("OpinionZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Fetches OpinionZR afresh and shows only field 4 of the item whose first field equals
	 * vWD_gsIDOpinion.
	 */
	public static void fWD_opinionsDetail()
	{
		initExecProcGlobale("OpinionsDetail");
		try
		{
			WDObjet vWD_OpinionZRResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "OpinionZRResponse"));
			vWD_OpinionZRResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("OpinionZR", null));
			if(vWD_OpinionZRResponse.get("OpinionZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_OpinionZRResponse.get("OpinionZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					if(WDAPIChaine.extraitChaine(vWD_OpinionZRResponse.get("OpinionZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDOpinion))
					{
						// If several items match, the last match wins. If none match, the control
						// keeps its previous content.
						GWDPFratMat_Mobile.ms_Project.getFEN_DetailOpinion().mWD_HTM_DetailOpinion.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus(WDAPIChaine.extraitChaine(vWD_OpinionZRResponse.get("OpinionZRResult").get(indice), 4, new WDChaineU("@/"))).opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Stores the obituary list in the global vWD_TabResultatNecrologie, which fWD_detailNecrologie
	 * reads later without a new call.
	 */
	public static void fWD_necrologie()
	{
		initExecProcGlobale("Necrologie");
		try
		{
			GWDPFratMat_Mobile.vWD_TabResultatNecrologie.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("NecrologieZR", null));
			// Clearing happens after the global is updated, so a failing call leaves both the
			// global and the zone as they were.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(GWDPFratMat_Mobile.ms_Project.getFEN_Necrologie().mWD_ZR_REQ_Necrologie_Detail);
			if(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Columns are field 1, decrypted field 3, field 4 and field 2. For example,
					// "9@/a@/X@/b" adds 9, decrypte(X), b, a.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(GWDPFratMat_Mobile.ms_Project.getFEN_Necrologie().mWD_ZR_REQ_Necrologie_Detail, new WDObjet[]{
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 1, new WDChaineU("@/")),
						WDAPICrypt.decrypte(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 3, new WDChaineU("@/")), "", 0),
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 4, new WDChaineU("@/")),
						WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 2, new WDChaineU("@/"))});
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Builds the obituary detail from the cached global list. It needs fWD_necrologie to have run
	 * first, and it reflects that list rather than current service data.
	 */
	public static void fWD_detailNecrologie()
	{
		initExecProcGlobale("DetailNecrologie");
		try
		{
			if(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Matches on vWD_gsIDNECROLOGIE. With no match the detail control keeps its
					// old content.
					if(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 1, new WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gsIDNECROLOGIE))
					{
						// Field 5 is the image source and field 6 the text after it, so obituary
						// items carry two more fields than news items.
						GWDPFratMat_Mobile.ms_Project.getFEN_Necrologie_detail().mWD_HTM_Detail_Necrologie.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus("<div style='text-align: center;'><img width= 90%  src=")
							.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 5, new WDChaineU("@/")))
							.opPlus("></div>")
							.opPlus("\r\n")
							.opPlus(WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatNecrologie.get("NecrologieZRResult").get(indice), 6, new WDChaineU("@/")))
							.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
							
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Shows the image returned by CheminImage_Titrologue.
	 */
	public static void fWD_titrologue()
	{
		initExecProcGlobale("Titrologue");
		try
		{
			WDObjet vWD_CheminImage_TitrologueResponse = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "CheminImage_TitrologueResponse"));
			vWD_CheminImage_TitrologueResponse.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("CheminImage_Titrologue", null));
			// With zero items the control keeps its earlier content.
			if(vWD_CheminImage_TitrologueResponse.get("CheminImage_TitrologueResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				WDEntier nbLignes = new WDEntier(vWD_CheminImage_TitrologueResponse.get("CheminImage_TitrologueResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet indice = new WDEntier(1);indice.opInfEgal(nbLignes);indice.opInc())
				{
					// Each item is used whole as the image source, without splitting on the
					// separator. Each pass overwrites the control, so the last item is what
					// remains displayed.
					GWDPFratMat_Mobile.ms_Project.getFEN_Titrologue().mWD_HTM_Titrologue.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut.opPlus("<div style='text-align: center;'><img width= 100%  height=100%  src=")
						.opPlus(vWD_CheminImage_TitrologueResponse.get("CheminImage_TitrologueResult").get(indice))
						.opPlus("></div>")
						.opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
}
