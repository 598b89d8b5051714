/*
 * Builds the settings screen and keeps the notification preferences in step with the project
 * globals. When the window opens, declarerGlobale reads the saved on/off state and period into
 * gbActif and gnPeriodicite and copies them into the button and the entry. A click on the button
 * goes the other way: it copies both controls into those globals and saves them under the
 * preference keys. It then either adds the persistent notification and starts
 * fWD_gereNotifications on its named thread, or removes the notification. The header images,
 * embedded menu and main menu work as in the news window.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIParametre;
import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.thread.ThreadManager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The settings window "Paramétrage": the notifications on or off and their period in seconds, kept as saved
 * parameters under the keys that the project's gsPréférence globals hold, and read back when the window opens.
 */
public class GWDFFEN_Flash extends WDFenetre
{
	/**
	 * Full-window background picture with no listener.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "IMG_fondmodel");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 2);
			super.setTailleInitiale( 316, 394);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 8, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( true);
			super.setPCodeMultitouch( false);
			super.setChargementEnTacheDeFond( false);
			super.setOrientationExif( false);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), -1);
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	/**
	 * Header title; it only displays text.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "LIB_Titre");
			super.setType( 3);
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "Paramétrage");
			super.setNote( "");
			super.setEtatInitial( 0);
			super.setPositionInitiale( 3, 40);
			super.setTailleInitiale( 316, 30);
			super.setPlan( 0);
			super.setCadrageHorizontal( 1);
			super.setCadrageVertical( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 2);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000);
			super.setEllipse( 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( -251658240, 2001141, creerPolice( "Arial", -11.000000, 1), 3);
			super.setCadreExterieur( 1, 2001141, 14737632, 8421504, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * Home image: a click opens the project's single FEN_Accueil instance.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "IMG_SansNom2");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 267, 2);
			super.setTailleInitiale( 53, 36);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 3);
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 10, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( true);
			super.setPCodeMultitouch( false);
			super.setChargementEnTacheDeFond( false);
			super.setOrientationExif( false);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), -1);
			super.setCadreExterieur( 1, -1, 32896, 65535, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The framework's click handling runs first, then the home window is opened.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	/**
	 * Menu image: each tap shows or hides the embedded FI_Menu window of this screen.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "IMG_menu");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 4, 2);
			super.setTailleInitiale( 40, 34);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 4);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 6, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( true);
			super.setPCodeMultitouch( false);
			super.setChargementEnTacheDeFond( false);
			super.setOrientationExif( false);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), -1);
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Hides the embedded menu when init runs, so the first tap always shows it.
		 */
		public void init()
		{
			super.init();
			GWDFFEN_Flash.this.mWD_FI_SansNom1.setVisible( false);
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Flash.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Hidden gives 1, then 1 + 1 = 2, which is even, so the menu is shown; visible gives
			// 0, then 0 + 1 = 1, which is odd, so it is hidden. Resetting the counter first keeps
			// this screen independent of taps counted elsewhere.
			if ( GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod( 2).opEgal( 0))
			{
				GWDFFEN_Flash.this.mWD_FI_SansNom1.setVisible( true);
			}
			else
			{
				GWDFFEN_Flash.this.mWD_FI_SansNom1.setVisible( false);
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_menu mWD_IMG_menu;
	/**
	 * Notifications on or off. A click keeps the state and the period in the project's globals and saves both.
	 */
	class GWDBTN_Notifications extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "BTN_Notifications");
			super.setType( 4);
			super.setLibelle( "Notifications");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 20, 90);
			super.setTailleInitiale( 280, 40);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000);
			super.setNumTab( 1);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			// Makes the button an on/off switch; its value is the boolean copied into gbActif on
			// each click and set from gbActif in declarerGlobale.
			super.setBoutonOnOff( true);
			super.setLibelleVAlign( 1);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "Arial", -11.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "Arial", -11.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "Arial", -11.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Each click reads both controls, saves them, and then applies the on/off state to the
		 * persistent notification.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The globals are filled from the controls first, so what is saved next is exactly
			// what the screen shows at the moment of the click.
			GWDPFratMat_Mobile.vWD_gnPeriodicite.setValeur( GWDFFEN_Flash.this.mWD_SAI_Periodicite);
			GWDPFratMat_Mobile.vWD_gbActif.setValeur( GWDFFEN_Flash.this.mWD_BTN_Notifications);
			// Each value is stored under the key held in its preference global. declarerGlobale
			// reads them back with the same two keys, so the saving and loading sides must use
			// identical keys.
			WDAPIParametre.sauveParametre( GWDPFratMat_Mobile.vWD_gsPreferencePeriodicite, GWDPFratMat_Mobile.vWD_gnPeriodicite);
			WDAPIParametre.sauveParametre( GWDPFratMat_Mobile.vWD_gsPreferenceNotificationsActivees, GWDPFratMat_Mobile.vWD_gbActif);
			// Activées : la notification persistante, et GèreNotifications dans son thread ; désactivées : gbActif
			// arrête sa boucle
			if (GWDPFratMat_Mobile.vWD_gbActif.getBoolean())
			{
				// With gbActif true, the persistent notification is added, and the same
				// notification is then handed to the thread.
				WDAPINotification.notifAjoute( GWDPFratMat_Mobile.vWD_gNotificationPersistante);
				// Starts fWD_gereNotifications of GWDCPCOL_ProceduresGlobales on the thread named
				// by gsNomThreadPersistant. The global must hold a WDNotification, otherwise the
				// cast throws before the thread starts, after both parameters have already been
				// saved.
				ThreadManager.execute( GWDPFratMat_Mobile.vWD_gsNomThreadPersistant.getString(), new Callback( GWDCPCOL_ProceduresGlobales.class, "fWD_gereNotifications"), (WDNotification) GWDPFratMat_Mobile.vWD_gNotificationPersistante.getValeur());
			}
			else
			{
				// Turning notifications off only removes the notification here; the saved
				// parameters already record the off state.
				WDAPINotification.notifSupprime( GWDPFratMat_Mobile.vWD_gNotificationPersistante);
			}
		}
		/**
		 * Without this registration, clicks on the button would neither save anything nor change
		 * the notification.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Notifications mWD_BTN_Notifications;
	/**
	 * Caption of the period entry beside it; it only displays text.
	 */
	class GWDLIB_Periodicite extends WDLibelle
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "LIB_Periodicite");
			super.setType( 3);
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "Périodicité (secondes)");
			super.setNote( "");
			super.setEtatInitial( 0);
			super.setPositionInitiale( 20, 145);
			super.setTailleInitiale( 180, 40);
			super.setPlan( 0);
			super.setCadrageHorizontal( 0);
			super.setCadrageVertical( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 6);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setEllipse( 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 0, -1, creerPolice( "Arial", -11.000000, 0), 3);
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDLIB_Periodicite mWD_LIB_Periodicite;
	/**
	 * Period entry, in seconds according to its caption. It is filled from gnPeriodicite when the
	 * window opens and copied back into it on every click of BTN_Notifications.
	 */
	class GWDSAI_Periodicite extends WDChampSaisieSimple
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setRectCompPrincipal( 0, 0, 100, 40);
			super.setNom( "SAI_Periodicite");
			super.setType( 20001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setTaille( 0);
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 200, 145);
			super.setTailleInitiale( 100, 40);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			super.setCadrageHorizontal( 0);
			super.setMotDePasse( false);
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 7);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setEllipse( 0);
			super.setIndication( "");
			super.setNumTab( 2);
			super.setModeAscenseur( 2, 2);
			super.setEffacementAutomatique( true);
			super.setFinSaisieAutomatique( false);
			super.setLettreAppel( 65535);
			super.setSelectionEnAffichage( true);
			super.setPersistant( false);
			super.setClavierEnSaisie( true);
			super.setMasqueAffichage( new WDChaineU( ""));
			super.setParamBtnActionClavier( 0, "");
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), 4);
			super.setCadreExterieur( 1, -1, 8421504, 0, 4, 4);
			super.setCadreInterne( 2, -1, -201326592, 0, 4, 4);
			super.setStyleSaisie( 0, -192937984, creerPolice( "MS Shell Dlg", -11.000000, 0));
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDSAI_Periodicite mWD_SAI_Periodicite;
	/**
	 * Embedded FI_Menu window, hidden at start; only IMG_menu's init and click handler change its
	 * visibility.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "FI_SansNom1");
			super.setType( 31);
			super.setLibelle( "");
			super.setNote( "");
			super.setPositionInitiale( 2, 40);
			super.setTailleInitiale( 186, 386);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( false);
			super.setNumTab( 2);
			super.setAltitude( 8);
			super.setAncrageInitial( 2, 1000, 1000, 1000, 1000);
			super.setPersistant( false);
			// The internal window is named by a string, which has to match the name of the FI_Menu
			// window exactly.
			super.setFenetreInterne( "FI_Menu");
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
			super.setPresenceLibelle( false);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	/**
	 * Paramétrage option: it runs the same predefined action on "FEN_Flash" as the news window
	 * does, and here that name is this very window.
	 */
	class GWDMOPT_Menu extends WDOptionMenu
	{
		public GWDMOPT_Menu( boolean p_bEnfant)
		{
			super( p_bEnfant, true);
		}
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			// mWD__Menu is assigned by the time this runs, because GWDM_Menu only initialises the
			// option from initialiserSousObjets, after creerChamps has stored the menu.
			super.setConteneurMenu( mWD__Menu);
			super.setNom( "OPT_Menu");
			super.setType( 40001);
			super.setLibelle( "Paramétrage");
			super.setEtat( 0);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
			super.setVisible( true);
			super.setCochee( false);
			super.setNumero( 1);
			super.setAffichageDansActionBar( false);
			activerEcoute();
		}
		public void selectionOptionMenu()
		{
			super.selectionOptionMenu();
			WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN_Flash")});
		}
		public void activerEcoute()
		{
			activerEcouteurSelectionMenu();
		}
	}
	class GWDM_Menu extends WDMenuPrincipal
	{
		//	Methodes
		public void initialiserSousObjets()
		{
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Menu);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Flash.this.getWDFenetreThis());
			super.setNom( "_Menu");
			super.setType( 40001);
			super.setStyleOptionRepos( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			super.setStyleOptionSurvol( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			// Calls the window's activerEcoute, whose body is empty.
			GWDFFEN_Flash.this.activerEcoute();
			initialiserSousObjets();
		}
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu( true);
	}
	public GWDM_Menu mWD__Menu;
	/**
	 * Runs as the window opens: it loads the two saved settings into the project globals and then
	 * shows them in the controls.
	 */
	public void declarerGlobale( WDObjet[] p_aoParametres )
	{
		super.declarerGlobale( p_aoParametres );
		// Relit les paramètres sauvés, les valeurs en cours à défaut
		GWDPFratMat_Mobile.vWD_gbActif.setValeur( WDAPIParametre.chargeParametre( GWDPFratMat_Mobile.vWD_gsPreferenceNotificationsActivees, GWDPFratMat_Mobile.vWD_gbActif));
		GWDPFratMat_Mobile.vWD_gnPeriodicite.setValeur( WDAPIParametre.chargeParametre( GWDPFratMat_Mobile.vWD_gsPreferencePeriodicite, GWDPFratMat_Mobile.vWD_gnPeriodicite));
		// The controls are set only after both globals are loaded, so the button and the entry
		// show the saved values, or on a first run the globals' current values. For example, with
		// nothing saved and gnPeriodicite at 30, the entry shows 30 and nothing is saved until the
		// button is clicked.
		mWD_BTN_Notifications.setValeur( GWDPFratMat_Mobile.vWD_gbActif);
		mWD_SAI_Periodicite.setValeur( GWDPFratMat_Mobile.vWD_gnPeriodicite);
	}
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Constructs every control without configuring it; it must run before initialiserObjet, which
	 * dereferences each field.
	 */
	protected void creerChamps()
	{
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_BTN_Notifications = new GWDBTN_Notifications();
		mWD_LIB_Periodicite = new GWDLIB_Periodicite();
		mWD_SAI_Periodicite = new GWDSAI_Periodicite();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets the window's properties, then initialises and registers each control in creation order.
	 * The menu is attached through ajouterMenuPrincipal, and terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.setNom( "FEN_Flash");
		super.setType( 1);
		super.setMenuContextuelSysteme();
		super.setNote( "");
		super.setCouleur( 0);
		super.setCouleurFond( -234881024);
		super.setPositionInitiale( 0, 0);
		super.setTailleInitiale( 320, 402);
		super.setTitre( "");
		super.setTailleMin( -1, -1);
		super.setTailleMax( 20000, 20000);
		super.setVisibleInitial( true);
		super.setPersistant( true);
		super.setGFI( true);
		super.setAnimationFenetre( 0);
		super.setImageFond( "", 3, 0, 1);
		activerEcoute();
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter( "IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter( "LIB_Titre", mWD_LIB_Titre);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter( "IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter( "IMG_menu", mWD_IMG_menu);
		mWD_BTN_Notifications.initialiserObjet();
		super.ajouter( "BTN_Notifications", mWD_BTN_Notifications);
		mWD_LIB_Periodicite.initialiserObjet();
		super.ajouter( "LIB_Periodicite", mWD_LIB_Periodicite);
		mWD_SAI_Periodicite.initialiserObjet();
		super.ajouter( "SAI_Periodicite", mWD_SAI_Periodicite);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter( "FI_SansNom1", mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal( mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * These flags give a maximised window without a title bar or action bar, with the system bar
	 * shown and automatic scrollbars.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isAvecActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "";
	}
	/**
	 * Activity class for this window: getFenetre returns the single FEN_Flash instance held by the
	 * project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Flash;
		}
	}
}
