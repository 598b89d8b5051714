/*
 * Builds an announcement-details window with a background image, a title label, a home image that
 * opens the home window, a menu image that shows or hides an embedded internal window, an HTML
 * area and a one-option main menu. creerChamps creates the control objects. initialiserObjet then
 * sets the window's properties, initialises each control and registers it under its name, and
 * attaches the main menu last. Each control configures itself through the same sequence of super
 * calls, turns on its listeners and finishes with terminerInitialisation. The menu toggle goes
 * through a counter in GWDPFratMat_Mobile that other code can also reach, and the activity is tied
 * to one window instance held by the project object.
 */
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
 * The window is a WDFenetre; its controls are inner classes, so each one reaches this window
 * through GWDFFEN_Annonces_details.this.
 */
public class GWDFFEN_Annonces_details extends WDFenetre
{
	/**
	 * These fields stay null until creerChamps runs, and initialiserObjet dereferences every one
	 * of them.
	 */
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDIMG_menu mWD_IMG_menu;
	public GWDHTM_DetailAnnonce mWD_HTM_DetailAnnonce;
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	public GWDM_Menu mWD__Menu;

	/**
	 * Classe utilitaire pour l'activité de la fenêtre.
	*/
	public static class WDActiviteFenetre extends WDActivite
	{


		/**
		 * Every activity built from this class returns the same window object held by the project,
		 * not a new window.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces_details;
		}



	}
	/**
	 * Full-window background image with no listeners, so it never reacts to touches.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			// Rien d'écouter sur le champ
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

		super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2512618798051603874L);
			super.setChecksum("615801182");
			super.setNom("IMG_fondmodel");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At (2, 2) with a size of 316 by 394 it leaves 2 units on each side of the 320-wide
			// window and 6 units at the bottom of its 402-unit height.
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
			super.setCadreExterieur(1, -1, 0xf1000000, 0xf3000000, 4, 4);

			// Listeners are turned on before terminerInitialisation; every control in this window
			// keeps that order.
			activerEcoute();
			super.terminerInitialisation();

		}
	}
	/**
	 * Static title label with no listeners.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
			// Rien d'écouter sur le champ
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

		super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2512633160601877022L);
			super.setChecksum("795437570");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Annonces");
			super.setNote("");
			super.setEtatInitial(0);
			// At y 39 with height 30 the label covers rows 39 to 68, below the home image (2 to
			// 37) and above the HTML area, which starts at 71.
			super.setPositionInitiale(1, 39);
			super.setTailleInitiale(316, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xf1000000, 0x001e88f5, creerPolice("Arial", -11.0, 1), 3);
			super.setCadreExterieur(1, 0x001e88f5, 0x00e0e0e0, 0x00808080, 4, 4);

			activerEcoute();
			super.terminerInitialisation();

		}
	}
	/**
	 * Home image; it activates only the click listener, so clicks reach clicSurBoutonGauche below.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			// Correspond à l'activation de tous les écouteurs implémentés.
			activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

		super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2529259721855712857L);
			super.setChecksum("620988650");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// x 267 plus width 53 gives 320, so the image sits flush with the window's right edge.
			super.setPositionInitiale(267, 2);
			super.setTailleInitiale(53, 36);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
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
			super.setCadreExterieur(1, -1, 0x00008080, 0x0000ffff, 4, 4);

			activerEcoute();
			super.terminerInitialisation();

		}

		/**
		 * Ouvre la fenêtre d'accueil
		*/
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs first; then the home window instance held by the
			// project is opened.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
	}
	/**
	 * Menu image in the top-left corner, spanning x 4 to 44; a click on it toggles the internal
	 * menu window.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			// Correspond à l'activation de tous les écouteurs implémentés.
			activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

		super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2512276733972090113L);
			super.setChecksum("616563106");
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
			super.setAltitude(4);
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
			super.setCadreExterieur(1, -1, 0xf1000000, 0xf3000000, 4, 4);

			activerEcoute();
			super.terminerInitialisation();

		}

		/**
		 * Masque le menu à l'initialisation du champ.
		*/
		@Override
		public void init()
		{
			super.init();
			// This repeats the hidden start state set at creation, so the first click always finds
			// the menu hidden.
			mWD_FI_SansNom1.setVisible(false);
		}

		/**
		 * Affiche le menu au niveau de la fenêtre Intertne.
		 * Si elle est visible, elle disparait, si elle est masque, elle apparait.
		*/
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// After the increment, 1 hides the menu and 2 shows it.
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Menu visible: the counter is set to 0, becomes 1, and 1 mod 2 is 1, so the menu is
			// hidden. Menu hidden: 1 becomes 2, and 2 mod 2 is 0, so it is shown. The counter's
			// earlier value is always overwritten, so other windows that use it cannot make this
			// toggle go out of step.
			if ( GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0) )
			{
				mWD_FI_SansNom1.setVisible(true);
			}
			else
			{
				mWD_FI_SansNom1.setVisible(false);
			}
		}
	}
	/**
	 * HTML area for the announcement text; it has no listeners.
	 */
	class GWDHTM_DetailAnnonce extends WDChampHTML
	{
		@Override
		public void activerEcoute()
		{
			// Rien d'écouter sur le champ
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2523224429672159339L);
			super.setChecksum("775343267");
			super.setNom("HTM_DetailAnnonce");
			super.setType(23);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Starting at y 71 with height 329 it ends at 400, inside the 402-unit window.
			super.setPositionInitiale(2, 71);
			super.setTailleInitiale(316, 329);
			// The area starts empty, and no code in this class sets its content.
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
			super.setStyleLibelle( 0x00000000, creerPolice("MS Shell Dlg", -11.0, 0), 0x00000000);
			super.setCadreExterieur(1, -1, 0xf1000000, 0xf3000000, 4, 4);

			activerEcoute();
			super.terminerInitialisation();

		}
	}
	/**
	 * Container that loads the FI_Menu internal window; only the menu image changes its
	 * visibility.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		@Override
		public void activerEcoute()
		{
			// Rien d'écouter sur le champ
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2541862839564741593L);
			super.setChecksum("659318234");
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
			// The container starts hidden, and the menu image's init hides it again.
			super.setVisibleInitial(false);
			super.setNumTab(1);
			super.setAltitude(6);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			super.setFenetreInterne("FI_Menu");
			super.setCadreExterieur(1, -1, 0xf1000000, 0xf3000000, 4, 4);
			super.setPresenceLibelle(false);

			activerEcoute();
			super.terminerInitialisation();

		}

		/**
		 * The embedded menu scrolls automatically when its content does not fit.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}
	/**
	 * Main menu with a single option; it has no selection handling of its own.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * The option is built together with the menu object, so it exists before
		 * initialiserSousObjets initialises and adds it.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);

		class GWDMOPT_Menu extends WDOptionMenu
		{
			public GWDMOPT_Menu (boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

			super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523673541353728167L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Param\u00e9trage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);

				activerEcoute();

			}

			/**
			 * Appelée sur la sélection de l'option dans le menu
			*/
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

		
				// Selecting the option runs a built-in action, passing the window name FEN_Flash
				// as its only argument.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});

			}
		}

		@Override
		public void initialiserSousObjets()
		{
			// The option is fully configured before it is added to this menu container.
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Annonces_details.this.getWDFenetreThis());
			super.setQuid(2512276536401516990L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xff000001, 0xff000001, StyleChamp.creerPolice("Roboto", -12.0, 0));
			super.setStyleOptionSurvol(0xff000001, 0xff000001, StyleChamp.creerPolice("Roboto", -12.0, 0));

			// This calls the window's own activerEcoute, which is empty, so no window-level
			// listeners are turned on here.
			GWDFFEN_Annonces_details.this.activerEcoute();

			initialiserSousObjets();
		}
	}

	/**
	 * The window itself listens to nothing; only its controls register listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * A définir pour chaque fenêtre si utilisation de la méthode déclarerGlobale().
	*/
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The parameters are only passed to the base class; this window declares no globals of its
		// own.
		super.declarerGlobale(parametres);
	}

	/**
	 * A définir pour chaque fenêtre
	*/
	@Override
	protected void creerChamps()
	{
		// This only creates the objects; each one is configured later, when initialiserObjet calls
		// its own initialiserObjet.
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_HTM_DetailAnnonce = new GWDHTM_DetailAnnonce();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();

	}

	/**
	 * A définir pour chaque fenêtre
	*/
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}


	/**
	 * Window-level properties come first; controls are then added in the order they were created,
	 * with the main menu last, and terminerInitialisation closes the sequence.
	 */
	@Override
	public void initialiserObjet()
	{

		super.setQuid(2512276733971959041L);
		super.setChecksum("620768395");
		super.setNom("FEN_Annonces_details");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xf2000000);
		super.setPositionInitiale(0, 0);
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

		// Each control is initialised before ajouter registers it, so the window never holds a
		// control that is only half set up.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);
		mWD_HTM_DetailAnnonce.initialiserObjet();
		super.ajouter("HTM_DetailAnnonce", mWD_HTM_DetailAnnonce);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);

		// The main menu is attached through ajouterMenuPrincipal, not ajouter, so it is not
		// registered with the named controls.
		mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD__Menu);

		super.terminerInitialisation();
	}
	/**
	 * The window has no action bar and no title bar, keeps the system bar and opens maximised; the
	 * menu image and the home image take the place of the missing bars.
	 */
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public String getNomGabarit()
	{
		return "";
	}
}
