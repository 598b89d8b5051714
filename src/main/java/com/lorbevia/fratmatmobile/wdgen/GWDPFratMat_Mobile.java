/*
 * Sets up an Android application on the fr.pcsoft.wdjava runtime. A static block builds one shared
 * project object and configures it. Its constructor creates each window object, registers it by
 * name and declares the web service. initProjet creates the global variables the windows share,
 * registers each under a name and fills two of them with web service results. WDLanceur starts the
 * app in two steps: init passes the launch parameters to initialiserProjet, then run opens the
 * start window by its registered name.
 */
package com.lorbevia.fratmatmobile.wdgen;

import com.lorbevia.fratmatmobile.R;

import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPFratMat_Mobile extends WDProjet
{
	/**
	 * The window objects are built by field initializers. Java runs these after super() and before
	 * the constructor body, so every instance already exists when the constructor passes it to
	 * ajouterFenetre.
	 */
	public			GWDFFEN_Accueil 				mWD_FEN_Accueil = new GWDFFEN_Accueil();
	public			GWDFFEN_DetailAccueil 			mWD_FEN_DetailAccueil = new GWDFFEN_DetailAccueil();
	public			GWDFFEN_Actualite 				mWD_FEN_Actualite = new GWDFFEN_Actualite();
	public			GWDFFEN_DetailActualite 		mWD_FEN_DetailActualite = new GWDFFEN_DetailActualite();
	public			GWDFFEN_Opinion 				mWD_FEN_Opinion = new GWDFFEN_Opinion();
	public			GWDFFEN_DetailOpinion 			mWD_FEN_DetailOpinion = new GWDFFEN_DetailOpinion();
	public			GWDFFEN_Annonces 				mWD_FEN_Annonces = new GWDFFEN_Annonces();
	public			GWDFFEN_Annonces_details 		mWD_FEN_Annonces_details = new GWDFFEN_Annonces_details();
	public			GWDFFEN_Necrologie 				mWD_FEN_Necrologie = new GWDFFEN_Necrologie();
	public			GWDFFEN_Necrologie_detail 		mWD_FEN_Necrologie_detail = new GWDFFEN_Necrologie_detail();
	public			GWDFFEN_Titrologue 				mWD_FEN_Titrologue = new GWDFFEN_Titrologue();
	public			GWDFFEN_Info_service 			mWD_FEN_Info_service = new GWDFFEN_Info_service();
	public			GWDFFEN_Flash 					mWD_FEN_Flash = new GWDFFEN_Flash();
	public			GWDFFEN_Itineraire 				mWD_FEN_Itineraire = new GWDFFEN_Itineraire();
	public			GWDFFEN_DetailItineraire 		mWD_FEN_DetailItineraire = new GWDFFEN_DetailItineraire();
	public			GWDFFEN_Video 					mWD_FEN_Video = new GWDFFEN_Video();
	public			GWDFFEN_Lecture_video 			mWD_FEN_Lecture_video = new GWDFFEN_Lecture_video();
	public			GWDFFEN_menu_test 				mWD_FEN_menu_test = new GWDFFEN_menu_test();
	public			GWDFIFI_Menu 					mWD_FI_Menu = new GWDFIFI_Menu();

	/**
	 * Each window getter calls verifierOuverte before returning its instance, so callers always go
	 * through that check rather than reading the public field directly.
	 */
	public GWDFFEN_Accueil getFEN_Accueil()
	{
		mWD_FEN_Accueil.verifierOuverte();
		return mWD_FEN_Accueil;
	}
	
	public GWDFFEN_DetailAccueil getFEN_DetailAccueil()
	{
		mWD_FEN_DetailAccueil.verifierOuverte();
		return mWD_FEN_DetailAccueil;
	}
	
	public GWDFFEN_Actualite getFEN_Actualite()
	{
		mWD_FEN_Actualite.verifierOuverte();
		return mWD_FEN_Actualite;
	}
	
	public GWDFFEN_DetailActualite getFEN_DetailActualite()
	{
		mWD_FEN_DetailActualite.verifierOuverte();
		return mWD_FEN_DetailActualite;
	}
	
	public GWDFFEN_Opinion getFEN_Opinion()
	{
		mWD_FEN_Opinion.verifierOuverte();
		return mWD_FEN_Opinion;
	}
	
	public GWDFFEN_DetailOpinion getFEN_DetailOpinion()
	{
		mWD_FEN_DetailOpinion.verifierOuverte();
		return mWD_FEN_DetailOpinion;
	}
	
	public GWDFFEN_Annonces getFEN_Annonces()
	{
		mWD_FEN_Annonces.verifierOuverte();
		return mWD_FEN_Annonces;
	}
	
	public GWDFFEN_Annonces_details getFEN_Annonces_details()
	{
		mWD_FEN_Annonces_details.verifierOuverte();
		return mWD_FEN_Annonces_details;
	}
	
	public GWDFFEN_Necrologie getFEN_Necrologie()
	{
		mWD_FEN_Necrologie.verifierOuverte();
		return mWD_FEN_Necrologie;
	}
	
	public GWDFFEN_Necrologie_detail getFEN_Necrologie_detail()
	{
		mWD_FEN_Necrologie_detail.verifierOuverte();
		return mWD_FEN_Necrologie_detail;
	}
	
	public GWDFFEN_Titrologue getFEN_Titrologue()
	{
		mWD_FEN_Titrologue.verifierOuverte();
		return mWD_FEN_Titrologue;
	}
	
	public GWDFFEN_Info_service getFEN_Info_service()
	{
		mWD_FEN_Info_service.verifierOuverte();
		return mWD_FEN_Info_service;
	}
	
	public GWDFFEN_Flash getFEN_Flash()
	{
		mWD_FEN_Flash.verifierOuverte();
		return mWD_FEN_Flash;
	}
	
	public GWDFFEN_Itineraire getFEN_Itineraire()
	{
		mWD_FEN_Itineraire.verifierOuverte();
		return mWD_FEN_Itineraire;
	}
	
	public GWDFFEN_DetailItineraire getFEN_DetailItineraire()
	{
		mWD_FEN_DetailItineraire.verifierOuverte();
		return mWD_FEN_DetailItineraire;
	}
	
	public GWDFFEN_Video getFEN_Video()
	{
		mWD_FEN_Video.verifierOuverte();
		return mWD_FEN_Video;
	}
	
	public GWDFFEN_Lecture_video getFEN_Lecture_video()
	{
		mWD_FEN_Lecture_video.verifierOuverte();
		return mWD_FEN_Lecture_video;
	}
	
	public GWDFFEN_menu_test getFEN_menu_test()
	{
		mWD_FEN_menu_test.verifierOuverte();
		return mWD_FEN_menu_test;
	}
	
	/**
	 * Unlike the window getters, the internal window getter returns its instance with no
	 * verifierOuverte check. The constructor also registers FI_Menu by name only, without passing
	 * this instance.
	 */
	public GWDFIFI_Menu getFI_Menu()
	{
		return (mWD_FI_Menu);
	}
	

	/**
	 * Every global holder starts as the shared WDVarNonAllouee.ref and is replaced by a typed
	 * object in initProjet. Code that reads these statics before initProjet runs gets that
	 * unallocated reference. Code that copied a holder earlier keeps the old object after
	 * initProjet reassigns the field.
	 */
	public static WDObjet vWD_ResConnexion = WDVarNonAllouee.ref;
	public static WDObjet vWD_TabResultatAccueil = WDVarNonAllouee.ref;
	public static WDObjet vWD_TabResultatUneAccueil = WDVarNonAllouee.ref;
	public static WDObjet vWD_TabResultatActualite = WDVarNonAllouee.ref;
	public static WDObjet vWD_TabResultatUneActualite = WDVarNonAllouee.ref;
	public static WDObjet vWD_TabResultatNecrologie = WDVarNonAllouee.ref;
	public static WDObjet vWD_HTM_debut = WDVarNonAllouee.ref;
	public static WDObjet vWD_HTM_debut2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsHTM_debutFlash = WDVarNonAllouee.ref;
	public static WDObjet vWD_HTM_fin = WDVarNonAllouee.ref;
	public static WDObjet vWD_ResSelect = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteurflash = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnEnregflash = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnVidefichier = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDArticle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDActualite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDOpinion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsRubriquesAnnonces = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDAnnonce = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDNECROLOGIE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDItineraire = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIDVideo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NumOrdreNotif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomThreadPersistant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPreferencePeriodicite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPreferenceNotificationsActivees = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbActif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPeriodicite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotificationPersistante = WDVarNonAllouee.ref;
	public static WDObjet vWD_gNotificationPonctuelle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteurclic = WDVarNonAllouee.ref;
	/**
	 * This is the single project instance. The static block creates it and
	 * GWDPFratMat_Mobile_TermineProjet clears it. Every static launch helper dereferences it.
	 */
	public static GWDPFratMat_Mobile ms_Project;
	/**
	 * The JVM runs this block when the class is first initialized, and calling a static method
	 * such as GWDPFratMat_Mobile_InitProjet triggers that. So language, analysis name,
	 * file-handling mode and procedure collections are set before initialiserProjet is reached.
	 */
	static
	{
		ms_Project = new GWDPFratMat_Mobile();
		ms_Project.setLangueProjet(new int[] { 1 }, new int []  { 0 }, 1);
		ms_Project.setNomAnalyseProjet("fratmat_mobile");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The procedure collections are named by their generated class names, so renaming one of
		// those classes requires changing its string here.
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_FRATMATNews", "GWDCPCOL_ProceduresGlobales" });
	}

	/**
	 * Window registration names are the keys used for lookups by name, such as
	 * lancerProjet("FEN_Accueil") in WDLanceur.run. Each name must stay in step with its instance
	 * here.
	 */
	public GWDPFratMat_Mobile()
	{
		super();
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_DetailAccueil", mWD_FEN_DetailAccueil);
		ajouterFenetre("FEN_Actualite", mWD_FEN_Actualite);
		ajouterFenetre("FEN_DetailActualite", mWD_FEN_DetailActualite);
		ajouterFenetre("FEN_Opinion", mWD_FEN_Opinion);
		ajouterFenetre("FEN_DetailOpinion", mWD_FEN_DetailOpinion);
		ajouterFenetre("FEN_Annonces", mWD_FEN_Annonces);
		ajouterFenetre("FEN_Annonces_details", mWD_FEN_Annonces_details);
		ajouterFenetre("FEN_Necrologie", mWD_FEN_Necrologie);
		ajouterFenetre("FEN_Necrologie_detail", mWD_FEN_Necrologie_detail);
		ajouterFenetre("FEN_Titrologue", mWD_FEN_Titrologue);
		ajouterFenetre("FEN_Info_service", mWD_FEN_Info_service);
		ajouterFenetre("FEN_Flash", mWD_FEN_Flash);
		ajouterFenetre("FEN_Itineraire", mWD_FEN_Itineraire);
		ajouterFenetre("FEN_DetailItineraire", mWD_FEN_DetailItineraire);
		ajouterFenetre("FEN_Video", mWD_FEN_Video);
		ajouterFenetre("FEN_Lecture_video", mWD_FEN_Lecture_video);
		ajouterFenetre("FEN_menu_test", mWD_FEN_menu_test);
		ajouterFenetreInterne("FI_Menu");

		// Declares the service under the name WSFRATMATNews. initProjet uses this name both to
		// build the XSD response types and to fetch the client. declarerRessources binds the same
		// WSDL address to a packaged raw file.
		WDWSManager.declarerWebService("WSFRATMATNews", "http://203.0.113.7/WSFRATMATNEWS_WEB/awws/WSFRATMATNews.awws?wsdl");
	}

	@Override
	public void initProjet()
	{
		vWD_ResConnexion = new WDBooleen();
		super.ajouterVariableGlobale("ResConnexion", vWD_ResConnexion);
		// Connectivity is sampled once, when initProjet runs. Nothing in this class refreshes
		// ResConnexion afterwards.
		vWD_ResConnexion.setValeur(WDAPINet.internetConnecte());
		// The instance is typed with the service's response entity before the call below assigns
		// the result into it.
		vWD_TabResultatAccueil = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AccueilZRResponse"));
		super.ajouterVariableGlobale("TabResultatAccueil", vWD_TabResultatAccueil);
		vWD_TabResultatUneAccueil = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "UneAccueilResponse"));
		super.ajouterVariableGlobale("TabResultatUneAccueil", vWD_TabResultatUneAccueil);
		// Both web service calls run synchronously inside initProjet with null arguments:
		// UneAccueil first, then AccueilZR. The Actualite, UneActualite and Necrologie holders are
		// created with their response types here but not filled.
		vWD_TabResultatUneAccueil.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("UneAccueil", null));
		vWD_TabResultatAccueil.setValeur(WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("AccueilZR", null));
		vWD_TabResultatActualite = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "ActualiteZRResponse"));
		super.ajouterVariableGlobale("TabResultatActualite", vWD_TabResultatActualite);
		vWD_TabResultatUneActualite = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "UneActualiteResponse"));
		super.ajouterVariableGlobale("TabResultatUneActualite", vWD_TabResultatUneActualite);
		vWD_TabResultatNecrologie = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "NecrologieZRResponse"));
		super.ajouterVariableGlobale("TabResultatNecrologie", vWD_TabResultatNecrologie);
		vWD_HTM_debut = new WDChaineU();
		super.ajouterVariableGlobale("HTM_debut", vWD_HTM_debut);
		vWD_HTM_debut2 = new WDChaineU();
		super.ajouterVariableGlobale("HTM_debut2", vWD_HTM_debut2);
		vWD_gsHTM_debutFlash = new WDChaineU();
		super.ajouterVariableGlobale("gsHTM_debutFlash", vWD_gsHTM_debutFlash);
		vWD_HTM_fin = new WDChaineU();
		super.ajouterVariableGlobale("HTM_fin", vWD_HTM_fin);
		// HTM_fin closes the BODY and HTML tags that each of the three start fragments opens. For
		// example, HTM_debut followed by "<p>x</p>" and then HTM_fin gives "<HTML>
		// <BODY><p>x</p></BODY></HTML> ", including the trailing space. HTM_debut2 and
		// gsHTM_debutFlash differ from HTM_debut only in their BODY style.
		vWD_HTM_debut2.setValeur("<HTML> <BODY style='display: block; margin:0; overflow: hidden;'>");
		vWD_gsHTM_debutFlash.setValeur("<HTML> <BODY style='background-color: #d1cdc4;'>");
		vWD_HTM_debut.setValeur("<HTML> <BODY>");
		vWD_HTM_fin.setValeur("</BODY></HTML> ");
		// ResSelect is registered with no initial value set here.
		vWD_ResSelect = new WDEntier();
		super.ajouterVariableGlobale("ResSelect", vWD_ResSelect);
		vWD_gnCompteurflash = new WDEntier();
		// These three counters start at 0, while gnCompteurclic below starts at 1.
		vWD_gnCompteurflash.setValeur(0);
		super.ajouterVariableGlobale("gnCompteurflash", vWD_gnCompteurflash);
		vWD_gnEnregflash = new WDEntier();
		vWD_gnEnregflash.setValeur(0);
		super.ajouterVariableGlobale("gnEnregflash", vWD_gnEnregflash);
		vWD_gnVidefichier = new WDEntier();
		vWD_gnVidefichier.setValeur(0);
		super.ajouterVariableGlobale("gnVidefichier", vWD_gnVidefichier);
		// Each of the gsID holders below is an integer (WDEntier), and none gets an initial value
		// in this method.
		vWD_gsIDArticle = new WDEntier();
		super.ajouterVariableGlobale("gsIDArticle", vWD_gsIDArticle);
		vWD_gsIDActualite = new WDEntier();
		super.ajouterVariableGlobale("gsIDActualite", vWD_gsIDActualite);
		vWD_gsIDOpinion = new WDEntier();
		super.ajouterVariableGlobale("gsIDOpinion", vWD_gsIDOpinion);
		vWD_gsRubriquesAnnonces = new WDChaineU();
		// gsRubriquesAnnonces is the only string global here explicitly set to the empty string.
		// The HTML holders get content, and the others get non-empty values.
		vWD_gsRubriquesAnnonces.setValeur("");
		super.ajouterVariableGlobale("gsRubriquesAnnonces", vWD_gsRubriquesAnnonces);
		vWD_gsIDAnnonce = new WDEntier();
		super.ajouterVariableGlobale("gsIDAnnonce", vWD_gsIDAnnonce);
		vWD_gsIDNECROLOGIE = new WDEntier();
		super.ajouterVariableGlobale("gsIDNECROLOGIE", vWD_gsIDNECROLOGIE);
		vWD_gsIDItineraire = new WDEntier();
		super.ajouterVariableGlobale("gsIDItineraire", vWD_gsIDItineraire);
		vWD_gsIDVideo = new WDEntier();
		super.ajouterVariableGlobale("gsIDVideo", vWD_gsIDVideo);
		// NumOrdreNotif is a real number (WDReel), not an integer, and starts at 0.
		vWD_NumOrdreNotif = new WDReel();
		vWD_NumOrdreNotif.setValeur(0);
		super.ajouterVariableGlobale("NumOrdreNotif", vWD_NumOrdreNotif);
		vWD_gsNomThreadPersistant = new WDChaineU();
		// Holds a thread name as a plain string. The name itself is not used anywhere else in this
		// class.
		vWD_gsNomThreadPersistant.setValeur("NotificationsPersistantes");
		super.ajouterVariableGlobale("gsNomThreadPersistant", vWD_gsNomThreadPersistant);
		vWD_gsPreferencePeriodicite = new WDChaineU();
		vWD_gsPreferencePeriodicite.setValeur("p\u00e9riodicit\u00e9");
		super.ajouterVariableGlobale("gsPr\u00e9f\u00e9renceP\u00e9riodicit\u00e9", vWD_gsPreferencePeriodicite);
		vWD_gsPreferenceNotificationsActivees = new WDChaineU();
		// The value "actif" is a key string. The separate boolean gbActif below starts false.
		vWD_gsPreferenceNotificationsActivees.setValeur("actif");
		super.ajouterVariableGlobale("gsPr\u00e9f\u00e9renceNotificationsActiv\u00e9es", vWD_gsPreferenceNotificationsActivees);
		vWD_gbActif = new WDBooleen();
		// Starts false. gnPériodicité below is given no initial value here.
		vWD_gbActif.setValeur(false);
		super.ajouterVariableGlobale("gbActif", vWD_gbActif);
		vWD_gnPeriodicite = new WDEntier();
		// Like the preference globals above, this integer is registered under an accented name,
		// gnPériodicité, that differs from its Java field name.
		super.ajouterVariableGlobale("gnP\u00e9riodicit\u00e9", vWD_gnPeriodicite);
		// Both notification objects are configured once here. The persistent one gets a message, a
		// title and an icon, and is not marked deletable. The one-off one is marked deletable and
		// gets an icon and a sound but no message or title in this method.
		vWD_gNotificationPersistante = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gNotificationPersistante", vWD_gNotificationPersistante);
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_MESSAGE, "Notifications persistantes activ\u00e9es");
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_TITRE, "Notifications persistantes");
		vWD_gNotificationPersistante.setProp(EWDPropriete.PROP_ICONE, "notif_persistante.png");
		vWD_gNotificationPonctuelle = new WDInstance(new WDNotification());
		super.ajouterVariableGlobale("gNotificationPonctuelle", vWD_gNotificationPonctuelle);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_ICONE, "notif.png");
		// The sound name "notif.mp3" is the same key that declarerRessources binds to
		// R.raw.notif_3, so the two strings must match exactly.
		vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SON, "notif.mp3");
		vWD_gnCompteurclic = new WDEntier();
		vWD_gnCompteurclic.setValeur(1);
		super.ajouterVariableGlobale("gnCompteurclic", vWD_gnCompteurclic);
	}

	@Override
	public String getVersionApplication()
	{
		// The version is returned as a fixed literal string.
		return "1.2.3.6";
	}

	@Override
	public String getNomAPK()
	{
		// This APK name is a literal string, while getIdNomApplication returns the string resource
		// ID app_name. The two are kept separately.
		return "FRAT MAT News";
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public boolean isModeAnsi()
	{
		// Returning false means the project does not run in ANSI mode, which fits the Unicode
		// string type WDChaineU used for every string global in initProjet.
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public String getPackageRacine()
	{
		return "com.lorbevia.fratmatmobile";
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.logo_frat_news_nv_1;
	}

	/**
	 * Returns fixed design-time metrics: a 320 by 427 screen at 120 dpi, a 48 action bar, 25 for
	 * the system and title bars, and 0 for the bottom bar. Any EWDInfoPlateforme value without a
	 * case here falls through the switch and returns the initial 0.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme plateforme)
	{
		int r = 0;
		switch (plateforme)
		{
			case HAUTEUR_ACTION_BAR: r = 48; break;
			case HAUTEUR_BARRE_BAS: r = 0; break;
			case HAUTEUR_BARRE_SYSTEME: r = 25; break;
			case HAUTEUR_BARRE_TITRE: r = 25; break;
			case HAUTEUR_ECRAN: r = 427; break;
			case LARGEUR_ECRAN: r = 320; break;
			case DPI_ECRAN: r = 120; break;
		}
		return (r);
	}

	@Override
	protected void declarerRessources()
	{
		// The first argument is the name the packaged resource is registered under. Lookups must
		// match it character for character, including the escaped accents below.
		ajouterFichierAssocie("notif.mp3", R.raw.notif_3, "");
		// This key is the same WSDL address declared in the constructor, bound to a packaged raw copy.
		ajouterFichierAssocie("http://203.0.113.7/WSFRATMATNEWS_WEB/awws/WSFRATMATNews.awws?wsdl", R.raw.wsfratmatnews_4, "");
		// These keys are Windows-style absolute paths written in upper case, each bound to a
		// packaged drawable. The paths serve only as lookup names, so each drawable is found
		// through the exact path string.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\ACTUALITES.PNG", R.drawable.actualites_5, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\FOND APPLI FRATMAT.PNG", R.drawable.fond_appli_fratmat_6, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\HOME_86X70_FE.PNG", R.drawable.home_86x70_fe_7, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\INFOSSERVICE.PNG", R.drawable.infosservice_8, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\ITINERAIRES.PNG", R.drawable.itineraires_9, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\LOGO FRATMAT MOBILE.PNG", R.drawable.logo_fratmat_mobile_10, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\LOGO ORANGE HD.JPG", R.drawable.logo_orange_hd_11, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\NECROLOGIE.PNG", R.drawable.necrologie_12, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\OFFREEMPLOI.PNG", R.drawable.offreemploi_13, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\OPINIONS.PNG", R.drawable.opinions_14, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\QUITTER.PNG", R.drawable.quitter_15, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\TITROLOGIE.PNG", R.drawable.titrologie_16, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\TRAIT.PNG", R.drawable.trait_17, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\MENU.PNG", R.drawable.menu_18, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\SETTINGS_25X25_FE.PNG", R.drawable.settings_25x25_fe_19, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\DOCUMENT_COMPOSE_72X72_FE.PNG", R.drawable.document_compose_72x72_fe_20, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\IC\u00d4NE ANNONCES L\u00c9GALES1.JPG", R.drawable.icone_annonces_legales1_21, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\ORANGE_DAILY_72X72_FE.PNG", R.drawable.orange_daily_72x72_fe_22, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\LECTEUR MUTIMEDIA.GIF", R.drawable.lecteur_mutimedia_23, "");
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_24, "");
		// This key differs from the LOGO FRATMAT MOBILE.PNG entry only by its extension and maps
		// to a different drawable, so the extension in a lookup selects which image is returned.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\FRATMAT MOBILE_ANDROID\\LOGO FRATMAT MOBILE.JPG", R.drawable.logo_fratmat_mobile_25, "");
	}

	/** Fonction de lancement du projet */
	static void GWDPFratMat_Mobile_InitProjet(String[] parametre)
	{
		ms_Project.initialiserProjet("FratMat Mobile", "Application Android", parametre);
	}

	protected static void GWDPFratMat_Mobile_TermineProjet()
	{
		// Clearing the instance is final: the static block does not run again, so any later call
		// to the launch helpers or to WDLanceur methods throws NullPointerException.
		ms_Project = null;
	}

	/**
	 * The launcher splits startup into two steps. run assumes init has already initialized
	 * ms_Project, because run only opens the start window.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPFratMat_Mobile_InitProjet(null);
		}

		@Override
		public void run()
		{
			// The start window is chosen by its registered name, so it must match the string used
			// in ajouterFenetre in the constructor.
			ms_Project.lancerProjet("FEN_Accueil");
		}
	}
}
