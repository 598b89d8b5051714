/*
 * Builds a full-screen window with a background image, a home image, a menu image, a "Nécrologie"
 * title, an HTML pane and a hidden menu pane that shows the internal window FI_Menu. creerChamps
 * must allocate every control field before initialiserObjet runs, because initialiserObjet
 * configures each control and then registers it under its name. The main menu is attached
 * separately and carries one settings option. Clicking the home image opens the project's home
 * window. Clicking the menu image uses the project-wide click counter to show or hide the menu
 * pane.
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
 * GWDFFEN_Necrologie_detail - Fenêtre.
 */
public class GWDFFEN_Necrologie_detail extends WDFenetre {
    /**
     * These control fields stay null until creerChamps assigns them, and initialiserObjet and
     * GWDIMG_menu.init dereference them, so creerChamps must have run first.
     */
    public GWDIMG_fondmodel mWD_IMG_fondmodel;
    public GWDIMG_SansNom2 mWD_IMG_SansNom2;
    public GWDIMG_menu mWD_IMG_menu;
    public GWDLIB_Titre mWD_LIB_Titre;
    public GWDHTM_Detail_Necrologie mWD_HTM_Detail_Necrologie;
    public GWDFI_SansNom1 mWD_FI_SansNom1;
    public GWDM_Menu mWD__Menu;
// Déclarations globales.
    
	/**
	 * Permet de définir les variables globales au code de la page ou de l'objet qui ne doivent pas être perdues en cas de
	 * basculement d'orientation par exemple.
	 *
	 * @param parametres
	 *      les paramètres de la fenêtre (Tableau d'objets WD)
	 */
	@Override
	public void declarerGlobale(WDObjet [] parametres) {
		// The parameters only go to the base class, because this window declares no globals of its
		// own that must survive an orientation change.
		super.declarerGlobale(parametres);
	}


	/**
	 * Cette méthode est exécutée automatiquement à la fermeture de la fenêtre.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
	}


	/**
	 * The window itself registers no listeners. This method is called from initialiserObjet and
	 * again from the main menu's initialiserObjet, so anything added here would run twice per
	 * initialisation.
	 */
	@Override
	public void activerEcoute() {
	}


	@Override
	protected void creerChamps() {
		// This only allocates the inner controls. All their position, size and behaviour settings
		// are applied later, in each control's initialiserObjet.
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_HTM_Detail_Necrologie = new GWDHTM_Detail_Necrologie();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}


	@Override
	public void initialiserObjet() {
		// The window's own properties are all set before any child is added, and
		// terminerInitialisation closes the sequence once every child and the menu are in place.
		super.setQuid(2512334617296581220L);
		super.setChecksum("671155859");
		super.setNom("FEN_Necrologie_detail");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		// The children are laid out inside this 320 by 402 frame. For example, the background
		// image starts at (1, 4) and is 316 by 394, so it ends at (317, 398).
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
		// Each control is initialised before ajouter registers it, and each is registered under
		// the same name its own setNom gives it.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		// The HTML pane starts at y 68, just below the title, which spans y 39 to 66. It is 334
		// high, so it ends at 68 + 334 = 402, the window's full height.
		mWD_HTM_Detail_Necrologie.initialiserObjet();
		super.ajouter("HTM_Detail_Necrologie", mWD_HTM_Detail_Necrologie);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		// The menu goes through ajouterMenuPrincipal rather than ajouter. Its initialiserObjet
		// also calls initialiserSousObjets, which adds the settings option.
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}


	@Override
	public boolean isMaximisee() {
		// The window always reports itself as maximised, whatever initial size initialiserObjet
		// gives it.
		return true;
	}


	/**
	 * Classe interne représentant l'activité associée à la fenêtre courante.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		public WDActiviteFenetre() {
			super();
		}


		@Override
		protected WDFenetre getFenetre() {
			// The activity does not build a window. It returns the single instance held by the
			// project object, so that instance must exist before this method is called.
			return (GWDPFratMat_Mobile.ms_Project.mWD_FEN_Necrologie_detail);
		}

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
		return ("");
	}




	class GWDIMG_fondmodel extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Each control is linked to the outer window right after the base initialisation,
			// before any other setting.
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2512620232599653313L);
			super.setChecksum("644774091");
			super.setNom("IMG_fondmodel");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 4);
			super.setTailleInitiale(316, 394);
			// The initial value is an image file path, which the control displays.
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
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}

	}




	class GWDIMG_SansNom2 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			// Home image placed at the top right: it starts at x 267 and is 53 wide, so it ends at
			// 320, the window's right edge.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2529261710463455070L);
			super.setChecksum("658873278");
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
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, 32896, 65535, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			// Turning on the click listener is what lets clicSurBoutonGauche below receive left
			// clicks.
			super.activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The home window is reached through the project object and opened as a child of this
			// window.
			WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}

	}




	class GWDIMG_menu extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2512334617296712292L);
			super.setChecksum("666950570");
			super.setNom("IMG_menu");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Menu image in the top-left corner, at (4, 2) and 40 by 34.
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
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void init() {
			// init hides the menu pane even though its initial visibility is already false. The
			// click handler therefore always starts from the hidden state when this control is
			// initialised.
			super.init();
			GWDFFEN_Necrologie_detail.this.mWD_FI_SansNom1.setVisible(false);
		}


		@Override
		public void activerEcoute() {
			// Without this click listener the menu pane could never be toggled.
			super.activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche() {
			// The base click handling runs before the counter is reset and the menu pane is shown
			// or hidden.
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Necrologie_detail.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// Un clic sur deux affiche le menu, l'autre le masque
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// After the increment an even value shows the menu pane and an odd value hides
			// it. Example: 1 becomes 2, and 2 mod 2 = 0, so the pane is shown; 0 becomes 1,
			// so it is hidden.
			if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0)) {
				GWDFFEN_Necrologie_detail.this.mWD_FI_SansNom1.setVisible(true);
			} else {
				GWDFFEN_Necrologie_detail.this.mWD_FI_SansNom1.setVisible(false);
			}
		}

	}




	class GWDLIB_Titre extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2512634706800621787L);
			super.setChecksum("805956135");
			super.setNom("LIB_Titre");
			// Title label. Its caption is set by setLibelle and its listener method is empty.
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("N\u00e9crologie");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 39);
			super.setTailleInitiale(316, 27);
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
			// The caption style uses an Arial font at size -11.0 with style 1. The other fonts in
			// this window use style 0.
			super.setStyleLibelle(-251658240, 2001141, creerPolice("Arial", -11.0, 1), 3);
			super.setCadreExterieur(1, 2001141, 14737632, 8421504, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}

	}




	class GWDHTM_Detail_Necrologie extends WDChampHTML {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2523249031373503785L);
			super.setChecksum("904021953");
			super.setNom("HTM_Detail_Necrologie");
			super.setType(23);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 68);
			super.setTailleInitiale(316, 334);
			// The pane starts empty. This class sets no HTML content beyond this initial value.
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
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
		}

	}




	class GWDFI_SansNom1 extends WDChampFenetreInterne {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2541862839568149794L);
			super.setChecksum("662726435");
			super.setNom("FI_SansNom1");
			super.setType(31);
			super.setLibelle("");
			super.setNote("");
			// The pane starts at (2, 40) and is 186 wide, so it covers the left part of the title
			// and the HTML pane when shown.
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(186, 386);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The pane starts hidden. Its visibility then changes only through GWDIMG_menu's init
			// and click handler.
			super.setVisibleInitial(false);
			super.setNumTab(1);
			super.setAltitude(6);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			// The content shown in this pane is the internal window named FI_Menu.
			super.setFenetreInterne("FI_Menu");
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			super.setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		protected boolean isAvecAscenseurAuto() {
			return true;
		}


		@Override
		public void activerEcoute() {
		}

	}




	class GWDM_Menu extends WDMenuPrincipal {
		public GWDMOPT_Menu mWD_OPT_Menu;
		/**
		 * The option is allocated in the constructor because initialiserSousObjets dereferences
		 * mWD_OPT_Menu.
		 */
		GWDM_Menu() {
			super();
			// Allocation des options de menu
			mWD_OPT_Menu = new GWDMOPT_Menu(true);
		}


		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}


		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
			super.setQuid(2512334402546265532L);
			super.setNom("_Menu");
			super.setType(40001);
			// The resting and hover styles use identical values, so an option looks the same under
			// the pointer.
			super.setStyleOptionRepos(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			// This calls the outer window's listener method, not the menu's, so the window's
			// activerEcoute runs a second time during initialisation.
			GWDFFEN_Necrologie_detail.this.activerEcoute();
			initialiserSousObjets();
		}


		class GWDMOPT_Menu extends WDOptionMenu {
			public GWDMOPT_Menu(boolean p_bEnfant) {
				// The flag comes from the constructor call in GWDM_Menu, which passes true. The
				// second argument is always true.
				super(p_bEnfant, true);
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Necrologie_detail.this.getWDFenetreThis());
				// The option records the menu that contains it, in addition to the outer window
				// set just above.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523677986691658264L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Param\u00e9trage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				// The option is given number 1 and is the only option added to this menu.
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}


			public void activerEcoute() {
				// Enabling selection listening is what makes selectionOptionMenu below fire when
				// the option is chosen.
				activerEcouteurSelectionMenu();
			}


			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// After the base handling, the option runs predefined action 3 with the window
				// name "FEN_Flash" as its only argument.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});
			}

		}

	}



}
