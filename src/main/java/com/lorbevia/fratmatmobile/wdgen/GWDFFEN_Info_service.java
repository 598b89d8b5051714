/*
 * Builds an info screen: a full-size background image, a title label, a group of three buttons, a
 * home image, a menu image that toggles a hidden internal window, and a main menu with one option.
 * The field objects are null until creerChamps builds them, so creerChamps must run before
 * initialiserObjet, which dereferences every field. initialiserObjet sets the window properties,
 * then initialises each control and registers it under its name, adds the main menu, and finishes
 * with terminerInitialisation. Each button writes a category string into a project-wide global,
 * opens the announcements child window and loads the matching list behind an hourglass. The menu
 * image derives a project-wide click counter from the internal window's visibility to flip it.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Info_service extends WDFenetre
{
	/**
	 * These control fields hold nothing until creerChamps assigns them, and inner classes reach
	 * them through the outer instance.
	 */
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDSC_SansNom1 mWD_SC_SansNom1;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDIMG_menu mWD_IMG_menu;
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	/**
	 * A main menu with a single option: the constructor creates the option, and initialiserObjet
	 * configures the menu and then sets up the option through initialiserSousObjets.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Menu mWD_OPT_Menu;
		public void initialiserSousObjets()
		{
			// The option is initialised before ajouterMenu, so it is added with its window, label
			// and listener already set.
			mWD_OPT_Menu.initialiserObjet();
			ajouterMenu(mWD_OPT_Menu);
		}
		public GWDM_Menu()
		{
			// The option is built here rather than in initialiserObjet so it already exists when
			// initialiserSousObjets dereferences it.
			mWD_OPT_Menu = new GWDMOPT_Menu(true);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2512591044285176283L);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12d, 0));
			setStyleOptionSurvol(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12d, 0));
			// This calls the window's own activerEcoute, which is empty in this class, not the
			// option's.
			GWDFFEN_Info_service.this.activerEcoute();
			// Sub-objects come last, after the menu's window link and styles are in place.
			initialiserSousObjets();
		}
		class GWDMOPT_Menu extends WDOptionMenu
		{
			/**
			 * Turns on selection listening; initialiserObjet calls it last, after the option is
			 * configured.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
			public GWDMOPT_Menu(boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
				// Links the option to the enclosing menu instance that adds it through
				// ajouterMenu.
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2523676964478456272L);
				setNom("OPT_Menu");
				setType(40001);
				setLibelle("Paramétrage");
				setEtat(0);
				setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				// The window also returns false from isAvecActionBar, so this option never appears
				// in an action bar.
				setAffichageDansActionBar(false);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Runs the base selection handling first, then predefined action 3 with the window
				// name "FEN_Flash" as its only argument.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});
			}
		}
	}
	public GWDM_Menu mWD__Menu;
	/**
	 * Returns the window instance held in the project object's field, so that field must hold this
	 * window for the activity to work.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Info_service;
		}
	}
	/**
	 * The window registers no listeners of its own, but initialiserObjet and the menu's
	 * initialiserObjet both still call this.
	 */
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// Construction order here does not set registration order; initialiserObjet decides that
		// through its ajouter calls.
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_SC_SansNom1 = new GWDSC_SansNom1();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * The base class handles the parameters; this window declares nothing of its own.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}
	public void initialiserObjet()
	{
		// Window-wide properties are set before any control is initialised.
		super.setQuid(2512591125890753243L);
		super.setChecksum("933568597");
		super.setNom("FEN_Info_service");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		// The design area is 320 by 402; the background image at (2,2) sized 316 by 398 leaves a
		// 2-pixel margin on every side.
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
		// Each control is initialised before ajouter, so it is added with its name and settings
		// already applied, and the names match the ones each control sets in setNom.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_SC_SansNom1.initialiserObjet();
		super.ajouter("SC_SansNom1", mWD_SC_SansNom1);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);
		// The menu goes through ajouterMenuPrincipal instead of ajouter, after all controls and
		// before terminerInitialisation.
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	/**
	 * These fixed flags make the window maximised, with no title bar and no action bar, a system
	 * bar, and automatic scrolling.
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
	 * An internal window control that displays "FI_Menu" at (2,40), sized 186 by 386, starting
	 * hidden. Its altitude of 6 is the highest value among this window's controls.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2541862839571885502L);
			setChecksum("666462143");
			setNom("FI_SansNom1");
			setType(31);
			setLibelle("");
			setNote("");
			setPositionInitiale(2, 40);
			setTailleInitiale(186, 386);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// It starts hidden; only IMG_menu's init and click handler change its visibility in
			// this class.
			setVisibleInitial(false);
			setNumTab(2);
			setAltitude(6);
			// Within this window, its anchor mode of 2 is shared by no other control.
			setAncrageInitial(2, 1000, 1000, 1000, 1000);
			setPersistant(false);
			setFenetreInterne("FI_Menu");
			setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			setPresenceLibelle(false);
			activerEcoute();
			super.terminerInitialisation();
		}
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}
	/**
	 * An image that acts as the menu toggle: its click handler shows or hides the internal menu
	 * window.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		public void init()
		{
			super.init();
			// Hiding the internal window in init means every run of init leaves the menu closed,
			// whatever it was before.
			GWDFFEN_Info_service.this.mWD_FI_SansNom1.setVisible(false);
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Info_service.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// Every second click shows the internal menu window, the others hide it
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// gnCompteurclic is incremented before the parity test: 1 makes 2 (show), 0 makes 1 (hide).
			if(GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
			{
				// Worked trace: hidden gives 1, incremented to 2, 2 mod 2 is 0, so shown; visible
				// gives 0, incremented to 1, 1 mod 2 is 1, so hidden. Each click flips visibility,
				// and the global's earlier value is always overwritten.
				GWDFFEN_Info_service.this.mWD_FI_SansNom1.setVisible(true);
			}
			else
			{
				GWDFFEN_Info_service.this.mWD_FI_SansNom1.setVisible(false);
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2531084498830105924L);
			setChecksum("610558837");
			setNom("IMG_menu");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(4, 2);
			setTailleInitiale(40, 34);
			setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("MS Shell Dlg", -11d, 0), -1);
			setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	class GWDIMG_SansNom2 extends WDChampImage
	{
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the home window as a child window, without any parameters.
			WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2531084498830368084L);
			setChecksum("610820997");
			setNom("IMG_SansNom2");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			// At x 267 with width 53, its right edge is at 320, the window's full width.
			setPositionInitiale(267, 2);
			setTailleInitiale(53, 36);
			setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(10, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("MS Shell Dlg", -11d, 0), -1);
			setCadreExterieur(1, -1, 32896, 65535, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Groups the three announcement buttons. The constructor creates them, and
	 * initialiserSousObjets initialises and adds each one in tab order 1, 2, 3.
	 */
	class GWDSC_SansNom1 extends WDSuperChamp
	{
		public GWDBTN_AnnoncesLegales mWD_BTN_AnnoncesLegales;
		public GWDBTN_Communiques mWD_BTN_Communiques;
		public GWDBTN_PetiteAnnonces mWD_BTN_PetiteAnnonces;
		public void initialiserSousObjets()
		{
			// The base class sets up its own sub-objects before the three buttons are added.
			super.initialiserSousObjets();
			mWD_BTN_AnnoncesLegales.initialiserObjet();
			super.ajouter("BTN_AnnoncesLegales", mWD_BTN_AnnoncesLegales);
			mWD_BTN_Communiques.initialiserObjet();
			super.ajouter("BTN_Communiques", mWD_BTN_Communiques);
			mWD_BTN_PetiteAnnonces.initialiserObjet();
			super.ajouter("BTN_PetiteAnnonces", mWD_BTN_PetiteAnnonces);
		}
		public GWDSC_SansNom1()
		{
			super();
			mWD_BTN_AnnoncesLegales = new GWDBTN_AnnoncesLegales();
			mWD_BTN_Communiques = new GWDBTN_Communiques();
			mWD_BTN_PetiteAnnonces = new GWDBTN_PetiteAnnonces();
		}
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2523317918291622664L);
			setChecksum("841704079");
			setNom("SC_SansNom1");
			setMenuContextuelSysteme();
			setNote("");
			setNumTab(1);
			setEtatInitial(0);
			// The group sits at (25,132), sized 269 by 243, with the same useful size, so its
			// content fills it exactly.
			setPositionInitiale(25, 132);
			setTailleInitiale(269, 243);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5, 1000, 1000, 500, 500);
			setPersistant(false);
			setTailleUtile(269, 243);
			setCadreExterieur(1, 16777215, -251658240, -218103808, 4, 4);
			activerEcoute();
			// Buttons are initialised after the group's own settings and before its
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		class GWDBTN_AnnoncesLegales extends WDBouton
		{
			/**
			 * Sets the shared category before opening the announcements window, then keeps the
			 * hourglass on while the legal-notices list loads.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// The three buttons differ only in this category text, the label and image, their
				// position and tab number, and which load function they call.
				GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.setValeur("Annonces legales");
				WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces);
				WDAPIDivers.sablier(true);
				GWDCPCOL_FRATMATNews.fWD_annonceLegales();
				WDAPIDivers.sablier(false);
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
				setQuid(2523306446426127188L);
				setChecksum("833837132");
				setNom("BTN_AnnoncesLegales");
				setType(4);
				// The CRLF splits the label over two lines.
				setLibelle("Annonces\r\nLegales");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				// The buttons form a grid: columns at x 40 and 172, rows at y 137 and 257.
				setPositionInitiale(40, 137);
				setTailleInitiale(109, 108);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(0);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Icône annonces légales1.jpg", 0, 2);
				setStyleLibelleRepos(0, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleSurvol(8421504, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleEnfonce(16777215, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleCadreRepos(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreSurvol(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreEnfonce(2, 0, -201326592, 0, 4, 4);
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDBTN_Communiques extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				// Same sequence as the legal-notices button, with the "Communiques" category and
				// the communiqués loader.
				super.clicSurBoutonGauche();
				GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.setValeur("Communiques");
				WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces);
				WDAPIDivers.sablier(true);
				GWDCPCOL_FRATMATNews.fWD_annonceCommuniques();
				WDAPIDivers.sablier(false);
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
				setQuid(2523314688473432268L);
				setChecksum("838903107");
				setNom("BTN_Communiques");
				setType(4);
				setLibelle("Communiqués");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(172, 137);
				setTailleInitiale(115, 108);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(0);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\document_compose_72x72_fe.png", 0, 2);
				setStyleLibelleRepos(0, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleSurvol(8421504, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleEnfonce(16777215, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleCadreRepos(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreSurvol(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreEnfonce(2, 0, -201326592, 0, 4, 4);
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDBTN_PetiteAnnonces extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				// Same sequence as the other two buttons, with the "Petites annonces" category and
				// the small-ads loader.
				super.clicSurBoutonGauche();
				GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.setValeur("Petites annonces");
				WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces);
				WDAPIDivers.sablier(true);
				GWDCPCOL_FRATMATNews.fWD_annoncePetitesAnnonces();
				WDAPIDivers.sablier(false);
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
				setQuid(2523317016346772910L);
				setChecksum("839969859");
				setNom("BTN_PetiteAnnonces");
				setType(4);
				setLibelle("Petites Annonces");
				setMenuContextuelSysteme();
				setNote("");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(40, 257);
				setTailleInitiale(109, 108);
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0, 1000, 1000, 1000, 1000);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(0);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Orange_daily_72x72_fe.png", 0, 2);
				setStyleLibelleRepos(0, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleSurvol(8421504, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleLibelleEnfonce(16777215, creerPolice("MS Shell Dlg", -8d, 1));
				setStyleCadreRepos(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreSurvol(2, -234881024, -201326592, 0, 4, 4);
				setStyleCadreEnfonce(2, 0, -201326592, 0, 4, 4);
				setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}
	/**
	 * The title label across the top. It has no listeners, and its text is fixed at
	 * initialisation.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2512633508499945532L);
			setChecksum("801155185");
			setNom("LIB_Titre");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Infos service");
			setNote("");
			setEtatInitial(0);
			// At (2,42) it sits 2 pixels below where FI_SansNom1 starts, so the internal window
			// covers it when shown.
			setPositionInitiale(2, 42);
			setTailleInitiale(316, 27);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, 2001141, creerPolice("Arial", -11d, 1), 3);
			setCadreExterieur(1, 2001141, 14737632, 8421504, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * The background image covering the whole window, with the lowest altitude value of 1 and no
	 * click listener.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Info_service.this.getWDFenetreThis());
			setQuid(2512619369293462701L);
			setChecksum("627009774");
			setNom("IMG_fondmodel");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 398);
			setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);
			setTransparence(1);
			setParamImage(8, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("MS Shell Dlg", -11d, 0), -1);
			setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
}
