/*
 * Builds and runs an announcements screen for one category. The screen holds a background image, a
 * title, a home image, a menu image that toggles an embedded menu pane, a repeater bound to the
 * req_annonce_detail query, and a one-option main menu. creerChamps creates every control once.
 * initialiserObjet then configures the window, sets up each control in turn and registers it under
 * its name; the repeater does the same for its three column attributes and three row fields. The
 * global category in GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces decides both the repeater's
 * heading and which detail routine runs when a row is picked.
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
 * Each control is a nested class, so its setup can reach the window through GWDFFEN_Annonces.this.
 * Each public mWD_ field holds the one instance of that control.
 */
public class GWDFFEN_Annonces extends WDFenetre
{
	/**
	 * Background image covering nearly the whole 320 by 402 window: it sits at (2,2) with size 316
	 * by 394 and has altitude 1, the lowest value used by any control here.
	 */
	class GWDIMG_fondmodel extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2512618308422596815L);
			super.setChecksum( "613065753");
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
			// Every control here calls activerEcoute before terminerInitialisation; for this image
			// the method is empty, so no listener is registered.
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	public GWDIMG_fondmodel mWD_IMG_fondmodel;
	/**
	 * Title label with the fixed text "Annonces" at y 40, just below the top images, which end at
	 * y 38 (2 plus 36).
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2512632602253967223L);
			super.setChecksum( "793276121");
			super.setNom( "LIB_Titre");
			super.setType( 3);
			super.setTypeSaisie( 0);
			super.setMasqueSaisie( new WDChaineU( "0"));
			super.setLibelle( "Annonces");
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
	 * Home image at the top right: x 267 plus width 53 reaches 320, the window's full width.
	 */
	class GWDIMG_SansNom2 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2529259575823580248L);
			super.setChecksum( "617744071");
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
			// After the base click handling, opens the project's shared FEN_Accueil window as a
			// child window.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
		}
		public void activerEcoute()
		{
			// Registers the click listener tied to clicSurBoutonGauche; IMG_menu does the same,
			// while the other images leave activerEcoute empty.
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_SansNom2 mWD_IMG_SansNom2;
	/**
	 * Menu image at the top left that shows or hides the embedded pane FI_SansNom1 on each click.
	 */
	class GWDIMG_menu extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2512269471166283391L);
			super.setChecksum( "600452229");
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
		public void init()
		{
			super.init();
			// Hiding the pane here matches its setVisibleInitial(false), so the first click finds
			// it hidden: the counter is set to 1, becomes 2, and the pane shows.
			GWDFFEN_Annonces.this.mWD_FI_SansNom1.setVisible( false);
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The shared counter first takes the state of this window's menu: odd while hidden
			GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Annonces.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
			GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
			// Even after incrementing shows the menu, odd hides it. For example, 1 becomes 2 and
			// 2 mod 2 = 0, so the menu shows.
			if ( GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod( 2).opEgal( 0))
			{
				GWDFFEN_Annonces.this.mWD_FI_SansNom1.setVisible( true);
			}
			else
			{
				// From a visible pane the counter is set to 0 and becomes 1; 1 mod 2 = 1, so this
				// branch hides the pane.
				GWDFFEN_Annonces.this.mWD_FI_SansNom1.setVisible( false);
			}
		}
		public void activerEcoute()
		{
			// Without this listener registration, clicSurBoutonGauche above is not wired to clicks
			// on this image.
			super.activerEcouteurClic();
		}
	}
	public GWDIMG_menu mWD_IMG_menu;
	/**
	 * Repeater whose rows come from the req_annonce_detail query; each row shows a title, a
	 * subtitle and a hidden article id, and selecting a row opens its details.
	 */
	class GWDZR_REQ_annonce_detail extends WDZoneRepetee
	{
		//	Methodes
		public void initialiserSousObjets()
		{
			// Base setup runs first. Each column attribute is then initialised before it is added,
			// followed by the three row fields, and creerAttributAuto runs only after every
			// explicit child exists.
			super.initialiserSousObjets();
			// The attributes refer to mWD_TitreArticle, mWD_SousTitre and mWD_ID_ARTICLE. Those
			// fields were already built by the field initialisers at the end of this class,
			// because this method runs on a constructed object.
			mWD_ATT_ID_ATICLE.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_ID_ATICLE);
			mWD_ATT_SousTitre.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_SousTitre);
			mWD_ATT_TitreArticle.initialiserObjet();
			super.ajouterAttributZR( mWD_ATT_TitreArticle);
			mWD_TitreArticle.initialiserObjet();
			super.ajouterChamp( "TitreArticle", mWD_TitreArticle);
			mWD_SousTitre.initialiserObjet();
			super.ajouterChamp( "SousTitre", mWD_SousTitre);
			mWD_ID_ARTICLE.initialiserObjet();
			// The name "ID_ARTICLE" given here is the key selectionLigne uses to read a row's id,
			// so renaming it breaks that lookup.
			super.ajouterChamp( "ID_ARTICLE", mWD_ID_ARTICLE);
			creerAttributAuto();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			// The heading strip is 33 pixels tall across the full 316 width, and the rows area
			// starts right below it at y 33.
			super.setRectLibelle( 0, 0, 316, 33);
			super.setRectCompPrincipal( 4, 33, 312, 131);
			super.setQuid( 2523933172193840503L);
			super.setChecksum( "678908608");
			super.setNom( "ZR_REQ_annonce_detail");
			super.setType( 30);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 1);
			super.setPositionInitiale( 3, 73);
			// Placed at y 73 with height 327, the repeater ends at y 400, inside the window's
			// height of 402.
			super.setTailleInitiale( 316, 327);
			super.setValeurInitiale( "");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000);
			super.setNumTab( 1);
			super.setModeAscenseur( 1, 1);
			super.setModeSelection( 99);
			super.setSaisieEnCascade( false);
			super.setLettreAppel( 65535);
			super.setEnregistrementSortieLigne( true);
			super.setPersistant( false);
			// Rows are 308 by 131; the lowest row field, SousTitre, ends at 52 plus 79 = 131, so
			// the row fields fill that height.
			super.setParamAffichage( 0, 1, 308, 131);
			super.setBtnEnrouleDeroule( true);
			super.setScrollRapide( false, null);
			super.setDeplacementParDnd( 0);
			super.setSwipe( 0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 33023, creerPolice( "Arial", -11.000000, 1), 0);
			super.setCadreExterieur( 6, -251658240, -251658240, -218103808, 4, 4);
			super.setStyleSeparateurVerticaux( true, 0);
			super.setStyleSeparateurHorizontaux( 3, 4243711);
			super.setCouleurCellule( 16777215, 15269887, -176160768, -184549376);
			super.setDessinerLigneVide( false);
			activerEcoute();
			// Sub-objects are set up after the zone's own activerEcoute and before
			// terminerInitialisation, so every child is in place before the zone finishes.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void selectionLigne()
		{
			super.selectionLigne();
			// zoneRepeteeSelect gives the selected row. It is kept in the global vWD_ResSelect so
			// the next line can index the zone with it.
			GWDPFratMat_Mobile.vWD_ResSelect.setValeur( WDAPIZoneRepetee.zoneRepeteeSelect( this));
			// Copies that row's hidden ID_ARTICLE value, filled from the idarticles column, into
			// the global vWD_gsIDAnnonce. This happens before the details window opens and before
			// any detail routine runs, so code there that reads this global sees the selected row.
			GWDPFratMat_Mobile.vWD_gsIDAnnonce.setValeur( get( GWDPFratMat_Mobile.vWD_ResSelect).get( "ID_ARTICLE"));
			// The details window is opened as a child window before its data routine is called.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces_details);
			// At most one of the four category names selects a detail routine, and each call is
			// wrapped by turning the hourglass on before and off after. A category outside the
			// four opens the details window but runs no routine.
			if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Annonces legales"))
			{
				WDAPIDivers.sablier( true);
				GWDCPCOL_FRATMATNews.fWD_annonceLegaleDetail();
				WDAPIDivers.sablier( false);
			}
			else
			{
				if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Communiques"))
				{
					WDAPIDivers.sablier( true);
					GWDCPCOL_FRATMATNews.fWD_annonceCommuniquesDetail();
					WDAPIDivers.sablier( false);
				}
				else
				{
					if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Emplois"))
					{
						WDAPIDivers.sablier( true);
						GWDCPCOL_FRATMATNews.fWD_annonceEmploisDetail();
						WDAPIDivers.sablier( false);
					}
					else
					{
						if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Petites annonces"))
						{
							WDAPIDivers.sablier( true);
							GWDCPCOL_FRATMATNews.fWD_annoncePetitesAnnoncesDetail();
							WDAPIDivers.sablier( false);
						}
					}
				}
			}
		}
		public void activerEcoute()
		{
			// Registers the row-selection listener tied to selectionLigne.
			super.activerEcouteurSelection();
		}
		/**
		 * Column attribute tying the titrearticle column of req_annonce_detail to the value of the
		 * row field TitreArticle. The two sibling attributes do the same for soustitre and
		 * idarticles.
		 */
		class GWDATT_TitreArticle extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_TitreArticle");
				super.setLiaisonFichier( "req_annonce_detail", "titrearticle");
				super.setChampAssocie( mWD_TitreArticle);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				// Calls the enclosing zone's activerEcoute, so the zone's selection listener is
				// registered three more times, once per attribute, on top of the zone's own call.
				GWDZR_REQ_annonce_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_SousTitre extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_SousTitre");
				super.setLiaisonFichier( "req_annonce_detail", "soustitre");
				super.setChampAssocie( mWD_SousTitre);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_annonce_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_ID_ATICLE extends WDAttributZR
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom( "ATT_ID_ATICLE");
				super.setLiaisonFichier( "req_annonce_detail", "idarticles");
				super.setChampAssocie( mWD_ID_ARTICLE);
				super.setProprieteAssocie( EWDPropriete.PROP_VALEUR);
				GWDZR_REQ_annonce_detail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Row field for the article title at the top of each row: y 2, height 53.
		 */
		class GWDTitreArticle extends WDChampSaisieMultiLigne
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 2, 309, 49);
				super.setQuid( 2523933172193906039L);
				super.setChecksum( "678969234");
				super.setNom( "TitreArticle");
				super.setType( 20001);
				super.setLibelle( "");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setTaille( 100);
				super.setNavigable( true);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 2, 2);
				super.setTailleInitiale( 309, 53);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setMotDePasse( false);
				// Carries the same file binding as its attribute, the titrearticle column of
				// req_annonce_detail.
				super.setLiaisonFichier( "req_annonce_detail", "titrearticle");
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
				super.setStyleLibelle( 0, creerPolice( "MS Shell Dlg", -11.000000, 0), 4);
				super.setCadreExterieur( 1, -1, 8421504, 0, 4, 4);
				super.setCadreInterne( 1, -1, -201326592, 0, 4, 4);
				super.setStyleSaisie( 0, -251658240, creerPolice( "Times New Roman", -9.000000, 1));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		class GWDSousTitre extends WDChampSaisieMultiLigne
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 2, 309, 75);
				super.setQuid( 2523933172193971575L);
				super.setChecksum( "679034770");
				super.setNom( "SousTitre");
				super.setType( 20001);
				super.setLibelle( "Sous titre");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setTaille( 100);
				super.setNavigable( true);
				super.setEtatInitial( 1);
				// Starts at y 52, 3 pixels above the title field's bottom edge at 2 plus 53 = 55,
				// so the two fields overlap slightly.
				super.setPositionInitiale( 2, 52);
				super.setTailleInitiale( 309, 79);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setMotDePasse( false);
				super.setLiaisonFichier( "req_annonce_detail", "soustitre");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial( true);
				super.setAltitude( 2);
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000);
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
				super.setCadreInterne( 1, -1, -201326592, 0, 4, 4);
				super.setStyleSaisie( 0, -251658240, creerPolice( "Times New Roman", -9.000000, 0));
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		class GWDID_ARTICLE extends WDChampSaisieSimple
		{
			//	Methodes
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
				super.setRectCompPrincipal( 0, 2, 30, 40);
				super.setQuid( 2528520618377370623L);
				super.setChecksum( "884571050");
				super.setNom( "ID_ARTICLE");
				super.setType( 20001);
				super.setLibelle( "");
				super.setMenuContextuelSysteme();
				super.setNote( "");
				super.setTaille( 0);
				super.setNavigable( true);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 113, 39);
				super.setTailleInitiale( 30, 44);
				super.setValeurInitiale( "");
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setMotDePasse( false);
				super.setLiaisonFichier( "req_annonce_detail", "idarticles");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie( new WDChaineU( "0"));
				super.setTailleMin( 0, 0);
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Hidden from view, but it still holds each row's id from idarticles, which
				// selectionLigne reads by name.
				super.setVisibleInitial( false);
				super.setAltitude( 3);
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
		 * Each child is created once when the zone object is built; its configuration waits for
		 * initialiserSousObjets.
		 */
		public GWDATT_ID_ATICLE mWD_ATT_ID_ATICLE = new GWDATT_ID_ATICLE();
		public GWDATT_SousTitre mWD_ATT_SousTitre = new GWDATT_SousTitre();
		public GWDATT_TitreArticle mWD_ATT_TitreArticle = new GWDATT_TitreArticle();
		public GWDTitreArticle mWD_TitreArticle = new GWDTitreArticle();
		public GWDSousTitre mWD_SousTitre = new GWDSousTitre();
		public GWDID_ARTICLE mWD_ID_ARTICLE = new GWDID_ARTICLE();
	}
	public GWDZR_REQ_annonce_detail mWD_ZR_REQ_annonce_detail;
	class GWDFI_SansNom1 extends WDChampFenetreInterne
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2541862835266300546L);
			super.setChecksum( "655844482");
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
			// Altitude 6 is the largest value among the window's controls; the pane, at (2,40)
			// with size 186 by 386, spans the title and the repeater area.
			super.setAltitude( 6);
			super.setAncrageInitial( 2, 1000, 1000, 1000, 1000);
			super.setPersistant( false);
			// Embedded pane hosting the internal window FI_Menu. It starts hidden and only
			// IMG_menu's click changes its visibility.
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
			// Always reports an automatic scrollbar for the pane.
			return true;
		}
	}
	public GWDFI_SansNom1 mWD_FI_SansNom1;
	/**
	 * This menu option is created as a child option, because GWDM_Menu passes true when
	 * constructing it.
	 */
	class GWDMOPT_Menu extends WDOptionMenu
	{
		public GWDMOPT_Menu( boolean p_bEnfant)
		{
			// Passes the child flag through, with true as the base constructor's second argument.
			super( p_bEnfant, true);
		}
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			// Points at the window's mWD__Menu, which is non-null here because this runs from
			// inside mWD__Menu.initialiserObjet.
			super.setConteneurMenu( mWD__Menu);
			super.setQuid( 2523673425387814734L);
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
			// Runs predefined action 3 with the window name FEN_Flash as its only argument.
			WDActionPredefinie.executeActionPredefinie( 3, new WDObjet[] { new WDChaineU("FEN_Flash")});
		}
		public void activerEcoute()
		{
			// Links menu selection to selectionOptionMenu.
			activerEcouteurSelectionMenu();
		}
	}
	class GWDM_Menu extends WDMenuPrincipal
	{
		//	Methodes
		public void initialiserSousObjets()
		{
			// The option is fully configured before it is added to the menu.
			mWD_OPT_Menu.initialiserObjet();
			super.ajouterMenu( mWD_OPT_Menu);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFFEN_Annonces.this.getWDFenetreThis());
			super.setQuid( 2512269299365586206L);
			super.setNom( "_Menu");
			super.setType( 40001);
			super.setStyleOptionRepos( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			super.setStyleOptionSurvol( -16777215, -16777215, StyleChamp.creerPolice( "Roboto", -12.000000, 0));
			// Calls the window's activerEcoute, which is empty, rather than a menu-level one.
			GWDFFEN_Annonces.this.activerEcoute();
			initialiserSousObjets();
		}
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu( true);
	}
	public GWDM_Menu mWD__Menu;
	public void declarerGlobale( WDObjet[] p_aoParametres )
	{
		// Base handling of the parameters comes first. The heading chain below needs
		// mWD_ZR_REQ_annonce_detail to be non-null by this point.
		super.declarerGlobale( p_aoParametres );
		/* Si */
		if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Annonces legales"))
		{
			// For example, with the category "Emplois" the first two tests fail and the third sets
			// the heading to "Emplois". A value outside the four leaves the empty label set in the
			// zone's initialiserObjet.
			mWD_ZR_REQ_annonce_detail.setLibelle( "Annonces legales");
		}
		else
		{
			if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Communiques"))
			{
				mWD_ZR_REQ_annonce_detail.setLibelle( "Communiques");
			}
			else
			{
				if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Emplois"))
				{
					mWD_ZR_REQ_annonce_detail.setLibelle( "Emplois");
				}
				else
				{
					if ( GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.opEgal( "Petites annonces"))
					{
						mWD_ZR_REQ_annonce_detail.setLibelle( "Petites annonces");
					}
				}
			}
		}
		/* Fin Si */
	}
	public void fermetureFenetre()
	{
		// Only defers to the base window's close handling.
		super.fermetureFenetre();
	}
	/**
	 * The window-level listener setup registers nothing; GWDM_Menu also calls it.
	 */
	public void activerEcoute()
	{
	}
	protected void creerChamps()
	{
		// initialiserObjet dereferences all seven of these fields, so each must be created here
		// before it runs.
		mWD_IMG_fondmodel = new GWDIMG_fondmodel();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		mWD_IMG_menu = new GWDIMG_menu();
		mWD_ZR_REQ_annonce_detail = new GWDZR_REQ_annonce_detail();
		mWD_FI_SansNom1 = new GWDFI_SansNom1();
		mWD__Menu = new GWDM_Menu();
	}
	public void initialiserObjet()
	{
		// Window-level settings come first, before any control is set up.
		super.setQuid( 2512269471166152319L);
		super.setChecksum( "604657518");
		super.setNom( "FEN_Annonces");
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
		// Controls are set up and added in altitude order, 1 through 6, each under the same name
		// its setNom uses.
		activerEcoute();
		mWD_IMG_fondmodel.initialiserObjet();
		super.ajouter( "IMG_fondmodel", mWD_IMG_fondmodel);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter( "LIB_Titre", mWD_LIB_Titre);
		mWD_IMG_SansNom2.initialiserObjet();
		super.ajouter( "IMG_SansNom2", mWD_IMG_SansNom2);
		mWD_IMG_menu.initialiserObjet();
		super.ajouter( "IMG_menu", mWD_IMG_menu);
		mWD_ZR_REQ_annonce_detail.initialiserObjet();
		super.ajouter( "ZR_REQ_annonce_detail", mWD_ZR_REQ_annonce_detail);
		mWD_FI_SansNom1.initialiserObjet();
		super.ajouter( "FI_SansNom1", mWD_FI_SansNom1);
		mWD__Menu.initialiserObjet();
		// The main menu is attached through ajouterMenuPrincipal rather than ajouter, after all
		// the other controls.
		ajouterMenuPrincipal( mWD__Menu);
		// Ends window setup only after every control and the menu are in place.
		super.terminerInitialisation();
	}
	public boolean isMaximisee()
	{
		// Fixed window traits: maximised, with no title bar, a system bar, automatic scrollbars,
		// no action bar and an empty template name.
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
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// The activity resolves its window to the project's shared FEN_Annonces instance held
			// by GWDPFratMat_Mobile.ms_Project.
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces;
		}
	}
}
