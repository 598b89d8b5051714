package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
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
 * Cet objet permet de décrire la fenêtre "FEN_Titrologue" du projet "FratMat Mobile".
 */
public class GWDFFEN_Titrologue extends WDFenetre
{
	/**
	 * Constructeur de la fenêtre.
	 */
	public GWDFFEN_Titrologue()
	{
	}
	
	/**
	* Surcharge de la méthode afin d'initialiser la valeur par défaut des champs/variable globaux.
	*
	* @param parametres Les paramètres de la fenêtre.
	*/
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// This window declares no globals of its own, so only the base handling applies. A null
		// array is accepted.
		super.declarerGlobale(parametres);
	}
	
	
	/**
	* Surcharge de la méthode de prise de focus de la fenêtre.
	*/
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		// The panel is hidden each time the window regains focus; the next click puts the shared
		// click counter in step with it.
		mWD_FI_SansNom1.setVisible(false);
	}
	
	/**
	 * Permet d'activer les écouteurs d'événements de la fenêtre
	 */
	@Override
	public void activerEcoute()
	{
		// Only the focus listener is enabled here. The priseDeFocus override above depends on it
		// to hide the menu panel.
		super.activerEcouteurFocus();
	}
	
	
	public static class WDActiviteFenetre extends WDActivite
	{
		@SuppressWarnings("unused")
		public WDActiviteFenetre()
		{
		}
		
		/**
		 * Retourne la fenêtre du projet associée à l'activité.
		 *
		 * @return La fenêtre.
		 *
		 * @see WDActivite#getFenetre()
		 *
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity resolves its window through the project singleton, so that field must
			// be created before the activity asks for it.
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Titrologue;
		}
	}
	
	/**
	 * Initialise les champs de la fenêtre.
	 */
	@Override
	protected void creerChamps()
	{
		// Every field must exist before initialiserObjet runs. priseDeFocus and the click handler
		// of IMG_menu also read mWD_FI_SansNom1, so it must not stay null.
		mWD_IMG_fondm=new GWDIMG_fondm();
		mWD_LIB_Titre=new GWDLIB_Titre();
		mWD_HTM_Titrologue=new GWDHTM_Titrologue();
		mWD_IMG_menu=new GWDIMG_menu();
		mWD_FI_SansNom1=new GWDFI_SansNom1();
		// Building GWDM_Menu also builds its OPT_Menu option through that class's field
		// initialiser.
		mWD__Menu=new GWDM_Menu();
	}
	
	/**
	 * Permet d'initialiser la fenêtre avec les valeurs image+révision.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2512342571593200883l);
		super.setChecksum("688345182");
		super.setNom("FEN_Titrologue");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(-234881024);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320,402);
		super.setTitre("Titrologue");
		super.setTailleMin(-1 , -1);
		super.setTailleMax(20000 , 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",10,0,1);
	
		// Listeners are enabled before the child fields are initialised and added.
		activerEcoute();
		
		mWD_IMG_fondm.initialiserObjet();
		super.ajouter("IMG_fondm",mWD_IMG_fondm);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre",mWD_LIB_Titre);
		mWD_HTM_Titrologue.initialiserObjet();
		super.ajouter("HTM_Titrologue",mWD_HTM_Titrologue);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter("IMG_menu",mWD_IMG_menu);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter("FI_SansNom1",mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		// The menu is attached as the main menu, not added by name like the other fields.
		this.ajouterMenuPrincipal(mWD__Menu);
		// Must come last, after every field and the menu are registered.
		super.terminerInitialisation();
	}
	
	/**
	 * Retourne vrai (1) si la fenêtre est maximisée (meilleure taille, tout l'écran), faux (0)
	 * sinon.
	 *
	 * @return Vrai (1) ou faux (0)
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	
	/**
	 * Retourne vrai si la fenêtre a une barre de titre, faux sinon.
	 *
	 * @return Vrai ou faux
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	/**
	 * Retourne vrai si la fenêtre affiche la barre système, faux sinon.
	 *
	 * @return Vrai ou faux
	 */
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	/**
	 * Retourne vrai si la fenêtre a des ascenseurs automatiques, faux sinon.
	 *
	 * @return Vrai ou faux
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * Retourne vrai (-1) si la fenêtre a une Action Bar, faux (0) sinon.
	 *
	 * @return Vrai (-1) ou faux (0)
	 */
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	
	/**
	 * Retourne le nom du gabarit associé à la fenêtre.
	 *
	 * @return Le nom
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}
	
	
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	public GWDHTM_Titrologue mWD_HTM_Titrologue;
	public GWDIMG_fondm mWD_IMG_fondm;
	public GWDIMG_menu mWD_IMG_menu;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDM_Menu mWD__Menu;

	/**
	 * Cet objet permet de décrire le menu "_Menu" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Le constructeur.
		 */
		public GWDM_Menu()
		{
		}
		
		/**
		 * Initialise et ajoute les sous-objets du menu "_Menu".
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Menu);
		}

		/**
		 * Initialise le menu "_Menu" et définit ses propriétés.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// The menu is bound to the enclosing window instance, not to a new one.
			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2512342262353845546l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-16777215,-16777215,StyleChamp.creerPolice("Roboto",-12.0,0));
				
			super.setStyleOptionSurvol(-16777215,-16777215,StyleChamp.creerPolice("Roboto",-12.0,0));

			// Activation des écouteurs de la fenêtre
			GWDFFEN_Titrologue.this.activerEcoute();

			// Initialisation les sous-objets
			initialiserSousObjets();
		}

		/**
		 * This is created when GWDM_Menu is constructed, so it already exists when
		 * initialiserSousObjets uses it.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu=new GWDMOPT_Menu(true);

		/**
		 * Cet objet permet de décrire le champ "OPT_Menu" de la fenêtre "FEN_Titrologue" du projet
		 * "FratMat_Mobile".
		 */
		class GWDMOPT_Menu extends WDOptionMenu
		{
			/**
			 * Constructeur de l'option de Menu.
			 *
			 * @param p_bEnfant Permet d'indiquer si l'option est une option enfant.
			 */
			public GWDMOPT_Menu(boolean p_bEnfant)
			{
				super(p_bEnfant, true);
			}

			/**
			 * Initialise l'option de Menu.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2523680778425049126l);
				super.setNom("OPT_Menu");
				super.setType(40001);
				super.setLibelle("Paramétrage");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(false);

				// This resolves to the option's own activerEcoute below, so it enables menu
				// selection, not the window's focus listener.
				activerEcoute();
			}

			/**
			 * Appelé lors d'une sélection de l'option de menu.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				// Runs after the base selection handling. The string must match a window name in
				// the project exactly.
				WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});
			}

			/**
			 * Permet d'activer les écouteurs d'événements de l'option de menu
			 */
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Cet objet permet de décrire le champ "FI_SansNom1" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		public GWDFI_SansNom1()
		{
		}

		/**
		 * Initialise le champ.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2544134036174526313l);
			super.setChecksum("1383637774");
			super.setNom("FI_SansNom1");
			super.setType(31);
			super.setLibelle("");
			super.setNote("");
			super.setPositionInitiale(2,38);
			super.setTailleInitiale(186,386);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// The panel starts hidden. It only becomes visible from the IMG_menu click handler.
			super.setVisibleInitial(false);
			super.setNumTab(1);
			// This is the highest altitude among the window's fields. It places the panel above
			// the HTML field, whose area it overlaps: 2,38 to 188,424 against 2,35 to 318,402.
			super.setAltitude(5);
			super.setAncrageInitial(2,1000,1000,1000,1000);
			super.setPersistant(false);
			// The panel shows the internal window FI_Menu. That name must exist in the project.
			super.setFenetreInterne("FI_Menu");
			super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);
			super.setPresenceLibelle(false);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Permet d'activer les écouteurs d'événements du champ
		 */
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Modifie l'indicateur d'ascenseurs automatiques. Par défaut true.
		 *
		 * @return vrai ou faux
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}

	/**
	 * Cet objet permet de décrire le champ "IMG_menu" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDIMG_menu extends WDChampImage
	{
		public GWDIMG_menu()
		{
		}

		/**
		 * Initialise le Champ.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2512635041812343273l);
			super.setChecksum("810230891");
			super.setNom("IMG_menu");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,0);
			super.setTailleInitiale(43,36);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Sits above the HTML field at altitude 3, so the menu image it overlaps at the top
			// stays clickable.
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(9,0,true,100);
			super.setSymetrie(0);
			// The click handler below relies on this click zone and on the click listener enabled
			// in activerEcoute.
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),-1);
			super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Surcharge de la méthode d'initialisation du champ.
		 */
		@Override
		public void init()
		{
			super.init();

			// Re-hides the panel when this image is initialised. This matches its hidden initial
			// state, whatever the counter holds.
			mWD_FI_SansNom1.setVisible(false);
		}

		/**
		 * Appelé lors d'un clic sur le bouton gauche de la souris sur l'image.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			
			// Un clic sur deux affiche la fenêtre interne du menu
			if(GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
			{
				// Even counter values show the panel, for example 4 mod 2 = 0.
				mWD_FI_SansNom1.setVisible(true);
			}
			else
			{
				// Odd counter values hide it, for example 3 mod 2 = 1.
				mWD_FI_SansNom1.setVisible(false);
			}
		}

		/**
		 * Permet d'activer les écouteurs d'événements du champ
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Cet objet permet de décrire le champ "HTM_Titrologue" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDHTM_Titrologue extends WDChampHTML
	{
		public GWDHTM_Titrologue()
		{
		}

		/**
		 * Initialise le Champ.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2523250384294546603l);
			super.setChecksum("910366846");
			super.setNom("HTM_Titrologue");
			super.setType(23);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,35);
			super.setTailleInitiale(316,367);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,500,1000);
			super.setSecuriteHTML(true);
			super.setParamZoom(true);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0);
			super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Permet d'activer les écouteurs d'événements du champ
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Cet objet permet de décrire le champ "LIB_Titre" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		public GWDLIB_Titre()
		{
		}

		/**
		 * Initialise le libelle.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2512943553635573122l);
			super.setChecksum("837691315");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("La une du jour");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,3);
			super.setTailleInitiale(316,32);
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
			super.setStyleLibelle(-251658240,2001141,creerPolice("Arial",-11.0,1),3);
			super.setCadreExterieur(1,2001141,14737632,8421504,4,4);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Permet d'activer les écouteurs d'événements du libelle
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Cet objet permet de décrire le champ "IMG_fondm" de la fenêtre "FEN_Titrologue" du projet
	 * "FratMat_Mobile".
	 */
	class GWDIMG_fondm extends WDChampImage
	{
		public GWDIMG_fondm()
		{
		}

		/**
		 * Initialise le Champ.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Titrologue.this.getWDFenetreThis());
			super.setQuid(2512621881918007921l);
			super.setChecksum("695687419");
			super.setNom("IMG_fondm");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,397);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(3,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),-1);
			super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);

			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Permet d'activer les écouteurs d'événements du champ
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
}
