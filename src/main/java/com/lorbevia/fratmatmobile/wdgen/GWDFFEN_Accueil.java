/*
 * Builds and drives the app's home window on the fr.pcsoft.wdjava runtime. It fills a header HTML
 * field and a repeating list of articles from result arrays held in the project class. It also
 * rotates a one-line flash message fetched from the WSFRATMATNews web service. creerChamps creates
 * the field objects, and initialiserObjet configures them and registers each one by name;
 * declarerGlobale loads the data, and init shows a first flash and starts a system timer that
 * calls fWD_flash again. Shared state lives in static globals of GWDPFratMat_Mobile: the flash and
 * click counters, the connection flag, the cached service results and the selected article id.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;

/**
 * Each field of the window is an inner class below whose initialiserObjet sets its look, position
 * and bindings. Each m-prefixed member holds the one instance of that class that creerChamps
 * creates.
 */
public class GWDFFEN_Accueil extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
   /**
    * Background image; it has the lowest altitude value of the window's fields.
    */
   public GWDIMG_fondmodel mWD_IMG_fondmodel;

   public GWDLIB_Titre mWD_LIB_Titre;

   public GWDBTN_SansNom1 mWD_BTN_SansNom1;

   /**
    * HTML banner whose whole value fWD_flash rewrites each time a flash number matches.
    */
   public GWDHTM_flash mWD_HTM_flash;

   public GWDIMG_SansNom2 mWD_IMG_SansNom2;

   public GWDIMG_menu mWD_IMG_menu;

   /**
    * Article list that declarerGlobale fills row by row; tapping a row stores the article id and
    * opens the detail window.
    */
   public GWDZR_REQ_ArticleAccueil_detail mWD_ZR_REQ_ArticleAccueil_detail;

   /**
    * HTML header that declarerGlobale fills from the UneAccueilResult array.
    */
   public GWDHTM_ENTETE_ACCUEIL mWD_HTM_ENTETE_ACCUEIL;

   /**
    * Internal window field holding FI_Menu; it starts hidden, and clicks on IMG_menu show or hide
    * it.
    */
   public GWDFI_SansNom1 mWD_FI_SansNom1;

   /**
    * Main menu; initialiserObjet attaches it with ajouterMenuPrincipal, not with ajouter like the
    * fields.
    */
   public GWDM_Menu mWD__Menu;

	// Procédures et fonctions associées à cette fenêtre.
	public void fWD_flash() {
		// Opens the procedure's local execution context, which the finally block closes. The
		// pairing therefore holds on the early return after a match and also when the web-service
		// call throws.
		initExecProcLocale("Flash");
		try {
			WDObjet vWD_ResWS = null;
			WDObjet vWD_i = null;
			// The shared counter moves on before the lookup, so each call, whether from init or
			// from the timer, asks for the next flash number. The counter is a static of the
			// project class, so its value survives between calls.
			GWDPFratMat_Mobile.vWD_gnCompteurflash.setValeur(GWDPFratMat_Mobile.vWD_gnCompteurflash.opPlus(1));
			// The response object is typed from the service's Flash_AccueilResponse schema. The
			// next line assigns it the result of a parameterless Flash_Accueil call, so every run
			// makes a fresh request.
			vWD_ResWS=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.ws.WDWSEntiteXSD("WSFRATMATNews","Flash_AccueilResponse"));
			vWD_ResWS.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode("Flash_Accueil",null));
			// With no occurrence in the result nothing is displayed or reset: the banner keeps its
			// previous text, while the counter has still advanced. Each entry is a string split on
			// "@/", where part 1 is the message text and part 2 its sequence number.
			if (vWD_ResWS.get("Flash_AccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
				// Affiche le flash dont le numéro (2e partie) correspond au compteur courant
				WDEntier nOccurrences=new WDEntier(vWD_ResWS.get("Flash_AccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE));
				// Past the number of the last flash of the result (fewer than ten), the counter
				// starts again at the first one.
				if (fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_ResWS.get("Flash_AccueilResult").get(nOccurrences),2,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")).opInf(GWDPFratMat_Mobile.vWD_gnCompteurflash)) {
					// Worked example: entries are numbered 1 to 3 and the counter is 3 before the
					// call. The increment gives 4, the last entry's number 3 is below 4, so the
					// counter drops to 1 and entry 1 is shown.
					GWDPFratMat_Mobile.vWD_gnCompteurflash.setValeur(1);
				}
				// Occurrences are indexed from 1 up to the count, inclusive.
				vWD_i = new WDEntier(1);
				// Linear scan in which the first entry whose number equals the counter is shown.
				// If no entry matches, the banner is left unchanged and the loop runs to the end.
				while ( vWD_i.opInfEgal(nOccurrences) ) {
					if (fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_ResWS.get("Flash_AccueilResult").get(vWD_i),2,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")).opEgal(GWDPFratMat_Mobile.vWD_gnCompteurflash)) {
						// The page is built from the shared debutFlash prefix, then a
						// slow-scrolling marquee div holding part 1 of the matching entry, then
						// the shared HTM_fin suffix.
						mWD_HTM_flash.setValeur(GWDPFratMat_Mobile.vWD_gsHTM_debutFlash.opPlus("<marquee scrollamount='1'><div style=\' font-size: 14px\'>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_ResWS.get("Flash_AccueilResult").get(vWD_i),1,new fr.pcsoft.wdjava.core.types.WDChaineU("@/"))).opPlus("</div></marquee>").opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
						// The counter goes back to 0 here, after a match at 10, so the next
						// call looks for 1. For example, counter 9 gives 10; if 10 matches, the
						// counter is set to 0 and the next call uses 1.
						if (GWDPFratMat_Mobile.vWD_gnCompteurflash.opEgal(10)) {
							GWDPFratMat_Mobile.vWD_gnCompteurflash.setValeur(0);
						}
						// Stops at the first match; the finally block still closes the local
						// context.
						return;
					} else {
						vWD_i.opInc();
					}
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

   /**
    * Loads the window's content from result arrays already held as globals in GWDPFratMat_Mobile,
    * so no service is called here. Three steps run in order: the connection check, the header,
    * then the article list. p_tabValParam is only forwarded to the base class.
    */
   @Override
	public void declarerGlobale(WDObjet[] p_tabValParam) {
		super.declarerGlobale(p_tabValParam);
		WDObjet vWD_i = null;
		// When the shared connection flag is false, an information dialog is shown and the window
		// is asked to close.
		if (GWDPFratMat_Mobile.vWD_ResConnexion.opEgal(false)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.info("Votre connection internet n\'est pas active");
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
		// Runs only when UneAccueilResult has at least one occurrence.
		if (GWDPFratMat_Mobile.vWD_TabResultatUneAccueil.get("UneAccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
			WDEntier nOccurrences=new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatUneAccueil.get("UneAccueilResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_i = new WDEntier(1);
			while ( vWD_i.opInfEgal(nOccurrences) ) {
				// The value is built from part 1 of the entry as a bold, centred 10px caption and
				// part 2 as the src of a full-width image. Both are wrapped in the shared debut2
				// and HTM_fin strings. Each pass replaces the whole value, so after the loop the
				// field holds the page built from the last occurrence.
				mWD_HTM_ENTETE_ACCUEIL.setValeur(GWDPFratMat_Mobile.vWD_HTM_debut2.opPlus("<b><div style=\'text-align: center; font-size: 10px\'>").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatUneAccueil.get("UneAccueilResult").get(vWD_i),1,new fr.pcsoft.wdjava.core.types.WDChaineU("@/"))).opPlus("</div></b>").opPlus("\r\n").opPlus("<div style=\'text-align: center;\'><img style=\'width: 100%; height:100%\'  src=").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatUneAccueil.get("UneAccueilResult").get(vWD_i),2,new fr.pcsoft.wdjava.core.types.WDChaineU("@/"))).opPlus("></div>").opPlus(GWDPFratMat_Mobile.vWD_HTM_fin));
				vWD_i.opInc();
			}
		}
		// The list is emptied before it is refilled, so running this again does not add the same
		// rows twice.
		fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_REQ_ArticleAccueil_detail);
		// Same guard as for the header: when AccueilZRResult has no occurrence, the list is left
		// empty.
		if (GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0)) {
			WDEntier nOccurrences=new WDEntier(GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_i = new WDEntier(1);
			while ( vWD_i.opInfEgal(nOccurrences) ) {
				// Each row gets four positional values cut from one "@/"-separated entry: part 1,
				// part 2, part 3 passed through decrypte, and part 6. Parts 4 and 5 of the entry
				// are not read here.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_REQ_ArticleAccueil_detail,new WDObjet[] { fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").get(vWD_i),1,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").get(vWD_i),2,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")),fr.pcsoft.wdjava.api.WDAPICrypt.decrypte(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").get(vWD_i),3,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")),"",0),fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(GWDPFratMat_Mobile.vWD_TabResultatAccueil.get("AccueilZRResult").get(vWD_i),6,new fr.pcsoft.wdjava.core.types.WDChaineU("@/")) });
				vWD_i.opInc();
			}
		}
	}

	/**
	 * Shows a flash at once rather than waiting for the first timer tick, then registers fWD_flash
	 * as a system timer. The timer receives the procedure by its name as a string, so that string
	 * must stay in step with the method name. 3000 is the period argument and 1 the timer number.
	 */
	@Override
	public void init() {
		super.init();
		fWD_flash();
		fr.pcsoft.wdjava.api.WDAPITimer.timerSys(new fr.pcsoft.wdjava.core.types.WDChaineU("fWD_flash"),3000,1L);
	}

	/**
	 * Creates one instance of each field class. initialiserObjet dereferences every one of these
	 * members, so they must exist before it runs.
	 */
	@Override
   protected void creerChamps() {
   	mWD_IMG_fondmodel = new GWDIMG_fondmodel();
   	mWD_LIB_Titre = new GWDLIB_Titre();
   	mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
   	mWD_HTM_flash = new GWDHTM_flash();
   	mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
   	mWD_IMG_menu = new GWDIMG_menu();
   	mWD_ZR_REQ_ArticleAccueil_detail = new GWDZR_REQ_ArticleAccueil_detail();
   	mWD_HTM_ENTETE_ACCUEIL = new GWDHTM_ENTETE_ACCUEIL();
   	mWD_FI_SansNom1 = new GWDFI_SansNom1();
   	mWD__Menu = new GWDM_Menu();
   }

	/**
	 * Empty, so the window itself turns on no listener. Only the fields whose activerEcoute calls
	 * an activerEcouteur method react to input.
	 */
	@Override
	public void activerEcoute() {
	}

   @Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
	}

   /**
    * Sets the window's own properties, then initializes each field and registers it. The string
    * passed to ajouter is the same name each field sets on itself with setNom.
    */
   @Override
	public void initialiserObjet() {
		super.setQuid(2511803987040560319L);
		super.setChecksum("739530323");
		super.setNom("FEN_Accueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xf2000000);
		super.setPositionInitiale(0,0);
		// The designed size is 320 by 402; isMaximisee below returns true, so the window opens
		// maximized.
		super.setTailleInitiale(320,402);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",3,0,1);
		activerEcoute();
		// Initialisation des objets de la fenêtre
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
		mWD_HTM_flash.initialiserObjet();
		super.ajouter("HTM_flash", mWD_HTM_flash);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);
		mWD_ZR_REQ_ArticleAccueil_detail.initialiserObjet();
		super.ajouter("ZR_REQ_ArticleAccueil_detail", mWD_ZR_REQ_ArticleAccueil_detail);
		mWD_HTM_ENTETE_ACCUEIL.initialiserObjet();
		super.ajouter("HTM_ENTETE_ACCUEIL", mWD_HTM_ENTETE_ACCUEIL);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		// The menu's own initialiserObjet has already added its option by the time it is attached
		// as the main menu.
		ajouterMenuPrincipal(mWD__Menu);
		// Runs once, after every field and the menu are in place.
		super.terminerInitialisation();
	}

   /**
    * Together these overrides give a maximized window with the system bar and automatic scroll
    * bars, but no title bar and no action bar.
    */
   @Override
	public boolean isMaximisee() {
		return true;
	}

   @Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

   @Override
	public boolean isAvecBarreSysteme() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isAvecActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "";
	}

	/**
	 * Android activity wrapper. It returns the project's shared FEN_Accueil instance instead of
	 * building a new window, so the activity and the project object act on the same fields and
	 * state.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil;
		}
	}

	/**
	 * Main menu with one option. initialiserObjet first sets the menu's window and style, then
	 * calls initialiserSousObjets, which initializes and adds OPT_Menu.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal {
		// Options du menu
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);

		@Override
		public void initialiserSousObjets() {
			// Options du menu
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// getWDFenetreThis ties the menu to the enclosing window instance.
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			super.setQuid(2511803845304837095L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xff000001,0xff000001, StyleChamp.creerPolice("Roboto",-12.0,0));
			super.setStyleOptionSurvol(0xff000001,0xff000001, StyleChamp.creerPolice("Roboto",-12.0,0));
			GWDFFEN_Accueil.this.activerEcoute();
			initialiserSousObjets();
		}

      /**
       * The single menu option. The field initializer builds it as a child (p_bEnfant true), and
       * the second flag is always true.
       */
      class GWDMOPT_Menu extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
         public GWDMOPT_Menu(boolean p_bEnfant) {
         	super(p_bEnfant, true);
         }

         @Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				// Links the option back to the menu that contains it.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523672768249735340L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Paramétrage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				// Turns on the selection listener, without which selectionOptionMenu would not be
				// triggered.
				activerEcoute();
			}

			/**
			 * Runs predefined action 3 with the window name FEN_Flash as its only argument. The
			 * window is named by a plain string, so that string must match its name.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				fr.pcsoft.wdjava.action.WDActionPredefinie.executeActionPredefinie(3,new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Flash") });
			}

         public void activerEcoute() {
         	activerEcouteurSelectionMenu();
         }
      }
	}

   /**
    * Internal window field at position 2,40 below the top bar. It loads FI_Menu by name, starts
    * hidden, and is the field that IMG_menu toggles.
    */
   class GWDFI_SansNom1 extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2541861924709821659L);
      	super.setChecksum("632432135");
      	super.setNom("FI_SansNom1");
      	super.setType(31);
      	super.setLibelle("");
      	super.setNote("");
      	super.setPositionInitiale(2,40);
      	super.setTailleInitiale(186,386);
      	super.setValeurInitiale("");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(false);
      	super.setNumTab(3);
      	super.setAltitude(9);
      	super.setAncrageInitial(2,1000,1000,1000,1000);
      	super.setPersistant(false);
      	super.setFenetreInterne("FI_Menu");
      	super.setCadreExterieur(1,-1,0xf1000000,0xf3000000,4,4);
      	super.setPresenceLibelle(false);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }

      @Override
      protected boolean isAvecAscenseurAuto() {
      	return true;
      }
   }

   /**
    * Header HTML field. declarerGlobale writes its content, and it is not focusable (setNavigable
    * false).
    */
   class GWDHTM_ENTETE_ACCUEIL extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2522616446814280399L);
      	super.setChecksum("602842642");
      	super.setNom("HTM_ENTETE_ACCUEIL");
      	super.setType(23);
      	super.setLibelle("");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(false);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(2,101);
      	super.setTailleInitiale(323,179);
      	super.setValeurInitiale("");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(8);
      	super.setAncrageInitial(10,1000,400,500,1000);
      	super.setSecuriteHTML(true);
      	super.setParamZoom(true);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0);
      	super.setCadreExterieur(1,-1,0xf1000000,0xf3000000,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }
   }

   /**
    * Repeating list of articles. Three of its four attributes bind a row field's value to a column
    * of req_articleaccueil_detail; ATT_LIB_DateHeure has no file binding. declarerGlobale adds the
    * rows, and a selected row opens the detail window.
    */
   class GWDZR_REQ_ArticleAccueil_detail extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee {
      // Attributs de la zone répétée
      public GWDATT_IDARTICLE mWD_ATT_IDARTICLE = new GWDATT_IDARTICLE();

      public GWDATT_TitreArticle mWD_ATT_TitreArticle = new GWDATT_TitreArticle();

      public GWDATT_Vignette mWD_ATT_Vignette = new GWDATT_Vignette();

      public GWDATT_LIB_DateHeure mWD_ATT_LIB_DateHeure = new GWDATT_LIB_DateHeure();

       public GWDTitreArticle mWD_TitreArticle = new GWDTitreArticle();

       public GWDSAI_IDARTICLE mWD_SAI_IDARTICLE = new GWDSAI_IDARTICLE();

       public GWDVignette mWD_Vignette = new GWDVignette();

       public GWDLIB_DateHeure mWD_LIB_DateHeure = new GWDLIB_DateHeure();

      /**
       * Attributes are registered first, then the row template's fields under their names, then
       * creerAttributAuto runs. selectionLigne reads a row through the SAI_IDARTICLE name
       * registered here.
       */
      @Override
      public void initialiserSousObjets() {
      	super.initialiserSousObjets();
      	// Objets attributs
      	mWD_ATT_IDARTICLE.initialiserObjet();
      	super.ajouterAttributZR(mWD_ATT_IDARTICLE);
      	mWD_ATT_TitreArticle.initialiserObjet();
      	super.ajouterAttributZR(mWD_ATT_TitreArticle);
      	mWD_ATT_Vignette.initialiserObjet();
      	super.ajouterAttributZR(mWD_ATT_Vignette);
      	mWD_ATT_LIB_DateHeure.initialiserObjet();
      	super.ajouterAttributZR(mWD_ATT_LIB_DateHeure);
      	// Objets de la premiere ligne
      	mWD_TitreArticle.initialiserObjet();
      	super.ajouterChamp("TitreArticle", mWD_TitreArticle);
      	mWD_SAI_IDARTICLE.initialiserObjet();
      	super.ajouterChamp("SAI_IDARTICLE", mWD_SAI_IDARTICLE);
      	mWD_Vignette.initialiserObjet();
      	super.ajouterChamp("Vignette", mWD_Vignette);
      	mWD_LIB_DateHeure.initialiserObjet();
      	super.ajouterChamp("LIB_DateHeure", mWD_LIB_DateHeure);
      	creerAttributAuto();
      }

      /**
       * The row template is 313 by 122 inside a 316 by 124 control. The listener is turned on
       * before the sub-objects are initialized, and terminerInitialisation comes last.
       */
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setRectCompPrincipal(0,0,313,122);
      	super.setQuid(2523795119342278070L);
      	super.setChecksum("961109360");
      	super.setNom("ZR_REQ_ArticleAccueil_detail");
      	super.setType(30);
      	super.setLibelle("Zone répétée");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(true);
      	super.setEtatInitial(1);
      	super.setPositionInitiale(2,278);
      	super.setTailleInitiale(316,124);
      	super.setValeurInitiale("");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(7);
      	super.setAncrageInitial(11,1000,600,1000,400);
      	super.setNumTab(2);
      	super.setModeAscenseur(1,1);
      	super.setModeSelection(99);
      	super.setSaisieEnCascade(false);
      	super.setLettreAppel(65535);
      	super.setEnregistrementSortieLigne(true);
      	super.setPersistant(false);
      	super.setParamAffichage(0,1,313,122);
      	super.setBtnEnrouleDeroule(true);
      	super.setScrollRapide(false,null);
      	super.setDeplacementParDnd(0);
      	super.setSwipe(0);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),4);
      	super.setCadreExterieur(1,0xf1000000,0xf1000000,0xf3000000,4,4);
      	super.setStyleSeparateurVerticaux(true,0);
      	super.setStyleSeparateurHorizontaux(3,0x40c0ff);
      	super.setCouleurCellule(0xffffff,0xe8ffff,0xf5800000,0xf5000000);
      	super.setDessinerLigneVide(true);
      	activerEcoute();
      	initialiserSousObjets();
      	super.terminerInitialisation();
      }

      /**
       * Runs when the user picks a row, through the selection listener that activerEcoute turns
       * on.
       */
      @Override
      public void selectionLigne() {
      	super.selectionLigne();
      	// Mémorise l'article de la ligne choisie puis ouvre son détail
      	GWDPFratMat_Mobile.vWD_ResSelect.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(this));
      	// The index just stored in vWD_ResSelect selects the row, and its SAI_IDARTICLE value is
      	// read. That field is hidden in each row but still holds the value bound from idarticles.
      	GWDPFratMat_Mobile.vWD_gsIDArticle.setValeur(get(GWDPFratMat_Mobile.vWD_ResSelect).get("SAI_IDARTICLE"));
      	// The id is written to the shared global before the child window is opened.
      	fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailAccueil);
      }

      @Override
      public void activerEcoute() {
      	activerEcouteurSelection();
      }

      /**
       * Binds the idarticles column to the value of the hidden SAI_IDARTICLE field.
       */
      class GWDATT_IDARTICLE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
         @Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_IDARTICLE");
				super.setLiaisonFichier("req_articleaccueil_detail","idarticles");
				super.setChampAssocie(mWD_SAI_IDARTICLE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls back into the list's activerEcoute, which turns on its row
				// selection listener.
				GWDZR_REQ_ArticleAccueil_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
      }

      class GWDATT_TitreArticle extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
         @Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TitreArticle");
				super.setLiaisonFichier("req_articleaccueil_detail","titrearticle");
				super.setChampAssocie(mWD_TitreArticle);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleAccueil_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
      }

      class GWDATT_Vignette extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
         @Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Vignette");
				super.setLiaisonFichier("req_articleaccueil_detail","vignette");
				super.setChampAssocie(mWD_Vignette);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleAccueil_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
      }

      /**
       * Unlike the other three attributes, this one has no setLiaisonFichier, so no query column
       * feeds it. LIB_DateHeure gets its value in its own init instead.
       */
      class GWDATT_LIB_DateHeure extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
         @Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_LIB_DateHeure");
				super.setChampAssocie(mWD_LIB_DateHeure);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleAccueil_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
      }

      /**
       * Multi-line field showing the article title, bound to the titrearticle column. It sits to
       * the right of the thumbnail at x 113.
       */
      class GWDTitreArticle extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne {
         @Override
         public void initialiserObjet() {
         	super.initialiserObjet();
         	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
         	super.setRectCompPrincipal(0,2,203,104);
         	super.setQuid(2523795119342605781L);
         	super.setChecksum("961432161");
         	super.setNom("TitreArticle");
         	super.setType(20001);
         	super.setLibelle("");
         	super.setMenuContextuelSysteme();
         	super.setNote("");
         	super.setTaille(200);
         	super.setNavigable(true);
         	super.setEtatInitial(0);
         	super.setPositionInitiale(113,2);
         	super.setTailleInitiale(203,108);
         	super.setValeurInitiale("");
         	super.setPlan(0);
         	super.setCadrageHorizontal(0);
         	super.setMotDePasse(false);
         	super.setLiaisonFichier("req_articleaccueil_detail","titrearticle");
         	super.setTypeSaisie(0);
         	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
         	super.setTailleMin(0,0);
         	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         	super.setVisibleInitial(true);
         	super.setAltitude(1);
         	super.setAncrageInitial(8,1000,1000,1000,1000);
         	super.setEllipse(0);
         	super.setIndication("");
         	super.setNumTab(1);
         	super.setModeAscenseur(2,2);
         	super.setEffacementAutomatique(true);
         	super.setFinSaisieAutomatique(false);
         	super.setLettreAppel(65535);
         	super.setSelectionEnAffichage(true);
         	super.setPersistant(false);
         	super.setClavierEnSaisie(true);
         	super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
         	super.setParamBtnActionClavier(0,"");
         	super.setPresenceLibelle(false);
         	super.setStyleLibelle(0,creerPolice("Droid Sans",-9.0,0),4);
         	super.setCadreExterieur(1,0xffffffff,0x808080,0,4,4);
         	super.setCadreInterne(1,0xffffffff,0xf4000000,0,4,4);
         	super.setStyleSaisie(0,0xffffffff,creerPolice("Times New Roman",-9.0,0));
         	activerEcoute();
         	super.terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }

      /**
       * Entry field that carries the article id for selectionLigne, bound to the idarticles
       * column.
       */
      class GWDSAI_IDARTICLE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
         @Override
         public void initialiserObjet() {
         	super.initialiserObjet();
         	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
         	super.setRectCompPrincipal(0,2,45,40);
         	super.setQuid(2528514515215821635L);
         	super.setChecksum("871548257");
         	super.setNom("SAI_IDARTICLE");
         	super.setType(20001);
         	super.setLibelle("");
         	super.setMenuContextuelSysteme();
         	super.setNote("");
         	super.setTaille(0);
         	super.setNavigable(true);
         	super.setEtatInitial(1);
         	super.setPositionInitiale(124,24);
         	super.setTailleInitiale(45,44);
         	super.setValeurInitiale("");
         	super.setPlan(0);
         	super.setCadrageHorizontal(0);
         	super.setMotDePasse(false);
         	super.setLiaisonFichier("req_articleaccueil_detail","idarticles");
         	super.setTypeSaisie(0);
         	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
         	super.setTailleMin(0,0);
         	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         	// Invisible yet still filled per row, which is how selectionLigne can read the id.
         	super.setVisibleInitial(false);
         	super.setAltitude(2);
         	super.setAncrageInitial(0,1000,1000,1000,1000);
         	super.setEllipse(0);
         	super.setIndication("");
         	super.setNumTab(2);
         	super.setModeAscenseur(2,2);
         	super.setEffacementAutomatique(true);
         	super.setFinSaisieAutomatique(false);
         	super.setLettreAppel(65535);
         	super.setSelectionEnAffichage(true);
         	super.setPersistant(false);
         	super.setClavierEnSaisie(true);
         	super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
         	super.setParamBtnActionClavier(0,"");
         	super.setPresenceLibelle(true);
         	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),4);
         	super.setCadreExterieur(1,0xffffffff,0x808080,0,4,4);
         	super.setCadreInterne(2,0xffffffff,0xf4000000,0,4,4);
         	super.setStyleSaisie(0,0xf4800000,creerPolice("MS Shell Dlg",-11.0,0));
         	activerEcoute();
         	super.terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }

      /**
       * Row thumbnail bound to the vignette column; setChargementEnTacheDeFond(true) turns on
       * background loading.
       */
      class GWDVignette extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
         @Override
         public void initialiserObjet() {
         	super.initialiserObjet();
         	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
         	super.setQuid(2523795265372773779L);
         	super.setChecksum("962707007");
         	super.setNom("Vignette");
         	super.setType(8);
         	super.setLibelle("");
         	super.setMenuContextuelSysteme();
         	super.setNote("");
         	super.setNavigable(false);
         	super.setEtatInitial(0);
         	super.setPositionInitiale(2,3);
         	super.setTailleInitiale(107,116);
         	super.setValeurInitiale("");
         	super.setPlan(0);
         	super.setLiaisonFichier("req_articleaccueil_detail","vignette");
         	super.setTailleMin(0,0);
         	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         	super.setVisibleInitial(true);
         	super.setAltitude(3);
         	super.setAncrageInitial(0,1000,1000,1000,1000);
         	super.setTransparence(1);
         	super.setParamImage(8,0,true,100);
         	super.setSymetrie(0);
         	super.setZoneClicage(false);
         	super.setPCodeMultitouch(false);
         	super.setChargementEnTacheDeFond(true);
         	super.setOrientationExif(false);
         	super.setPresenceLibelle(false);
         	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0xffffffff);
         	super.setCadreExterieur(1,0xffffffff,0xf1000000,0xf3000000,4,4);
         	activerEcoute();
         	super.terminerInitialisation();
         }

         @Override
         public void activerEcoute() {
         }
      }

      /**
       * Date-time label whose value is stored as AAAAMMJJHHmmSS and displayed through the
       * JJ/MM/AAAA HH:mm:SS mask.
       */
      class GWDLIB_DateHeure extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
         @Override
         public void initialiserObjet() {
         	super.initialiserObjet();
         	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
         	super.setQuid(2585626168265717936L);
         	super.setChecksum("626047829");
         	super.setNom("LIB_DateHeure");
         	super.setType(3);
         	super.setTypeSaisie(2);
         	super.setFormatMemorise("AAAAMMJJHHmmSS");
         	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("JJ/MM/AAAA HH:mm:SS"));
         	// The literal label uses the stored format; init overwrites it.
         	super.setLibelle("20091116165300");
         	super.setNote("");
         	super.setEtatInitial(0);
         	super.setPositionInitiale(201,110);
         	super.setTailleInitiale(110,10);
         	super.setPlan(0);
         	super.setCadrageHorizontal(2);
         	super.setCadrageVertical(0);
         	super.setTailleMin(0,0);
         	super.setTailleMax(134217727,134217727);
         	super.setVisibleInitial(true);
         	super.setAltitude(4);
         	super.setAncrageInitial(4,1000,1000,1000,1000);
         	super.setEllipse(0);
         	super.setPresenceLibelle(true);
         	super.setStyleLibelle(0x80ff,0xffffffff,creerPolice("MS Shell Dlg",-5.0,0),3);
         	super.setCadreExterieur(1,0xffffffff,0xf1000000,0xf3000000,4,4);
         	activerEcoute();
         	super.terminerInitialisation();
         }

         /**
          * Sets the label, through getMoiMeme, to the current system date and time. Its value
          * therefore comes from the clock and not from the query.
          */
         @Override
         public void init() {
         	super.init();
         	WDContexte.getMoiMeme().setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys());
         }

         @Override
         public void activerEcoute() {
         }
      }
   }

   /**
    * Menu icon at the top left; clicking it shows or hides the internal menu window.
    */
   class GWDIMG_menu extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2511803987040691391L);
      	super.setChecksum("735325034");
      	super.setNom("IMG_menu");
      	super.setType(30001);
      	super.setLibelle("");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(false);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(4,2);
      	super.setTailleInitiale(40,34);
      	super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(6);
      	super.setAncrageInitial(0,1000,1000,1000,1000);
      	super.setTransparence(1);
      	super.setParamImage(6,0,true,100);
      	super.setSymetrie(0);
      	super.setZoneClicage(true);
      	super.setPCodeMultitouch(false);
      	super.setChargementEnTacheDeFond(false);
      	super.setOrientationExif(false);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0xffffffff);
      	super.setCadreExterieur(1,0xffffffff,0xf1000000,0xf3000000,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      /**
       * Hides the internal menu when this image initializes, in addition to the field's own hidden
       * initial state.
       */
      @Override
      public void init() {
      	super.init();
      	mWD_FI_SansNom1.setVisible(false);
      }

      /**
       * Trace when the menu is hidden: the counter is set to 1, incremented to 2, and 2 mod 2 is
       * 0, so the menu is shown. When it is visible: 0, then 1, odd, so it is hidden. The counter
       * is reset from the current visibility on every click, so its earlier value never matters.
       */
      @Override
      public void clicSurBoutonGauche() {
      	super.clicSurBoutonGauche();
      	// The shared counter first takes the state of this window's menu: odd while hidden
      	GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
      	// Un clic sur deux affiche le menu interne, l'autre le masque
      	GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
      	if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0)) {
      		mWD_FI_SansNom1.setVisible(true);
      	} else {
      		mWD_FI_SansNom1.setVisible(false);
      	}
      }

      @Override
      public void activerEcoute() {
      	// Turns on the click listener that triggers clicSurBoutonGauche.
      	activerEcouteurClic();
      }
   }

   /**
    * Home icon at the top right. A click opens the project's FEN_Accueil instance as a child
    * window through ouvreFille.
    */
   class GWDIMG_SansNom2 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2529259159203200892L);
      	super.setChecksum("609192330");
      	super.setNom("IMG_SansNom2");
      	super.setType(30001);
      	super.setLibelle("");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(false);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(267,2);
      	super.setTailleInitiale(53,36);
      	super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(5);
      	super.setAncrageInitial(4,1000,1000,1000,1000);
      	super.setTransparence(1);
      	super.setParamImage(10,0,true,100);
      	super.setSymetrie(0);
      	super.setZoneClicage(true);
      	super.setPCodeMultitouch(false);
      	super.setChargementEnTacheDeFond(false);
      	super.setOrientationExif(false);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0xffffffff);
      	super.setCadreExterieur(1,0xffffffff,0x8080,0xffff,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void clicSurBoutonGauche() {
      	super.clicSurBoutonGauche();
      	fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
      }

      @Override
      public void activerEcoute() {
      	activerEcouteurClic();
      }
   }

   /**
    * Flash banner; each matching fWD_flash call replaces its value.
    */
   class GWDHTM_flash extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2523725579216472732L);
      	super.setChecksum("650774175");
      	super.setNom("HTM_flash");
      	super.setType(23);
      	super.setLibelle("HTML");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(true);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(66,65);
      	super.setTailleInitiale(259,35);
      	super.setValeurInitiale("");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(4);
      	super.setAncrageInitial(8,1000,1000,1000,1000);
      	super.setSecuriteHTML(true);
      	super.setParamZoom(true);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0);
      	super.setCadreExterieur(1,-1,0xf1000000,0xf3000000,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }
   }

   /**
    * Full-width button labelled Flash, placed just above the banner at y 64. No click handler is
    * defined here, and its activerEcoute turns on no listener.
    */
   class GWDBTN_SansNom1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2523727026623606500L);
      	super.setChecksum("653920864");
      	super.setNom("BTN_SansNom1");
      	super.setType(4);
      	super.setLibelle("Flash");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(true);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(3,64);
      	super.setTailleInitiale(316,37);
      	super.setPlan(0);
      	super.setImageEtat(1);
      	super.setImageFondEtat(1);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(3);
      	super.setAncrageInitial(8,1000,1000,1000,1000);
      	super.setNumTab(1);
      	super.setLettreAppel(65535);
      	super.setTypeBouton(0);
      	super.setTypeActionPredefinie(0);
      	super.setBoutonOnOff(false);
      	super.setLibelleVAlign(1);
      	super.setLibelleHAlign(0);
      	super.setPresenceLibelle(true);
      	super.setImage("",0,2);
      	super.setStyleLibelleRepos(0,creerPolice("MS Shell Dlg",-11.0,0));
      	super.setStyleLibelleSurvol(0x808080,creerPolice("MS Shell Dlg",-11.0,0));
      	super.setStyleLibelleEnfonce(0xffffff,creerPolice("MS Shell Dlg",-11.0,0));
      	super.setStyleCadreRepos(2,0xf2000000,0xf4000000,0,4,4);
      	super.setStyleCadreSurvol(2,0xf2000000,0xf4000000,0,4,4);
      	super.setStyleCadreEnfonce(2,0,0xf4000000,0,4,4);
      	super.setImageFond("",1,0,2,1);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }
   }

   /**
    * Centred title label reading Accueil, drawn in bold Arial.
    */
   class GWDLIB_Titre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2511810859002482164L);
      	super.setChecksum("749441527");
      	super.setNom("LIB_Titre");
      	super.setType(3);
      	super.setTypeSaisie(0);
      	super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      	super.setLibelle("Accueil");
      	super.setNote("");
      	super.setEtatInitial(0);
      	super.setPositionInitiale(2,38);
      	super.setTailleInitiale(316,26);
      	super.setPlan(0);
      	super.setCadrageHorizontal(1);
      	super.setCadrageVertical(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(2);
      	super.setAncrageInitial(8,1000,1000,1000,1000);
      	super.setEllipse(0);
      	super.setPresenceLibelle(true);
      	super.setStyleLibelle(0xf1000000,0x1e88f5,creerPolice("Arial",-11.0,1),3);
      	super.setCadreExterieur(1,0x1e88f5,0xe0e0e0,0x808080,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }
   }

   /**
    * Background image spanning almost the whole window (316 by 394). It has the lowest altitude
    * value, 1, of the window's fields.
    */
   class GWDIMG_fondmodel extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
      @Override
      public void initialiserObjet() {
      	super.initialiserObjet();
      	super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
      	super.setQuid(2512617363524393491L);
      	super.setChecksum("607667329");
      	super.setNom("IMG_fondmodel");
      	super.setType(30001);
      	super.setLibelle("");
      	super.setMenuContextuelSysteme();
      	super.setNote("");
      	super.setNavigable(false);
      	super.setEtatInitial(0);
      	super.setPositionInitiale(2,2);
      	super.setTailleInitiale(316,394);
      	super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
      	super.setPlan(0);
      	super.setTailleMin(0,0);
      	super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      	super.setVisibleInitial(true);
      	super.setAltitude(1);
      	super.setAncrageInitial(10,1000,1000,1000,1000);
      	super.setTransparence(1);
      	super.setParamImage(8,0,true,100);
      	super.setSymetrie(0);
      	super.setZoneClicage(true);
      	super.setPCodeMultitouch(false);
      	super.setChargementEnTacheDeFond(false);
      	super.setOrientationExif(false);
      	super.setPresenceLibelle(false);
      	super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0xffffffff);
      	super.setCadreExterieur(1,-1,0xf1000000,0xf3000000,4,4);
      	activerEcoute();
      	super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }
   }
}
