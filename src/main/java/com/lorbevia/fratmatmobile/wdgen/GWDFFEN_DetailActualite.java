/*
 * Builds and configures a full-screen news-detail window. The window has a background image, a
 * title label, a home image, a menu image, an HTML display area, an internal-window panel and a
 * main menu with one option. initialiserObjet dereferences the fields that creerChamps fills, so
 * creerChamps must run first. Each control configures itself in its own initialiserObjet and is
 * then registered with the window by name. Clicking the menu image toggles the panel through the
 * project-wide counter GWDPFratMat_Mobile.vWD_gnCompteurclic. The home image opens FEN_Accueil,
 * and the menu option runs a predefined action on FEN_Flash.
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

@SuppressWarnings("unused")
public class GWDFFEN_DetailActualite extends WDFenetre
{
	/**
	 * Panel hosting the internal window FI_Menu; it starts hidden, is hidden again in
	 * GWDIMG_menu.init and is toggled by GWDIMG_menu clicks.
	 */
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	public GWDHTM_DetailActualite mWD_HTM_DetailActualite;
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	public GWDIMG_menu mWD_IMG_menu;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDM_Menu mWD__Menu;

	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param);
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}


	/**
	 * Window-level listener hook with an empty body; it is called from initialiserObjet here and
	 * from GWDM_Menu.initialiserObjet.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the controls; none are configured or registered until initialiserObjet
	 * runs.
	 */
	protected void creerChamps()
	{
		mWD_IMG_fondmodel=new GWDIMG_fondmodel();
		mWD_LIB_Titre=new GWDLIB_Titre();
		mWD_IMG_SansNom2=new GWDIMG_SansNom2();
		mWD_IMG_menu=new GWDIMG_menu();
		mWD_HTM_DetailActualite=new GWDHTM_DetailActualite();
		mWD_FI_SansNom1=new GWDFI_SansNom1();
		mWD__Menu=new GWDM_Menu();
	}

	/**
	 * The window's own properties are set first, then each control in turn, then the menu, and
	 * terminerInitialisation comes last, after every control has been added.
	 */
	public void initialiserObjet()
	{


		super.setQuid(2511939424700960817l);
		super.setChecksum("901250291");
		super.setNom("FEN_DetailActualite");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xf2000000);
		super.setPositionInitiale(0, 0);
		// 320x402 is the reference size against which the control positions below are laid out.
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

		// Each control is initialised before ajouter, so it is registered under its name only once
		// it is fully configured.
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter("IMG_fondmodel",mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre",mWD_LIB_Titre);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter("IMG_SansNom2",mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu",mWD_IMG_menu);
		mWD_HTM_DetailActualite.initialiserObjet();
		super.ajouter("HTM_DetailActualite",mWD_HTM_DetailActualite);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1",mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		// The menu goes through ajouterMenuPrincipal rather than ajouter, so it is not registered
		// by name like the controls.
		ajouterMenuPrincipal(mWD__Menu);

		super.terminerInitialisation();

	}

	/**
	 * These overrides return constants: maximised, no title bar, system bar kept, automatic
	 * scrolling, no action bar, and an empty template name.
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
	 * Activite android correspondant &agrave; la fenetre.<br>
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window instance held by the project object instead of creating one, so
			// the activity and the project share the same window state; ms_Project must already be
			// set or this dereference fails.
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailActualite;
		}

	}

	/**
	 * Background image at (2,2) with size 316x394, nearly the whole 320x402 window; it has
	 * altitude 1, the lowest of the controls here.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the control to the enclosing window before its other properties are set; every
			// control class in this window does this first.
			super.setFenetre(getWDFenetreThis());


			super.setQuid(2512618999919504354l);
			super.setChecksum("620238797");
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
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1,-1, 0xf1000000, 0xf3000000, 4, 4);


			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Title label spanning y 38 to 68, which leaves a 2-pixel gap above the HTML control that
	 * starts at y 70.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(getWDFenetreThis());


			super.setQuid(2512631747551803098l);
			super.setChecksum("789603701");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Actualités");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 38);
			super.setTailleInitiale(316, 30);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xf1000000,0x1e88f5, creerPolice("Arial", -11.0, 1), 3);
			super.setCadreExterieur(1,0x1e88f5, 0xe0e0e0, 0x808080, 4, 4);


			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Home image at x 267 with width 53, so its right edge sits at 320, the window's right edge.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(getWDFenetreThis());


			super.setQuid(2529260022510244113l);
			super.setChecksum("627809256");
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
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(10, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1,-1, 0x008080, 0xffff, 4, 4);


			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// Ouvrir la fenetre
				WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
			}


		}
		@Override
		public void activerEcoute()
		{
			// Turns on click listening, which the controls with empty activerEcoute bodies do not
			// do.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Menu image in the top-left corner at (4,2) with size 40x34; its click shows or hides
	 * FI_SansNom1.
	 */
	class GWDIMG_menu extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(getWDFenetreThis());


			super.setQuid(2511939424701091889l);
			super.setChecksum("897045002");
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
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0, 0), -1);
			super.setCadreExterieur(1,-1, 0xf1000000, 0xf3000000, 4, 4);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			// The parent init runs before the panel is hidden, so the panel ends up hidden
			// whatever the parent does.
			super.init();

			// Hides the menu panel each time this image is initialised, matching its initial
			// invisible state.
			mWD_FI_SansNom1.setVisible(false);
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// The shared counter first takes the state of this window's menu: odd while hidden
				GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
				//Incrémenter le compteur de clic
				GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();

				// Afficher ou masquer le menu selon la parité du compteur
				if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
				{
					// Reached when the panel was hidden: the counter is set to 1, incremented to
					// 2, and 2 mod 2 is 0, so this click shows the panel.
					mWD_FI_SansNom1.setVisible(true);
				}
				else
				{
					// Reached when the panel was visible: the counter goes from 0 to 1, and 1 mod
					// 2 is 1, so this click hides it. The counter is reset from isVisible on each
					// click, so any value other code left in it has no effect on the result.
					mWD_FI_SansNom1.setVisible(false);
				}

			}
		}

		@Override
		public void activerEcoute()
		{
			// Enables the click listener so that clicSurBoutonGauche above can react.
			super.activerEcouteurClic();
		}

	}

	/**
	 * HTML display area from y 70 to 402 (70 + 332), reaching the bottom of the window; it starts
	 * with an empty value.
	 */
	class GWDHTM_DetailActualite extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(getWDFenetreThis());


			super.setQuid(2523211385809927999l);
			super.setChecksum("728786842");
			super.setNom("HTM_DetailActualite");
			super.setType(23);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 70);
			super.setTailleInitiale(316, 332);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			// HTML security is switched off and zoom is enabled for this control.
			super.setSecuriteHTML(false);
			super.setParamZoom(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0, 0), 0);
			super.setCadreExterieur(1,-1, 0xf1000000, 0xf3000000, 4, 4);


			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Internal-window control that loads FI_Menu at (2,40) with size 186x386; it has altitude 6,
	 * the highest here, and setVisibleInitial(false) keeps it hidden until the menu image is
	 * clicked.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(getWDFenetreThis());


			super.setQuid(2541862835254437967l);
			super.setChecksum("643981903");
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
			super.setAncrageInitial(2,1000,1000,1000,1000);
			// Unlike the window itself, which sets setPersistant(true), this panel is not
			// persistent.
			super.setPersistant(false);
			super.setFenetreInterne("FI_Menu");
			super.setCadreExterieur(1,-1, 0xf1000000, 0xf3000000, 4, 4);
			super.setPresenceLibelle(false);

			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Enables automatic scrolling inside the panel, whose 386-pixel height plus its y of 40
		 * extends past the 402-pixel window height.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}

	}

	/**
	 * Main menu holding a single option; the menu configures itself and then builds its
	 * sub-objects.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * The option is constructed with the field, passing true to its constructor, but it is
		 * only configured later in initialiserSousObjets.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu=new GWDMOPT_Menu(true);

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

			super.setFenetre(getWDFenetreThis());

			super.setQuid(2511939119756048550l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(0xff000001, 0xff000001, StyleChamp.creerPolice("Roboto", -12.0, 0));
			super.setStyleOptionSurvol(0xff000001, 0xff000001, StyleChamp.creerPolice("Roboto", -12.0, 0));

			// Calls the outer window's activerEcoute explicitly, since this menu class does not
			// override activerEcoute with a method of its own.
			GWDFFEN_DetailActualite.this.activerEcoute();

			// Sub-objects are built only after the menu's own identity, styles and window are set,
			// so the option finds a configured container.
			initialiserSousObjets();
		}

		class GWDMOPT_Menu extends	WDOptionMenu
		{
			public GWDMOPT_Menu( boolean p_bEnfant)
			{
				super(p_bEnfant,true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(getWDFenetreThis());
				// Links the option back to the menu that contains it, in addition to the window
				// set on the line above.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523676324521102139l);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Paramétrage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				// The option appears only in the menu itself, not in the action bar, which the
				// window disables anyway through isAvecActionBar.
				super.setAffichageDansActionBar(false);

				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the parent's selection handling, runs predefined action 3 with the window
				// name FEN_Flash wrapped as a string argument.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});

			}

			public void activerEcoute()
			{
				// Enables selection listening so that selectionOptionMenu can fire when the option
				// is chosen.
				activerEcouteurSelectionMenu();
			}
		}
	}
}
