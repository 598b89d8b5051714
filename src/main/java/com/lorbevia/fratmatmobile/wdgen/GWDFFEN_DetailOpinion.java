package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * <p>Description de la classe GWDFFEN_DetailOpinion. <br>
 * Cette classe correspond à la fenêtre FEN_DetailOpinion. <br>
 * Cette fenêtre contient tous les champs placés dans la fenêtre.</p>
 */
@SuppressWarnings({"unused","UnusedParameters","RedundantIfStatement","NullableProblems"})
public class GWDFFEN_DetailOpinion extends WDFenetre
{
	public	GWDIMG_fondmodel mWD_IMG_fondmodel;
	public	GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public	GWDIMG_menu mWD_IMG_menu;
	public	GWDLIB_Titre mWD_LIB_Titre;
	public	GWDHTM_DetailOpinion mWD_HTM_DetailOpinion;
	public	GWDFI_SansNom1 mWD_FI_SansNom1;
	public	GWDM_Menu mWD__Menu;

	/**
	 * <p>Déclaration des globales de la fenêtre.</p>
	 */
	@Override
	public void declarerGlobale( WDObjet... parametres )
	{
		super.declarerGlobale( parametres );
	}

	// Macro exécutée en fermeture de la fenêtre
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}


	/**
	 * <p>Méthode pour activer tous les écouteurs des champs.</p>
	 */
	public void activerEcoute()
	{
	}
	
	/**
	 * <p>Méthode déclarant tous les champs de la fenêtre.</p>
	 */
	@Override
	protected void creerChamps()
	{
		// This method only constructs the controls. initialiserObjet dereferences every one of
		// these fields, so it must run after this method.
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_HTM_DetailOpinion = new GWDHTM_DetailOpinion();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}


	/**
	 * <p>Méthode d'initialisation des propriétés de la fenêtre.</p>
	 */
	public void initialiserObjet()
	{
		// Initialisation propriétés de la fenetre
		super.setQuid( 2511967483749219937L );
		super.setChecksum( "928171176" );
		super.setNom( "FEN_DetailOpinion" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "" );
		super.setCouleur( 0 );
		super.setCouleurFond( -234881024 );
		super.setPositionInitiale( 0, 0 );
		// The control positions and sizes in this class are laid out against this 320 × 402 size.
		super.setTailleInitiale( 320, 402 );
		super.setTitre( "" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 3, 0, 1 );
		// Activation des écouteurs
		activerEcoute();

		// Each control is initialised before it is registered under its name. The altitudes set in
		// the controls rise from 1 to 6 in this same order, from the background image up to the
		// panel.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter( "IMG_fondmodel", mWD_IMG_fondmodel );
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter( "IMG_SansNom2", mWD_IMG_SansNom2 );
		mWD_IMG_menu.initialiserObjet();
		super.ajouter( "IMG_menu", mWD_IMG_menu );
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter( "LIB_Titre", mWD_LIB_Titre );
		mWD_HTM_DetailOpinion.initialiserObjet();
		super.ajouter( "HTM_DetailOpinion", mWD_HTM_DetailOpinion );
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter( "FI_SansNom1", mWD_FI_SansNom1 );
		mWD__Menu.initialiserObjet();
		// The menu goes through ajouterMenuPrincipal rather than ajouter, so it is not registered
		// under a control name.
		ajouterMenuPrincipal(mWD__Menu);


		// This is called once, after every control and the menu have been added.
		super.terminerInitialisation();
	}


	@Override
	public boolean isMaximisee()
	{
		return true;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		// The window has no title bar, and its title is empty. LIB_Titre, with the text
		// "Opinions", is the visible heading.
		return false;
	}


	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}


	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}	

	/**
	 * Activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity always resolves to the single window instance held by the project
			// object, so all state in this class is shared by every activity that shows it.
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailOpinion;
		}
	}


	/** 
 	* <p> Description du menu _Menu. </p>
 	*/
	class GWDM_Menu extends WDMenuPrincipal
	{
		public	GWDMOPT_Menu mWD_OPT_Menu;
		{
			// The option is built in an instance initialiser, so it exists before initialiserObjet
			// and initialiserSousObjets use it. The true argument makes it a child option.
			mWD_OPT_Menu = new GWDMOPT_Menu( true); 
		}


		/**
		 * Initialise et ajoute les options du menu.
		 */
		@Override
		public void initialiserSousObjets()
		{
			// The option must be initialised before it is added to the menu.
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Menu );
		}


		/**
		 * Fonction appelée pour initialiser les propriétés du menu principal.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2511967161622140914L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			// Style des options au repos et au survol.
			super.setStyleOptionRepos( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12, 0 ) );
			super.setStyleOptionSurvol( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12, 0 ) );

			// The window's listeners are activated before the options are initialised and added,
			// so option setup always comes after them.
			GWDFFEN_DetailOpinion.this.activerEcoute();
			initialiserSousObjets();
		}

		// Classes contenant l'ensemble des options de menu
		
		/** 
 	    * <p> Description de l'option de menu GWDMOPT_Menu. </p>
 	    */
		class GWDMOPT_Menu extends WDOptionMenu
		{
			/**
			 * Constructeur de la classe.
			 */
			public GWDMOPT_Menu(boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}


			/**
			 * Fonction appelée pour initialiser les propriétés d'un menu.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( getWDFenetreThis() );
				// This ties the option to its enclosing menu instance. It relies on GWDMOPT_Menu
				// being an inner class of GWDM_Menu.
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2523676822742208822L );
				super.setNom( "OPT_Menu" );
				super.setType( 40001 );
				super.setLibelle( "Paramétrage" );
				super.setEtat( 0 );
				super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( false );

				activerEcoute();
			}


			// Déclaration des écouteurs d'action

			/**
			 * <p>Action exécutée lors de la sélection de l'option de menu "OPT_Menu".</p>
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// The target window is passed by the name string "FEN_Flash", so a rename is not
				// checked at compile time.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[] {
					new WDChaineU("FEN_Flash")});

			}


			/**
			 * Activation de tous les écouteurs de l'option de menu "OPT_Menu".
			 */
			public void activerEcoute()
			{
				// This enables selectionOptionMenu. It is called from this option's
				// initialiserObjet, not from the window's activerEcoute.
				activerEcouteurSelectionMenu();
			}
		}

	}


	/** 
 	 * <p> Description du champ Champ interne FI_SansNom1. </p>
 	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ Champ interne.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2541862835262106070L );
			super.setChecksum( "651650006" );
			super.setNom( "FI_SansNom1" );
			super.setType( 31 );
			super.setLibelle( "" );
			super.setNote( "" );
			super.setPositionInitiale( 2, 40 );
			super.setTailleInitiale( 186, 386 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			// The panel starts hidden, and only IMG_menu clicks make it visible.
			super.setVisibleInitial( false );
			super.setNumTab( 1 );
			super.setAltitude( 6 );
			super.setAncrageInitial( 2, 1000, 1000, 1000, 1000 );
			super.setPersistant( false );
			// The content of this panel is loaded by the name "FI_Menu". Renaming that internal
			// window is not caught at compile time.
			super.setFenetreInterne( "FI_Menu" );
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4 );
			super.setPresenceLibelle( false );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action

		/**
		 * <p>Activation de tous les écouteurs du champ "FI_SansNom1".</p>
		 */
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * <p>Indique si le champ a initialement un ascenseur automatique.</p>
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}


	/** 
 	 * <p> Description du champ HTML HTM_DetailOpinion. </p>
 	 */
	class GWDHTM_DetailOpinion extends WDChampHTML
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ HTML.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2523230945173470927L );
			super.setChecksum( "811268340" );
			super.setNom( "HTM_DetailOpinion" );
			super.setType( 23 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 74 );
			// Bottom edge: 74 + 327 = 401, one pixel inside the 402-pixel initial window height.
			// Right edge: 2 + 316 = 318.
			super.setTailleInitiale( 316, 327 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 5 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
			super.setSecuriteHTML( true );
			super.setParamZoom( true );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11, 0 ), 0 );
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4 );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action
		/**
		 * <p>Activation de tous les écouteurs du champ "HTM_DetailOpinion".</p>
		 */
		@Override
		public void activerEcoute()
		{
		}

	}


	/** 
 	 * <p> Description du champ Label LIB_Titre. </p>
 	 */
	class GWDLIB_Titre extends WDLibelle
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ Label.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2512940048885869261L );
			super.setChecksum( "781300174" );
			super.setNom( "LIB_Titre" );
			super.setType( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU( "0" ) );
			super.setLibelle( "Opinions" );
			super.setNote( "" );
			super.setEtatInitial( 0 );
			// Bottom edge: 42 + 30 = 72, just above the HTML control, which starts at y 74.
			super.setPositionInitiale( 1, 42 );
			super.setTailleInitiale( 316, 30 );
			super.setPlan( 0 );
			super.setCadrageHorizontal( 1 );
			super.setCadrageVertical( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
			super.setEllipse( 0 );
			super.setPresenceLibelle( true );
			super.setStyleLibelle( -251658240, 2001141, creerPolice( "Arial", -11, 1 ), 3 );
			super.setCadreExterieur( 1, 2001141, 14737632, 8421504, 4, 4 );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action
		/**
		 * <p>Activation de tous les écouteurs du champ "LIB_Titre".</p>
		 */
		@Override
		public void activerEcoute()
		{
		}

	}


	/** 
 	 * <p> Description du champ Image IMG_menu. </p>
 	 */
	class GWDIMG_menu extends WDChampImage
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ Image.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2511967483749351009L );
			super.setChecksum( "923965887" );
			super.setNom( "IMG_menu" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 4, 2 );
			super.setTailleInitiale( 40, 34 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 6, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11, 0 ), -1 );
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4 );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action
		/**
		 * <p>Initialisation.</p>
		 */
		@Override
		public void init()
		{
			super.init();
			// Only the panel is hidden here; a click puts the shared counter in step with it.
			mWD_FI_SansNom1.setVisible( false );
		}

		/**
		 * <p>Clic simple gauche sur le champ "IMG_menu".</p>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// The click counter is a project-wide global, not a field of this window, and it is
			// incremented before its parity is tested. An even count shows the internal menu panel
			// and an odd count hides it.
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod( 2 ).opEgal( 0 )) {
				mWD_FI_SansNom1.setVisible( true );
			}
			else {
				mWD_FI_SansNom1.setVisible( false );
			}
		}

		/**
		 * <p>Activation de tous les écouteurs du champ "IMG_menu".</p>
		 */
		@Override
		public void activerEcoute()
		{
			// Only the click listener is activated, which is what lets clicks reach
			// clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

	}


	/** 
 	 * <p> Description du champ Image IMG_SansNom2. </p>
 	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ Image.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2529260834265215599L );
			super.setChecksum( "633961987" );
			super.setNom( "IMG_SansNom2" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			// Right edge: 267 + 53 = 320, the window's initial width, so the icon sits flush
			// against the right side.
			super.setPositionInitiale( 267, 2 );
			super.setTailleInitiale( 53, 36 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 10, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11, 0 ), -1 );
			super.setCadreExterieur( 1, -1, 32896, 65535, 4, 4 );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action
		/**
		 * <p>Clic simple gauche sur le champ "IMG_SansNom2".</p>
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// FEN_Accueil is opened as a child through the project singleton, not by name.
			WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);

		}

		/**
		 * <p>Activation de tous les écouteurs du champ "IMG_SansNom2".</p>
		 */
		@Override
		public void activerEcoute()
		{
			// Without this line, clicSurBoutonGauche would not be called for this image.
			super.activerEcouteurClic();
		}

	}


	/** 
 	 * <p> Description du champ Image IMG_fondmodel. </p>
 	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		/**
		 * Fonction appelée pour initialiser les propriétés du champ Image.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( getWDFenetreThis() );
			super.setQuid( 2512619236144530278L );
			super.setChecksum( "622063496" );
			super.setNom( "IMG_fondmodel" );
			super.setType( 30001 );
			super.setLibelle( "" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 2, 2 );
			// The background covers 2..318 horizontally and 2..396 vertically, behind every other
			// control.
			super.setTailleInitiale( 316, 394 );
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png" );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
			super.setTransparence( 1 );
			super.setParamImage( 8, 0, true, 100 );
			super.setSymetrie( 0 );
			super.setZoneClicage( true );
			super.setPCodeMultitouch( false );
			super.setChargementEnTacheDeFond( false );
			super.setOrientationExif( false );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11, 0 ), -1 );
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4 );

			activerEcoute();
			super.terminerInitialisation();
		}


		// Déclaration des écouteurs d'action
		/**
		 * <p>Activation de tous les écouteurs du champ "IMG_fondmodel".</p>
		 */
		@Override
		public void activerEcoute()
		{
		}

	}


}
