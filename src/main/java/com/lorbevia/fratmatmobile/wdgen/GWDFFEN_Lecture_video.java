/*
 * Builds a video-viewing screen from a background image, two clickable icons, a title label, a
 * hidden internal-window panel and a multimedia field, plus a main menu with one option.
 * creerChamps first constructs each field object, then initialiserObjet configures the window and
 * initializes and registers every field in a fixed order, then the main menu, and finishes
 * initialization. The home icon opens FEN_Accueil as a child window. The menu icon toggles the
 * panel through the project-wide counter gnCompteurclic. The menu option runs a predefined action
 * naming FEN_Flash.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;

public class GWDFFEN_Lecture_video extends WDFenetre {
	/**
	 * Déclaration de la classe activité de la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * The activity never holds its own window: it always hands back the instance stored on the
		 * project object, so the activity and the project share one window object.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Lecture_video;
		}
	}
	
	/**
	 * Only delegates to the base class; no global variables are declared for this window.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}
	
	/**
	 * Adds nothing to the base closing behaviour.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
	}
	
	/**
	 * Méthode d'activation des écouteurs des champs et de la fenêtre.
	 */
	@Override
	public void activerEcoute() {
	}
	
	/**
	 * Contenu de la fenêtre.
	 */
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	/**
	 * Background image field at (2,0), sized 423x287, nearly the whole 427x295 window. Its
	 * altitude 1 is the lowest in the window; altitudes rise from 1 to 6 in the order fields are
	 * added in initialiserObjet.
	 */
	class GWDIMG_fondmodel extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2523357702643765545L);
			super.setChecksum("911778783");
			super.setNom("IMG_fondmodel");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 0);
			super.setTailleInitiale(423, 287);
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
			// Like every field here, listeners are registered just before terminerInitialisation;
			// this one's activerEcoute is empty, so it gets no click listener.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	/**
	 * Home icon in the top-right corner, at (374,2) with size 53x36, placed to the right of the
	 * menu icon on the same row.
	 */
	class GWDIMG_SansNom2 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2529261396922971428L);
			super.setChecksum("651002171");
			super.setNom("IMG_SansNom2");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(374, 2);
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
		public void clicSurBoutonGauche()
		{
			// Runs the base click handling before opening FEN_Accueil. The target is taken from
			// the project object's field rather than by name.
			super.clicSurBoutonGauche();
			// Ouvre fenêtre FEN_Accueil en fille
			WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}

		@Override
		public void activerEcoute()
		{
			// Only this icon and IMG_menu register a click listener; the other fields leave
			// activerEcoute empty, which is why only these two override clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

	}

	public GWDIMG_menu mWD_IMG_menu;
	/**
	 * Menu icon in the top-left corner at (4,2); it shows and hides the FI_SansNom1 panel.
	 */
	class GWDIMG_menu extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2523357702643831081L);
			super.setChecksum("911844319");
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
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * This hides the panel on every init, whatever the counter holds.
		 */
		@Override
		public void init()
		{
			// The base init runs first. Hiding here matches the panel's setVisibleInitial(false),
			// so the window starts with the menu panel closed.
			super.init();
			// Rendre le champ "FI_SansNom1" invisible.
			mWD_FI_SansNom1.setVisible(false);
		}

		/**
		 * The panel's visibility follows the parity of the shared counter gnCompteurclic, set
		 * first from the panel's own state. After the increment, an even value shows FI_SansNom1
		 * and an odd value hides it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Worked example: with the panel hidden, the counter is set to 1, incremented to 2,
			// 2%2=0, so the panel is shown. With it visible, the counter is set to 0, incremented
			// to 1, 1%2=1, so it is hidden. Each click therefore flips visibility. Whatever the
			// counter held before is overwritten, so after a click it holds only 1 or 2.
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// gnCompteurclic = gnCompteurclic+1
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Si gnCompteurclic%2=0
			if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
			{
				// Rendre le champ "FI_SansNom1" visible
				mWD_FI_SansNom1.setVisible(true);
			}
			else
			{
				// Rendre le champ "FI_SansNom1" invisible.
				mWD_FI_SansNom1.setVisible(false);
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener that lets clicSurBoutonGauche above receive taps.
			super.activerEcouteurClic();
		}

	}

	public GWDLIB_Titre mWD_LIB_Titre;
	/**
	 * Title label reading "Vidéo", spanning 423 pixels at y=42, the band between the icon row and
	 * the video field.
	 */
	class GWDLIB_Titre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2523357702643962153L);
			super.setChecksum("911973111");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Vidéo");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 42);
			super.setTailleInitiale(423, 30);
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
			super.setCadreExterieur(1, 2001141, 14737632, 8421504, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	public GWDFI_SansNom1 mWD_FI_SansNom1;
	/**
	 * Panel that embeds the internal window named by setFenetreInterne. It overlaps the title and
	 * video area at (2,40) with size 186x279. IMG_menu's handlers read and set its visibility, so
	 * it must be constructed before those handlers run.
	 */
	class GWDFI_SansNom1 extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2541862895424298626L);
			super.setChecksum("684300432");
			super.setNom("FI_SansNom1");
			super.setType(31);
			super.setLibelle("");
			super.setNote("");
			super.setPositionInitiale(2, 40);
			super.setTailleInitiale(186, 279);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The panel starts hidden; only IMG_menu's click makes it visible.
			super.setVisibleInitial(false);
			super.setNumTab(1);
			super.setAltitude(5);
			super.setAncrageInitial(2, 1000, 1000, 1000, 1000);
			super.setPersistant(false);
			// Loads the internal window FI_Menu into this panel; the panel's own content comes
			// from there.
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
		 * Turns on automatic scrollbars for the embedded content, the same as the window's own
		 * setting further down.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}

	}

	public GWDMM_Video mWD_MM_Video;
	/**
	 * Multimedia field at (2,74), sized 422x219. Its initial value is an empty string, so no media
	 * source is set at creation.
	 */
	class GWDMM_Video extends fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia 
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2523358175092965909L);
			super.setChecksum("914590833");
			super.setNom("MM_Video");
			super.setType(39);
			super.setLibelle("Multimédia");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setValeurInitiale("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 74);
			super.setTailleInitiale(422, 219);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(-1);
			super.setModeAffichage(6);
			super.setParamControles(1);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0);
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
	 * Menu principal de la fenêtre.
	 */
	public GWDM_Menu mWD__Menu;
	/**
	 * Main menu holding a single option, OPT_Menu, labelled "Paramétrage".
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal 
	{
		/**
		 * The option is built when the menu object is constructed, so it already exists when
		 * initialiserSousObjets initializes it.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);
		class GWDMOPT_Menu extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu 
		{
			public GWDMOPT_Menu(boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523677570073114416L);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Paramétrage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				// Base selection handling runs first. The target window is then passed by name as
				// a string argument, not through a project field as the home icon does.
				super.selectionOptionMenu();
				// Lance l'action prédéfinie : Ouvre une fenêtre
				fr.pcsoft.wdjava.action.WDActionPredefinie.executeActionPredefinie(3, new fr.pcsoft.wdjava.core.WDObjet[]{
					new WDChaineU("FEN_Flash")
				});
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Each option must be initialized before ajouterMenu attaches it to this menu.
		 */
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
			super.setFenetre(GWDFFEN_Lecture_video.this.getWDFenetreThis());
			super.setQuid(2511967161622140914L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0, 0));
			// Calls the window's own activerEcoute, which is empty, not a menu-level one; the
			// option registers its selection listener itself.
			GWDFFEN_Lecture_video.this.activerEcoute();
			initialiserSousObjets();
		}

	}

	/**
	 * Together with the flags below, this opens the window maximized with no title bar and no
	 * action bar, keeps the system bar, and enables automatic scrollbars.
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
	
	/**
	 * No template name, so no template applies to this window.
	 */
	@Override
	public String getNomGabarit() {
		return "";
	}
	
	/**
	 * Relies on creerChamps having already assigned every field; any field still null would throw
	 * NullPointerException on its initialiserObjet call. Window properties are set first, then
	 * each field is initialized before being added under its name.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2523357702643700009L);
		super.setChecksum("915086608");
		super.setNom("FEN_Lecture_video");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(427, 295);
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window is flagged persistent, while FI_SansNom1 sets setPersistant(false).
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 3, 0, 1);
		activerEcoute();
		// Fields are initialized and added in rising altitude order, from the background at 1 to
		// the video at 6.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu", mWD_IMG_menu);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1", mWD_FI_SansNom1);
		mWD_MM_Video.initialiserObjet();
		super.ajouter("MM_Video", mWD_MM_Video);
		// The menu is attached through ajouterMenuPrincipal rather than ajouter, since it is the
		// window's main menu and not a field.
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Initialization is closed only after every field and the menu are attached.
		super.terminerInitialisation();
	}
	

	/**
	 * Only constructs the fields; none is configured until initialiserObjet runs. The field
	 * classes are inner classes, so each needs this window instance, and they are created here
	 * rather than in static code.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD_MM_Video = new GWDMM_Video();
		mWD__Menu = new GWDM_Menu();
	}
	
}
