/*
 * Builds a maximised window that shows one article as HTML, with a menu pane toggled by an image,
 * an image that opens the FEN_Accueil window, and a one-option main menu. creerChamps instantiates
 * the eight control objects, and initialiserObjet configures each one and registers it with the
 * window by name. declarerGlobale looks up the row of the shared result table whose first field
 * equals GWDPFratMat_Mobile.vWD_gsIDArticle and writes that row's image and text into the HTML
 * control. State is shared through static members of GWDPFratMat_Mobile: the result table, the
 * HTML prefix and suffix, the selected identifier and the click counter used by the menu image.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public  class GWDFFEN_DetailAccueil extends WDFenetre
{
	/**
	 * Each control field is null until creerChamps assigns it, and is configured and attached only
	 * later in initialiserObjet.
	 */
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDIMG_menu mWD_IMG_menu;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDHTM_detailArticle mWD_HTM_detailArticle;
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	public GWDSAI_DetailArticle mWD_SAI_DetailArticle;
	public GWDM_Menu mWD__Menu;

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The base declaration runs first with the same parameters; the lookup below writes to
		// mWD_HTM_detailArticle, which is null until creerChamps has run.
		super.declarerGlobale(parametres);
		// Shows the article whose identifier matches the selected one
		if ( GWDPFratMat_Mobile.vWD_TabResultatAccueil.get( "AccueilZRResult" ).getProp(EWDPropriete.PROP_OCCURRENCE).opSup( 0 ) ) {
			// Rows are read with 1-based indices from 1 up to the occurrence count inclusive, so a
			// table holding 3 rows visits i = 1, 2 and 3.
			WDEntier vWD_compteur = new WDEntier( GWDPFratMat_Mobile.vWD_TabResultatAccueil.get( "AccueilZRResult" ).getProp(EWDPropriete.PROP_OCCURRENCE) );
			WDObjet vWD_i = new WDEntier( 1 );
			for ( ; vWD_i.opInfEgal( vWD_compteur ) ; vWD_i.opInc(  ) ) {
				// Each row is one string whose fields are separated by "@/"; field 1 is compared
				// with the selected identifier, field 4 is used as the image source and field 5 as
				// the text below it. For the row "42@/a@/b@/pic.jpg@/Body" with vWD_gsIDArticle
				// "42", the value becomes vWD_HTM_debut, a centred img with src=pic.jpg, a CRLF,
				// Body, then vWD_HTM_fin.
				if ( WDAPIChaine.extraitChaine( GWDPFratMat_Mobile.vWD_TabResultatAccueil.get( "AccueilZRResult" ).get( vWD_i ), 1, new WDChaineU( "@/" ) ).opEgal( GWDPFratMat_Mobile.vWD_gsIDArticle ) ) {
					// The loop does not stop at a match, so if several rows share the identifier
					// the last one wins; with no match the control keeps whatever value it already
					// had.
					this.mWD_HTM_detailArticle.setValeur( GWDPFratMat_Mobile.vWD_HTM_debut.opPlus( "<div style='text-align: center;'><img width= 90% src=" ).opPlus( WDAPIChaine.extraitChaine( GWDPFratMat_Mobile.vWD_TabResultatAccueil.get( "AccueilZRResult" ).get( vWD_i ), 4, new WDChaineU( "@/" ) ) ).opPlus( "></div>" ).opPlus( "\r\n" ).opPlus( WDAPIChaine.extraitChaine( GWDPFratMat_Mobile.vWD_TabResultatAccueil.get( "AccueilZRResult" ).get( vWD_i ), 5, new WDChaineU( "@/" ) ) ).opPlus( GWDPFratMat_Mobile.vWD_HTM_fin ) );
				}
			}
		}
	}
	
	@Override
	public void fermetureFenetre()
	{
		// Only delegates to the base close handling, so vWD_gnCompteurclic and the selected
		// identifier keep their values after this window closes.
		super.fermetureFenetre();
	}
	
	/**
	 * Activity for this window: getFenetre hands back the instance stored on
	 * GWDPFratMat_Mobile.ms_Project, so that object has to exist before the activity asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return(GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailAccueil);
		}
	}
	
	/**
	 * Main menu with a single option; initialiserObjet gives the menu its window, name and styles
	 * before calling initialiserSousObjets, so the option is set up only after its container is.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Constructed with p_bEnfant true together with the menu object, but configured only in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2511831633802141108L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			
			// This calls the outer window's activerEcoute, which is empty in this class, so no
			// listener is registered here.
			GWDFFEN_DetailAccueil.this.activerEcoute();
			
			initialiserSousObjets();
		}

		class GWDMOPT_Menu extends WDOptionMenu
		{
			public GWDMOPT_Menu(boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}
		
			@Override // Initialisation d'un sous-objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
				// Links the option to its owning menu instance through the inner class's outer
				// reference.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523675658786139837L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Paramétrage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				// Kept out of the action bar, which the window turns off through isAvecActionBar.
				super.setAffichageDansActionBar(false);
				// Resolves to this option's own activerEcoute, not the window's, and registers the
				// selection listener that selectionOptionMenu relies on.
				activerEcoute();
		
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The base handler runs first, then predefined action 3 is run with "FEN_Flash" as
				// its only argument.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] { new WDChaineU("FEN_Flash")});
			}

		}
	}
	
	/**
	 * Multi-line entry control that starts hidden, placed below the HTML area at (2, 298) and
	 * sized 316 by 103; its inner component rectangle starts 2 units lower and is 99 high.
	 */
	class GWDSAI_DetailArticle extends WDChampSaisieMultiLigne
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 316, 99);
			super.setQuid(2511841434927459902L);
			super.setChecksum("802253562");
			super.setNom("SAI_DetailArticle");
			super.setType(20001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0x1);
			super.setPositionInitiale(2, 298);
			super.setTailleInitiale(316, 103);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE in both directions leaves the maximum size unbounded, as for the
			// other controls here; the window itself is capped at 20000.
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xffff);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 4);
			super.setCadreExterieur(1, -1, 0x808080, 0, 4, 4);
			super.setCadreInterne(1, -1, 0xf4000000, 0, 4, 4);
			super.setStyleSaisie(0, -192937984, creerPolice("Arial", -9.0, 0));
			activerEcoute();
			
			super.terminerInitialisation();
		}

		/**
		 * Empty override: the control registers no event listeners, as is also the case for the
		 * title, HTML, internal-window and background controls.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Control hosting the internal window named "FI_Menu" at (2, 40), 186 by 386; it starts hidden
	 * and is the pane that IMG_menu shows and hides.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2541862830951605851L);
			super.setChecksum("636117082");
			super.setNom("FI_SansNom1");
			super.setType(31);
			super.setLibelle("");
			super.setNote("");
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(186, 386);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(1);
			super.setAltitude(6);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			
			super.setFenetreInterne("FI_Menu");
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			super.setPresenceLibelle(false);
			
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Returns true, like the window's own isAvecAscenseurAuto override.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return(true);
		}
		
	}
	
	/**
	 * Receives the article markup built in declarerGlobale; it starts with an empty value and is
	 * the only control whose value that method writes.
	 */
	class GWDHTM_detailArticle extends WDChampHTML
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2521718025600865942L);
			super.setChecksum("648196285");
			super.setNom("HTM_detailArticle");
			super.setType(23);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Placed at (2, 71), just under the 30-high title that starts at y 39, and 328 high,
			// so it ends at y 399.
			super.setPositionInitiale(2, 71);
			super.setTailleInitiale(316, 328);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0);
			super.setCadreExterieur(1, -1, -251658240, -234881024, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Title label with the fixed text "Accueil"; nothing in this window changes it after
	 * initialisation.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2512576819223957595L);
			super.setChecksum("798493953");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Accueil");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 39);
			super.setTailleInitiale(316, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0); 
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-251658240, 2001141, creerPolice("Arial", -11.0, 1), 3);
			super.setCadreExterieur(1, 2001141, 0xe0e0e0, 0x808080, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Top-left image at (4, 2), 40 by 34, that toggles the FI_SansNom1 pane.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2511831741178314292L);
			super.setChecksum("794287645");
			super.setNom("IMG_menu");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 2);
			super.setTailleInitiale(40, 34);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0xffffffff);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener that clicSurBoutonGauche below depends on.
			super.activerEcouteurClic();
		}
		@Override
		public void init()
		{
			super.init();
			// Hides the pane whenever this image's init runs, so the first click in
			// clicSurBoutonGauche starts from the hidden state; mWD_FI_SansNom1 already exists
			// because creerChamps creates every control first.
			GWDFFEN_DetailAccueil.this.mWD_FI_SansNom1.setVisible(false);
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_DetailAccueil.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// An even count shows the menu pane and an odd count hides it.
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Trace: hidden pane gives 1, incremented to 2, and 2 mod 2 = 0 shows it; visible pane
			// gives 0, incremented to 1, and 1 mod 2 = 1 hides it. Each click therefore toggles
			// the pane, and any value another window left in the shared counter is overwritten,
			// leaving 2 when shown and 1 when hidden.
			if ( GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod( 2 ).opEgal( 0 ) ) {
				GWDFFEN_DetailAccueil.this.mWD_FI_SansNom1.setVisible(true);
			}
			else {
				GWDFFEN_DetailAccueil.this.mWD_FI_SansNom1.setVisible(false);
			}
		}
	}
	
	/**
	 * Top-right image at (267, 2), 53 by 36, whose click opens the FEN_Accueil window.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2529259829233590414L);
			super.setChecksum("624683832");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(267, 2);
			super.setTailleInitiale(53, 36);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(10, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0xffffffff);
			super.setCadreExterieur(1, -1, 0x8080, 0xffff, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target is the window object stored on ms_Project, the same shared-instance
			// lookup that WDActiviteFenetre uses for this window.
			WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
	}
	
	/**
	 * Background image at (2, 2), 316 by 394, with altitude 1, the lowest value among the
	 * controls; it registers no listener.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		@Override // Initialisation d'un sous-objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DetailAccueil.this.getWDFenetreThis());
			super.setQuid(2512618901133070858L);
			super.setChecksum("618053086");
			super.setNom("IMG_fondmodel");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 394);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0xffffffff);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Only instantiates the eight objects; initialiserObjet dereferences every one of these
	 * fields, so it would throw NullPointerException if it ran before this method.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_HTM_detailArticle = new GWDHTM_detailArticle();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD_SAI_DetailArticle = new GWDSAI_DetailArticle();
		mWD__Menu = new GWDM_Menu();
	}

	@Override // Initialisation de la fenetre
	public void initialiserObjet()
	{
		// The window's own properties are set first; each control is then initialised and
		// registered under the same name it gave itself in setNom, and the main menu is added last
		// of all.
		super.setQuid(2511831741178183220L);
		super.setChecksum("798492934");
		super.setNom("FEN_DetailAccueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xf2000000);
		super.setPositionInitiale(0, 0);
		// Design size 320 by 402; the control rectangles above fit inside it, the lowest edge
		// being the HTML area at y 399.
		super.setTailleInitiale(320, 402);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		activerEcoute();
		
		
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);

		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);

		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);

		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);

		mWD_HTM_detailArticle.initialiserObjet();
		super.ajouter("HTM_detailArticle", mWD_HTM_detailArticle);

		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);

		mWD_SAI_DetailArticle.initialiserObjet();
		super.ajouter("SAI_DetailArticle", mWD_SAI_DetailArticle);

		mWD__Menu.initialiserObjet();
		// The menu goes through ajouterMenuPrincipal rather than ajouter, and its own
		// initialiserObjet has already attached its option.
		ajouterMenuPrincipal(mWD__Menu);
		// On termine l'initialisation des composants
		super.terminerInitialisation();
	}
	
	/**
	 * With the overrides below, the window is maximised, has no title bar and no action bar, keeps
	 * the system bar, scrolls automatically and names no template.
	 */
	@Override
	public boolean isMaximisee()
	{
		return(true);
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return(false);
	}
	
	@Override
	public boolean isAvecBarreSysteme()
	{
		return(true);
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return(true);
	}
	
	@Override
	public boolean isAvecActionBar()
	{
		return(false);
	}
	
	@Override
	public String getNomGabarit()
	{
		return("");
	}

	/**
	 * Empty, so the window registers no listeners of its own; GWDM_Menu still calls it during its
	 * initialisation.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
