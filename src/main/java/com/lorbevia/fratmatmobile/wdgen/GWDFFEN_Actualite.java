/*
 * Builds the news screen as one full-screen window in which every control is a nested subclass
 * that configures itself in its own initialiserObjet. creerChamps first constructs all the
 * controls. The window's initialiserObjet then configures each one and registers it under its
 * name, so creerChamps must run first. The behaviour goes through project-wide state in
 * GWDPFratMat_Mobile. The home image opens FEN_Accueil, and the menu image shows or hides the
 * embedded FI_Menu using the shared click counter. Choosing an article stores its id in a global,
 * then opens FEN_DetailActualite and runs GWDCPCOL_FRATMATNews.fWD_detailActualite.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The news window: the header of the day and the list of articles, both filled by fWD_actualite. Selecting a row
 * opens the article's detail.
 */
public class GWDFFEN_Actualite extends WDFenetre
{
	/**
	 * Full-window background picture. It asks for no listener, so activerEcoute stays empty and
	 * nothing in this class reacts to a tap on it.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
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
			// In every control here, activerEcoute runs before terminerInitialisation, so any
			// listener a subclass asks for is registered before its setup is declared finished.
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Null until creerChamps assigns it; the window's initialiserObjet dereferences it, which is
	 * why creerChamps has to run first.
	 */
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	class GWDLIB_Titre extends WDLibelle
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
			super.setNom( "LIB_Titre");
			super.setType( 3);
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "Actualités");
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
	 * Image whose click takes the user to the home window; it is one of only two controls in the
	 * header that register a click listener.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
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
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target is the single FEN_Accueil instance held by the project object ms_Project,
			// not a new window built here.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
		public void activerEcoute()
		{
			// Registers the click listener that makes clicSurBoutonGauche above fire; the
			// background and title leave activerEcoute empty and so react to nothing.
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	/**
	 * Menu image: each tap shows or hides the embedded FI_Menu window through the shared counter
	 * gnCompteurclic.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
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
		 * Hides the embedded menu when this control's init runs, in line with its invisible
		 * initial state, so the first tap always shows it.
		 */
		public void init()
		{
			super.init();
			GWDFFEN_Actualite.this.mWD_FI_SansNom1.setVisible( false);
		}
		public void clicSurBoutonGauche()
		{
			// The framework's own click handling runs before the toggle below.
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Actualite.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			// Un clic sur deux affiche le menu interne, l'autre le masque
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Worked through: with the menu hidden the counter is set to 1, incremented to 2, and
			// 2 mod 2 = 0, so the menu is shown; with it visible the counter goes 0, then 1, and 1
			// mod 2 = 1, so it is hidden. The counter is reset from this window's own menu on
			// every tap, so a value left in the shared global by another window cannot put this
			// toggle out of step.
			if ( GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod( 2).opEgal( 0))
			{
				GWDFFEN_Actualite.this.mWD_FI_SansNom1.setVisible( true);
			}
			else
			{
				GWDFFEN_Actualite.this.mWD_FI_SansNom1.setVisible( false);
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_menu mWD_IMG_menu;
	/**
	 * The header of the day, written by fWD_actualite.
	 */
	class GWDHTM_ENTETE_ACTUALITE extends WDChampHTML
	{
		//	Methodes
		public void initialiserObjet()
		{
			// Starts with no content; the HTML it later shows comes only from code outside this
			// class.
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
			super.setNom( "HTM_ENTETE_ACTUALITE");
			super.setType( 23);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 72);
			super.setTailleInitiale( 316, 170);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 10, 1000, 400, 500, 1000);
			super.setSecuriteHTML( true);
			super.setParamZoom( true);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), 0);
			super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Public so that code outside the window can reach the header control and write into it.
	 */
	public GWDHTM_ENTETE_ACTUALITE mWD_HTM_ENTETE_ACTUALITE;
	/**
	 * The articles added by fWD_actualite: hidden id, title, thumbnail and date, laid out like the home list.
	 */
	class GWDZR_REQ_ArticleRubriqueDetail extends WDZoneRepetee
	{
		//	Methodes
		public void initialiserSousObjets()
		{
			// The four attributes are registered before the four controls. Each attribute already
			// points to its control through setChampAssocie, and this works because the controls
			// are built by this zone's field initialisers, well before this method runs.
			super.initialiserSousObjets();
			mWD_ATT_IDARTICLE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_IDARTICLE);
			mWD_ATT_TitreArticle.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_TitreArticle);
			mWD_ATT_Vignette.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_Vignette);
			mWD_ATT_LIB_DateHeure.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_LIB_DateHeure);
			mWD_TitreArticle.initialiserObjet();
			// The names given to ajouterChamp are the keys used to reach a row's controls.
			// selectionLigne reads "SAI_IDARTICLE" by this exact string, so renaming it here
			// breaks opening an article.
			super.ajouterChamp( "TitreArticle", mWD_TitreArticle);
			mWD_SAI_IDARTICLE.initialiserObjet();
			super.ajouterChamp( "SAI_IDARTICLE", mWD_SAI_IDARTICLE);
			mWD_Vignette.initialiserObjet();
			super.ajouterChamp( "Vignette", mWD_Vignette);
			mWD_LIB_DateHeure.initialiserObjet();
			super.ajouterChamp( "LIB_DateHeure", mWD_LIB_DateHeure);
			creerAttributAuto();
		}
		/**
		 * Configures the zone itself, registers its selection listener, and only then builds its
		 * attributes and controls through initialiserSousObjets, with terminerInitialisation last.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
			super.setRectCompPrincipal( 0, 0, 313, 122);
			super.setNom( "ZR_REQ_ArticleRubriqueDetail");
			super.setType( 30);
			super.setLibelle( "Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 1);
			super.setPositionInitiale( 2, 244);
			super.setTailleInitiale( 316, 156);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 6);
			super.setAncrageInitial( 11, 1000, 600, 1000, 400);
			super.setNumTab( 1);
			super.setModeAscenseur( 1, 1);
			super.setModeSelection( 99);
			super.setSaisieEnCascade( false);
			super.setLettreAppel( 65535);
			super.setEnregistrementSortieLigne( true);
			super.setPersistant( false);
			super.setParamAffichage( 0, 1, 313, 122);
			super.setBtnEnrouleDeroule( true);
			super.setScrollRapide( false, null);
			super.setDeplacementParDnd( 0);
			super.setSwipe( 0);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), 4);
			super.setCadreExterieur( 1, -251658240, -251658240, -218103808, 4, 4);
			super.setStyleSeparateurVerticaux( true, 0);
			super.setStyleSeparateurHorizontaux( 3, 4243711);
			super.setCouleurCellule( 16777215, 15269887, -176160768, -184549376);
			super.setDessinerLigneVide( true);
			activerEcoute();
			// The zone builds its own sub-objects from here, so the row controls are ready only
			// once the window has called this zone's initialiserObjet.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Runs when a row is selected, through the listener registered by
		 * activerEcouteurSelection. It turns the selected row into an article id and passes it to
		 * the detail screen through the global gsIDActualite.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			// Mémorise l'article de la ligne choisie puis ouvre son détail
			GWDPFratMat_Mobile.vWD_ResSelect.setValeur( WDAPIZoneRepetee.zoneRepeteeSelect( this));
			// zoneRepeteeSelect gives the selected row, kept in ResSelect. get returns that row,
			// and its "SAI_IDARTICLE" control, the hidden copy of the idarticles column, provides
			// the id. For example, selecting the third row stores that row's idarticles value, not
			// the number 3.
			GWDPFratMat_Mobile.vWD_gsIDActualite.setValeur( get( GWDPFratMat_Mobile.vWD_ResSelect).get( "SAI_IDARTICLE"));
			// The id is stored before the window opens and before fWD_detailActualite runs, so
			// both find the newly chosen article in gsIDActualite rather than the one chosen
			// before.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailActualite);
			// The hourglass is shown only around the detail procedure and turned off as soon as it
			// returns.
			WDAPIDivers.sablier( true);
			GWDCPCOL_FRATMATNews.fWD_detailActualite();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			// This registration is the only thing that connects a tap on a row to selectionLigne.
			super.activerEcouteurSelection();
		}
		/**
		 * Links the zone to the idarticles column of req_articlerubriquedetail and carries it into
		 * the value of the hidden SAI_IDARTICLE control, which is what selectionLigne reads.
		 */
		class GWDATT_IDARTICLE extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_IDARTICLE");
				super.setLiaisonFichier( "req_articlerubriquedetail", "idarticles");
				super.setChampAssocie( mWD_SAI_IDARTICLE);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute again, so the selection listener is requested
				// once for each of the four attributes as well as once by the zone itself.
				GWDZR_REQ_ArticleRubriqueDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_TitreArticle extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_TitreArticle");
				super.setLiaisonFichier( "req_articlerubriquedetail", "titrearticle");
				super.setChampAssocie( mWD_TitreArticle);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleRubriqueDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Vignette extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_Vignette");
				super.setLiaisonFichier( "req_articlerubriquedetail", "vignette");
				super.setChampAssocie( mWD_Vignette);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleRubriqueDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_LIB_DateHeure extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_LIB_DateHeure");
				// Unlike the three other attributes, this one is linked to no query column, so its
				// value comes only from what is written into the rows.
				super.setChampAssocie( mWD_LIB_DateHeure);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_ArticleRubriqueDetail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Multi-line entry that shows an article title inside each row.
		 */
		class GWDTitreArticle extends WDChampSaisieMultiLigne
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 2, 203, 104);
				super.setNom( "TitreArticle");
				super.setType( 20001);
				super.setLibelle( "");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setTaille( 200);
				super.setNavigable( true);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 113, 2);
				super.setTailleInitiale( 203, 108);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setMotDePasse( false);
				// Bound to the same titrearticle column as ATT_TitreArticle, through its own file
				// link as well as through the attribute.
				super.setLiaisonFichier( "req_articlerubriquedetail", "titrearticle");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 1);
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000);
				super.setEllipse( 0);
				super.setIndication( "");
				super.setNumTab( 1);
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
				super.setStyleLibelle( 0, creerPolice( "Droid Sans", -9.000000, 0), 4);
				super.setCadreExterieur( 1, -1, 8421504, 0, 4, 4);
				super.setCadreInterne( 1, -1, -201326592, 0, 4, 4);
				super.setStyleSaisie( 0, -1, creerPolice( "Times New Roman", -9.000000, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Hidden per-row holder of the article id. It starts invisible, yet it keeps the
		 * idarticles value that row selection reads, so it must stay in the row even though nobody
		 * sees it.
		 */
		class GWDSAI_IDARTICLE extends WDChampSaisieSimple
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 2, 45, 40);
				super.setNom( "SAI_IDARTICLE");
				super.setType( 20001);
				super.setLibelle( "");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setTaille( 0);
				super.setNavigable( true);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 124, 24);
				super.setTailleInitiale( 45, 44);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setMotDePasse( false);
				super.setLiaisonFichier( "req_articlerubriquedetail", "idarticles");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( false);
				super.setAltitude( 2);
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
				super.setPresenceLibelle( true);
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
		/**
		 * Thumbnail of each row, bound to the vignette column of the same query.
		 */
		class GWDVignette extends WDChampImage
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
				super.setNom( "Vignette");
				super.setType( 8);
				super.setLibelle( "");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setNavigable( false);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 2, 3);
				super.setTailleInitiale( 107, 116);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setLiaisonFichier( "req_articlerubriquedetail", "vignette");
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 3);
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
				super.setTransparence( 1);
				super.setParamImage( 8, 0, true, 100);
				super.setSymetrie( 0);
				super.setZoneClicage( false);
				super.setPCodeMultitouch( false);
				// Unlike the window's fixed images, this picture loads in the background, and
				// setZoneClicage(false) gives it no clickable area of its own.
				super.setChargementEnTacheDeFond( true);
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
		class GWDLIB_DateHeure extends WDLibelle
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
				super.setNom( "LIB_DateHeure");
				super.setType( 3);
				super.setTypeSaisie( 2);
				// Values are kept as year, month, day, hour, minute and second written in one run,
				// and shown through the day/month/year hour:minute:second mask set next.
				super.setFormatMemorise( "AAAAMMJJHHmmSS");
				super.setMasqueSaisie( new WDChaineU( "JJ/MM/AAAA HH:mm:SS"));
				super.setLibelle( "");
				super.setNote( "");
				super.setEtatInitial( 0);
				super.setPositionInitiale( 201, 110);
				super.setTailleInitiale( 110, 10);
				super.setPlan( 0);
				super.setCadrageHorizontal( 2);
				super.setCadrageVertical( 0);
				super.setTailleMin( 0, 0);
				super.setTailleMax( 134217727, 134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 4);
				super.setAncrageInitial( 4, 1000, 1000, 1000, 1000);
				super.setEllipse( 0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 33023, -1, creerPolice( "MS Shell Dlg", -5.000000, 0), 3);
				super.setCadreExterieur( 1, -1, -251658240, -218103808, 4, 4);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Every attribute and control of the zone is built here when creerChamps constructs the
		 * zone, so setChampAssocie never receives a null control.
		 */
		public GWDATT_IDARTICLE mWD_ATT_IDARTICLE = new GWDATT_IDARTICLE();
		public GWDATT_TitreArticle mWD_ATT_TitreArticle = new GWDATT_TitreArticle();
		public GWDATT_Vignette mWD_ATT_Vignette = new GWDATT_Vignette();
		public GWDATT_LIB_DateHeure mWD_ATT_LIB_DateHeure = new GWDATT_LIB_DateHeure();
		public GWDTitreArticle mWD_TitreArticle = new GWDTitreArticle();
		public GWDSAI_IDARTICLE mWD_SAI_IDARTICLE = new GWDSAI_IDARTICLE();
		public GWDVignette mWD_Vignette = new GWDVignette();
		public GWDLIB_DateHeure mWD_LIB_DateHeure = new GWDLIB_DateHeure();
	}
	public GWDZR_REQ_ArticleRubriqueDetail mWD_ZR_REQ_ArticleRubriqueDetail;
	/**
	 * This control embeds the internal window "FI_Menu". It is shown and hidden by the menu image.
	 */
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		//	Methodes
		public void initialiserObjet()
		{
			// Starts hidden, and only IMG_menu's init and click handler change its visibility.
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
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
			super.setAltitude( 7);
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
		/**
		 * Reports automatic scrollbars for the embedded area, in the same way the window does for
		 * itself.
		 */
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
	}
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	/**
	 * The single main-menu option, labelled Paramétrage.
	 */
	class GWDMOPT_Menu extends WDOptionMenu
	{
		/**
		 * p_bEnfant is passed on, and a fixed true is added as the second flag; GWDM_Menu always
		 * builds the option with true.
		 */
		public GWDMOPT_Menu( boolean p_bEnfant)
		{
			super( p_bEnfant, true);
		}
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
			// mWD__Menu is already assigned at this point. The option is constructed while
			// GWDM_Menu is still being built and the field is still null, but this method only
			// runs later, from GWDM_Menu.initialiserSousObjets, after creerChamps has stored the
			// menu.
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
			// Runs predefined action 3 with the window name "FEN_Flash" as its only argument. The
			// number and the name are handled by the framework, not by this class.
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
			super.setFenetre( GWDFFEN_Actualite.this.getWDFenetreThis());
			super.setNom( "_Menu");
			super.setType( 40001);
			super.setStyleOptionRepos( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			super.setStyleOptionSurvol( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			// This calls the window's activerEcoute, not the menu's, and the window's version is
			// empty.
			GWDFFEN_Actualite.this.activerEcoute();
			initialiserSousObjets();
		}
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu( true);
	}
	public GWDM_Menu mWD__Menu;
	/**
	 * Only forwards the opening parameters; this window declares no state of its own there.
	 */
	public void declarerGlobale( WDObjet[] p_aoParametres )
	{
		super.declarerGlobale( p_aoParametres );
	}
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Constructs every control without configuring it. The menu is built last, and its option is
	 * created inside the menu.
	 */
	protected void creerChamps()
	{
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_HTM_ENTETE_ACTUALITE = new GWDHTM_ENTETE_ACTUALITE();
		mWD_ZR_REQ_ArticleRubriqueDetail = new GWDZR_REQ_ArticleRubriqueDetail();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name in creation order. The menu is attached with ajouterMenuPrincipal instead of ajouter,
	 * and terminerInitialisation comes last, once everything is registered.
	 */
	public void initialiserObjet()
	{
		super.setNom( "FEN_Actualite");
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
		mWD_HTM_ENTETE_ACTUALITE.initialiserObjet();
		super.ajouter( "HTM_ENTETE_ACTUALITE", mWD_HTM_ENTETE_ACTUALITE);
		mWD_ZR_REQ_ArticleRubriqueDetail.initialiserObjet();
		super.ajouter( "ZR_REQ_ArticleRubriqueDetail", mWD_ZR_REQ_ArticleRubriqueDetail);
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
	 * Activity class for this window. getFenetre hands back the single FEN_Actualite instance held
	 * by the project object instead of creating a window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Actualite;
		}
	}
}
