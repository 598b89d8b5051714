/*
 * Fills a 186x386 panel with eight section buttons in two 90-pixel columns, a quit button, four
 * separator lines and a logo at the top and bottom, and handles each button's click. creerChamps
 * instantiates every control. initialiserObjet then configures each one and registers it by name
 * with ajouter in the same order, and finishes with terminerInitialisation. Most section buttons
 * open their target window as a child with WDAPIFenetre.ouvreFille, turn the hourglass on, call a
 * GWDCPCOL_FRATMATNews procedure and turn it off. The info-service and video buttons only open
 * their window, and the quit button ends the program.
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIProjet;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * The internal window "FI_Menu", shown in every window's FI_SansNom1: one button per section, each opening its
 * window and filling it, between the two logos. Positions are relative to the panel.
 */
public class GWDFIFI_Menu extends WDFenetre
{
	/**
	 * Top logo spanning the panel's full 186-pixel width, 34 pixels high, so the first button row
	 * can start at y 36. It registers no listener, since its activerEcoute is empty.
	 */
	class GWDIMG_LogoFratmat extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_LogoFratmat");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 0);
			super.setTailleInitiale( 186, 34);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Logo Fratmat Mobile.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 6, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_LogoFratmat mWD_IMG_LogoFratmat;
	/**
	 * First cell of the grid: column x 2, row y 36, size 90x60. Rows step by 64 (36, 100, 164,
	 * 228, 292), which leaves a 4-pixel gap under each 60-pixel button. The second column starts
	 * at x 94, that is 2 + 90 + 2, so both columns end at x 184 inside the 186-pixel panel.
	 */
	class GWDBTN_Actualites extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Actualites");
			super.setType( 4);
			super.setLibelle( "Actualités");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 36);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			// Altitudes run from 1 to 15 across the panel's controls in the order creerChamps
			// builds them.
			super.setAltitude( 2);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			// Tab numbers 1 to 9 follow the buttons left to right, then top to bottom, with the
			// quit button last.
			super.setNumTab( 1);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Actualites.png", 0, 2);
			// The rest, hover and pressed label styles use the same font settings and differ only
			// in their colour value. The frame styles below change only the second value for the
			// pressed state.
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The target window is opened before its content procedure runs, so the window that
			// procedure deals with is already open. The hourglass calls bracket only the
			// procedure, not the opening.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Actualite);
			WDAPIDivers.sablier( true);
			// fWD_actualite is a static procedure of GWDCPCOL_FRATMATNews. The five loading
			// buttons each call a different procedure of that class.
			GWDCPCOL_FRATMATNews.fWD_actualite();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			// Each button registers its own click listener here. The panel-level activerEcoute
			// stays empty.
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Actualites mWD_BTN_Actualites;
	/**
	 * Right-hand cell of the first row: x 94, y 36.
	 */
	class GWDBTN_Opinions extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Opinions");
			super.setType( 4);
			super.setLibelle( "Opinions");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 94, 36);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 3);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 2);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Opinions.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same sequence as the news button: open FEN_Opinion as a child, then run fWD_opinions
			// while the hourglass shows.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Opinion);
			WDAPIDivers.sablier( true);
			GWDCPCOL_FRATMATNews.fWD_opinions();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Opinions mWD_BTN_Opinions;
	/**
	 * Left-hand cell of the second row, at y 100 (36 + 64).
	 */
	class GWDBTN_Necrologie extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Necrologie");
			super.setType( 4);
			super.setLibelle( "Nécrologie");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 100);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 4);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 3);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Necrologie.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens FEN_Necrologie first, then calls fWD_necrologie under the hourglass, keeping
			// the same order as the other loading buttons.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Necrologie);
			WDAPIDivers.sablier( true);
			GWDCPCOL_FRATMATNews.fWD_necrologie();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Necrologie mWD_BTN_Necrologie;
	/**
	 * Right-hand cell of the second row: x 94, y 100.
	 */
	class GWDBTN_Itineraires extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Itineraires");
			super.setType( 4);
			super.setLibelle( "Itinéraires");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 94, 100);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 5);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 4);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Itineraires.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens FEN_Itineraire, then runs fWD_itineraire between the two hourglass calls.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Itineraire);
			WDAPIDivers.sablier( true);
			GWDCPCOL_FRATMATNews.fWD_itineraire();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Itineraires mWD_BTN_Itineraires;
	/**
	 * Left-hand cell of the third row, at y 164 (100 + 64).
	 */
	class GWDBTN_Titrologie extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Titrologie");
			super.setType( 4);
			super.setLibelle( "Titrologie");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 164);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 6);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 5);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Titrologie.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens FEN_Titrologue, then runs fWD_titrologue under the hourglass.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Titrologue);
			WDAPIDivers.sablier( true);
			GWDCPCOL_FRATMATNews.fWD_titrologue();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Titrologie mWD_BTN_Titrologie;
	/**
	 * Right-hand cell of the third row: x 94, y 164.
	 */
	class GWDBTN_InfosService extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_InfosService");
			super.setType( 4);
			super.setLibelle( "Infos service");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 94, 164);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 7);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 6);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\InfosService.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only opens FEN_Info_service. It calls no GWDCPCOL_FRATMATNews procedure and does not
			// show the hourglass, unlike the four loading buttons above it.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Info_service);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_InfosService mWD_BTN_InfosService;
	/**
	 * The job offers: the one rubric of FEN_Annonces that is chosen here rather than in FEN_Info_service.
	 */
	class GWDBTN_OffresEmploi extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_OffresEmploi");
			super.setType( 4);
			super.setLibelle( "Offres d'emploi");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			// Left-hand cell of the fourth row, at y 228 (164 + 64).
			super.setPositionInitiale( 2, 228);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 8);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 7);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\OffreEmploi.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The rubric goes into the project global before FEN_Annonces opens and before
			// fWD_annonceEmplois runs. Any code in either that reads vWD_gsRubriquesAnnonces
			// therefore sees Emplois and not a value left by an earlier choice.
			GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.setValeur( "Emplois");
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Annonces);
			WDAPIDivers.sablier( true);
			// Runs only after the window is open and the rubric is set, between the two hourglass
			// calls.
			GWDCPCOL_FRATMATNews.fWD_annonceEmplois();
			WDAPIDivers.sablier( false);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_OffresEmploi mWD_BTN_OffresEmploi;
	/**
	 * Right-hand cell of the fourth row: x 94, y 228.
	 */
	class GWDBTN_Video extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Video");
			super.setType( 4);
			super.setLibelle( "Vidéo");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 94, 228);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 9);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 8);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only opens FEN_Video, with no content procedure and no hourglass.
			WDAPIFenetre.ouvreFille( GWDPFratMat_Mobile.ms_Project.mWD_FEN_Video);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Video mWD_BTN_Video;
	/**
	 * The quit button sits alone in the fifth row at x 2, y 292. Its cell ends at y 352, two
	 * pixels above the bottom logo at 354, and the right-hand cell of that row stays empty.
	 */
	class GWDBTN_Quitter extends WDBouton
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "BTN_Quitter");
			super.setType( 4);
			super.setLibelle( "Quitter");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( true);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 2, 292);
			super.setTailleInitiale( 90, 60);
			super.setPlan( 0);
			super.setImageEtat( 1);
			super.setImageFondEtat( 1);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 10);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setNumTab( 9);
			super.setLettreAppel( 65535);
			super.setTypeBouton( 0);
			super.setTypeActionPredefinie( 0);
			super.setBoutonOnOff( false);
			super.setLibelleVAlign( 0);
			super.setLibelleHAlign( 1);
			super.setPresenceLibelle( true);
			super.setImage( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Quitter.png", 0, 2);
			super.setStyleLibelleRepos( 0, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleSurvol( 8421504, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleLibelleEnfonce( 16777215, creerPolice( "MS Shell Dlg", -8.000000, 1));
			super.setStyleCadreRepos( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreSurvol( 2, -234881024, -201326592, 0, 4, 4);
			super.setStyleCadreEnfonce( 2, 0, -201326592, 0, 4, 4);
			super.setImageFond( "", 1, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Ends the whole program, not just this panel, from whichever window is hosting the
			// menu.
			WDAPIProjet.finProgramme();
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	public GWDBTN_Quitter mWD_BTN_Quitter;
	/**
	 * Separator line at y 97, inside the gap between the first and second rows. Row one ends at 36
	 * + 60 = 96 and row two starts at 100, so this 2-pixel line takes 97 and 98.
	 */
	class GWDIMG_Trait1 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_Trait1");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 97);
			super.setTailleInitiale( 186, 2);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Trait.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 11);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 8, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_Trait1 mWD_IMG_Trait1;
	/**
	 * Second separator at y 161, between the row ending at 160 and the row starting at 164.
	 */
	class GWDIMG_Trait2 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_Trait2");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 161);
			super.setTailleInitiale( 186, 2);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Trait.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 12);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 8, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_Trait2 mWD_IMG_Trait2;
	/**
	 * Third separator at y 225, between the row ending at 224 and the row starting at 228.
	 */
	class GWDIMG_Trait3 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_Trait3");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 225);
			super.setTailleInitiale( 186, 2);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Trait.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 13);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 8, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_Trait3 mWD_IMG_Trait3;
	/**
	 * Fourth separator at y 289, between the row ending at 288 and the quit button starting at
	 * 292.
	 */
	class GWDIMG_Trait4 extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_Trait4");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 289);
			super.setTailleInitiale( 186, 2);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Trait.png");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 14);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 8, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_Trait4 mWD_IMG_Trait4;
	/**
	 * Bottom logo at y 354 with height 32, ending at 386, the panel's full height. Moving any row
	 * down would push it past that edge.
	 */
	class GWDIMG_LogoOrange extends WDChampImage
	{
		//	Methodes
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFIFI_Menu.this.getWDFenetreThis());
			super.setNom( "IMG_LogoOrange");
			super.setType( 30001);
			super.setLibelle( "");
			super.setMenuContextuelSysteme();
			super.setNote( "");
			super.setNavigable( false);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 0, 354);
			super.setTailleInitiale( 186, 32);
			super.setValeurInitiale( "C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Logo Orange HD.jpg");
			super.setPlan( 0);
			super.setTailleMin( 0, 0);
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial( true);
			super.setAltitude( 15);
			super.setAncrageInitial( 0, 1000, 1000, 1000, 1000);
			super.setTransparence( 1);
			super.setParamImage( 6, 0, true, 100);
			super.setSymetrie( 0);
			super.setZoneClicage( false);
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
	public GWDIMG_LogoOrange mWD_IMG_LogoOrange;
	/**
	 * Only forwards the opening parameters to the base class, so no global of its own is declared.
	 */
	public void declarerGlobale( WDObjet[] p_aoParametres )
	{
		super.declarerGlobale( p_aoParametres );
	}
	/**
	 * Empty at panel level, because every button registers its own click listener in its
	 * initialiserObjet.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * Instantiates the fifteen controls without configuring them. initialiserObjet dereferences
	 * every one of these fields, so it must run after this method.
	 */
	protected void creerChamps()
	{
		mWD_IMG_LogoFratmat = new GWDIMG_LogoFratmat();
		mWD_BTN_Actualites = new GWDBTN_Actualites();
		mWD_BTN_Opinions = new GWDBTN_Opinions();
		mWD_BTN_Necrologie = new GWDBTN_Necrologie();
		mWD_BTN_Itineraires = new GWDBTN_Itineraires();
		mWD_BTN_Titrologie = new GWDBTN_Titrologie();
		mWD_BTN_InfosService = new GWDBTN_InfosService();
		mWD_BTN_OffresEmploi = new GWDBTN_OffresEmploi();
		mWD_BTN_Video = new GWDBTN_Video();
		mWD_BTN_Quitter = new GWDBTN_Quitter();
		mWD_IMG_Trait1 = new GWDIMG_Trait1();
		mWD_IMG_Trait2 = new GWDIMG_Trait2();
		mWD_IMG_Trait3 = new GWDIMG_Trait3();
		mWD_IMG_Trait4 = new GWDIMG_Trait4();
		mWD_IMG_LogoOrange = new GWDIMG_LogoOrange();
	}
	/**
	 * Gives the panel its 186x386 size, matching the FI_SansNom1 host in FEN_menu_test. It then
	 * initialises each control and registers it with ajouter in creation order before
	 * terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setNom( "FI_Menu");
		super.setMenuContextuelSysteme();
		super.setNote( "");
		super.setCouleur( 0);
		super.setCouleurFond( 16777215);
		super.setPositionInitiale( 0, 0);
		super.setTailleInitiale( 186, 386);
		super.setTitre( "");
		super.setTailleMin( -1, -1);
		super.setTailleMax( 20000, 20000);
		super.setVisibleInitial( true);
		super.setPersistant( false);
		super.setImageFond( "", 3, 0, 1);
		activerEcoute();
		mWD_IMG_LogoFratmat.initialiserObjet();
		super.ajouter( "IMG_LogoFratmat", mWD_IMG_LogoFratmat);
		mWD_BTN_Actualites.initialiserObjet();
		super.ajouter( "BTN_Actualites", mWD_BTN_Actualites);
		mWD_BTN_Opinions.initialiserObjet();
		super.ajouter( "BTN_Opinions", mWD_BTN_Opinions);
		mWD_BTN_Necrologie.initialiserObjet();
		super.ajouter( "BTN_Necrologie", mWD_BTN_Necrologie);
		mWD_BTN_Itineraires.initialiserObjet();
		super.ajouter( "BTN_Itineraires", mWD_BTN_Itineraires);
		mWD_BTN_Titrologie.initialiserObjet();
		super.ajouter( "BTN_Titrologie", mWD_BTN_Titrologie);
		mWD_BTN_InfosService.initialiserObjet();
		super.ajouter( "BTN_InfosService", mWD_BTN_InfosService);
		mWD_BTN_OffresEmploi.initialiserObjet();
		super.ajouter( "BTN_OffresEmploi", mWD_BTN_OffresEmploi);
		mWD_BTN_Video.initialiserObjet();
		super.ajouter( "BTN_Video", mWD_BTN_Video);
		mWD_BTN_Quitter.initialiserObjet();
		super.ajouter( "BTN_Quitter", mWD_BTN_Quitter);
		mWD_IMG_Trait1.initialiserObjet();
		super.ajouter( "IMG_Trait1", mWD_IMG_Trait1);
		mWD_IMG_Trait2.initialiserObjet();
		super.ajouter( "IMG_Trait2", mWD_IMG_Trait2);
		mWD_IMG_Trait3.initialiserObjet();
		super.ajouter( "IMG_Trait3", mWD_IMG_Trait3);
		mWD_IMG_Trait4.initialiserObjet();
		super.ajouter( "IMG_Trait4", mWD_IMG_Trait4);
		mWD_IMG_LogoOrange.initialiserObjet();
		super.ajouter( "IMG_LogoOrange", mWD_IMG_LogoOrange);
		super.terminerInitialisation();
	}
	/**
	 * Display flags: not maximised, with no title bar, system bar, automatic scrollbars or action
	 * bar. The FI_SansNom1 host in FEN_menu_test returns true from its own isAvecAscenseurAuto
	 * instead.
	 */
	public boolean isMaximisee()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isAvecBarreSysteme()
	{
		return false;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isAvecActionBar()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "";
	}
}
