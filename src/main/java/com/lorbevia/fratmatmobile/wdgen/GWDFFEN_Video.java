/*
 * Builds a maximised window with no title bar, and wires its controls for navigation. The window
 * shows a repeating row list in which each row holds a hidden identifier, an HTML designation and
 * an image. creerChamps only constructs the control objects. initialiserObjet then sets the
 * window's properties, initialises and registers each control in a fixed order, adds the main menu
 * last and finishes with terminerInitialisation. Selecting a row stores its ID_Video value in a
 * project-wide global and opens FEN_Lecture_video. The home image opens FEN_Accueil, the menu
 * image toggles a hidden internal menu panel through a shared counter, and the single menu option
 * runs a predefined action with "FEN_Flash".
 */
package com.lorbevia.fratmatmobile.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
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
import fr.pcsoft.wdjava.ui.champs.StyleChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The nested control classes reach the window through GWDFFEN_Video.this, so they can only be
 * created from an instance of this window, as creerChamps does.
 */
public class GWDFFEN_Video extends WDFenetre
{
	/**
	 * Activity class for this window. It builds no window of its own and returns the instance held
	 * on the project object, so the activity and the project code share the same control objects.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The project field is read on every call and is not cached here, so this returns
			// whatever instance the project holds at that moment.
			return GWDPFratMat_Mobile.ms_Project.mWD_FEN_Video;
		}
	}

    /**
     * The control fields stay null until creerChamps assigns them. initialiserObjet and the click
     * handlers dereference them, so neither may run before creerChamps.
     */
    public GWDIMG_fondmodel mWD_IMG_fondmodel;  
    public GWDIMG_SansNom2 mWD_IMG_SansNom2;  
    public GWDIMG_menu mWD_IMG_menu;  
    public GWDLIB_Titre mWD_LIB_Titre;  
    public GWDZR_REQ_Video mWD_ZR_REQ_Video;  
    /**
     * Internal panel that starts hidden; clicks on mWD_IMG_menu show and hide it.
     */
    public GWDFI_SansNom1 mWD_FI_SansNom1;  
    /**
     * Main menu with one option. It is attached through ajouterMenuPrincipal rather than ajouter,
     * after every other control.
     */
    public GWDM_Menu mWD__Menu;
    class GWDM_Menu extends WDMenuPrincipal
    {
        public GWDMOPT_Menu mWD_OPT_Menu;

        public GWDM_Menu()
        {
            super();
            // The option is built together with the menu so that initialiserSousObjets can
            // initialise it later; true is passed as p_bEnfant.
            mWD_OPT_Menu = new GWDMOPT_Menu(true);
        }
        class GWDMOPT_Menu extends WDOptionMenu
        {
            public GWDMOPT_Menu(boolean p_bEnfant)
            {
               super(p_bEnfant, true);
            }
            public void initialiserObjet()
            {
                 super.initialiserObjet();              
                 // Binds the option to this window's instance and to the enclosing menu before its
                 // own properties are set.
                 super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
                 super.setConteneurMenu(GWDM_Menu.this);
                 super.setQuid(2523680937341234921L);
                 super.setNom("OPT_Menu");
                 super.setType(40001);
                 super.setLibelle("Param\u00e9trage");
                 super.setEtat(0);
                 super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");                                    
                 super.setVisible(true);
                 super.setCochee(false);                
                 super.setNumero(1);
                 super.setAffichageDansActionBar(false);
                 
                 // The listener is enabled only after every property is set; activerEcoute here
                 // just calls activerEcouteurSelectionMenu.
                 activerEcoute();                
            }
            @Override
            public void selectionOptionMenu()
            {
                  super.selectionOptionMenu();
                  // Base handling runs first. Predefined action 3 then runs with a single string
                  // argument, the window name FEN_Flash.
                  WDActionPredefinie.executeActionPredefinie(3, new WDObjet[]{new WDChaineU("FEN_Flash")});
            }
            public void activerEcoute()
            {
                  activerEcouteurSelectionMenu();
            }            
        }
      
        @Override
        public void initialiserSousObjets()
        {
            // The option is fully initialised before ajouterMenu, so the menu only ever receives a
            // configured option.
            mWD_OPT_Menu.initialiserObjet();      
            super.ajouterMenu(mWD_OPT_Menu);              
        }
        
                @Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The menu takes this window's instance and its option styles before its sub-objects
			// exist.
			super.setFenetre( GWDFFEN_Video.this.getWDFenetreThis() );
			super.setQuid( 2511963424990351840L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0d, 0) );
			super.setStyleOptionSurvol( -16777215, -16777215, StyleChamp.creerPolice("Roboto", -12.0d, 0) );
			// This calls the window's activerEcoute, which is empty in this class, not a
			// menu-level method.
			GWDFFEN_Video.this.activerEcoute();
			// Sub-objects come after the menu's own setup, so the option joins a menu whose window
			// and styles are already set.
			initialiserSousObjets();
		}
    }  

    /**
     * Background picture spanning 316x394 from (2,4) inside the 320x402 window, at altitude 1, the
     * lowest of the window's controls. Its activerEcoute is empty, so this class reacts to no
     * clicks on it.
     */
    class GWDIMG_fondmodel extends WDChampImage
    {

        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             super.setQuid(2523349482063044674L);
             super.setChecksum("898460542");              
             super.setNom("IMG_fondmodel");
             super.setType(30001);
             super.setLibelle("");
             super.setMenuContextuelSysteme();
             super.setNote("");
             super.setNavigable(false);
             super.setEtatInitial(0);
             super.setPositionInitiale(2,4);
             super.setTailleInitiale(316,394);
             super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
             super.setPlan(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(true);
             super.setAltitude(1);
             super.setAncrageInitial(10,1000,1000,1000,1000);
             super.setTransparence(1);
             super.setParamImage(8,0,true,100); 
             super.setSymetrie(0);    
             super.setZoneClicage(true);
             super.setPCodeMultitouch(false);
             super.setChargementEnTacheDeFond(false);
             super.setOrientationExif(false);
             super.setPresenceLibelle(false);
             super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),-1);
             super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);       
             activerEcoute();
             // Each control calls terminerInitialisation last, after every setter and after its
             // listener call.
             super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }  
      
    }  
    /**
     * Home image at (267,2), 53 pixels wide, so its right edge reaches 320, the window's full
     * width.
     */
    class GWDIMG_SansNom2 extends WDChampImage
    {

        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             super.setQuid(2529262054070290695L);
             super.setChecksum("668325303");              
             super.setNom("IMG_SansNom2");
             super.setType(30001);
             super.setLibelle("");
             super.setMenuContextuelSysteme();
             super.setNote("");
             super.setNavigable(false);
             super.setEtatInitial(0);
             super.setPositionInitiale(267,2);
             super.setTailleInitiale(53,36);
             super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\home_86x70_fe.png");
             super.setPlan(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(true);
             super.setAltitude(2);
             super.setAncrageInitial(4,1000,1000,1000,1000);
             super.setTransparence(1);
             super.setParamImage(10,0,true,100); 
             super.setSymetrie(0);    
             super.setZoneClicage(true);
             super.setPCodeMultitouch(false);
             super.setChargementEnTacheDeFond(false);
             super.setOrientationExif(false);
             super.setPresenceLibelle(false);
             super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),-1);
             super.setCadreExterieur(1,-1,32896,65535,4,4);       
             activerEcoute();
             super.terminerInitialisation();
        }
        public void activerEcoute()
        {
                 // Unlike IMG_fondmodel, this image turns click listening on, so
                 // clicSurBoutonGauche below applies.
                 activerEcouteurClic();      
        }  
          public void clicSurBoutonGauche()
        {
             super.clicSurBoutonGauche();       
             // Opens FEN_Accueil, taken from the project object, as a child window; nothing here
             // closes the current window.
             WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);         
        }        
    }  
    /**
     * Menu image in the top-left corner at (4,2), 40x34, which toggles the internal panel
     * FI_SansNom1.
     */
    class GWDIMG_menu extends WDChampImage
    {

        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             super.setQuid(2523349482063110210L);
             super.setChecksum("898526078");              
             super.setNom("IMG_menu");
             super.setType(30001);
             super.setLibelle("");
             super.setMenuContextuelSysteme();
             super.setNote("");
             super.setNavigable(false);
             super.setEtatInitial(0);
             super.setPositionInitiale(4,2);
             super.setTailleInitiale(40,34);
             super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\menu.png");
             super.setPlan(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(true);
             super.setAltitude(3);
             super.setAncrageInitial(0,1000,1000,1000,1000);
             super.setTransparence(1);
             super.setParamImage(6,0,true,100); 
             super.setSymetrie(0);    
             super.setZoneClicage(true);
             super.setPCodeMultitouch(false);
             super.setChargementEnTacheDeFond(false);
             super.setOrientationExif(false);
             super.setPresenceLibelle(false);
             super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),-1);
             super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);        
             activerEcoute();
             super.terminerInitialisation();
        }
        public void activerEcoute()
        {
                 activerEcouteurClic();      
        }  
          public void clicSurBoutonGauche()
        {
             // The base click handling runs before the panel is toggled.
             super.clicSurBoutonGauche();       
            // The shared counter first takes the state of this window's menu: odd while hidden
            GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(GWDFFEN_Video.this.mWD_FI_SansNom1.isVisible() ? 0 : 1);
            // For example, a counter at 1 goes to 2 on the next click and shows the panel.
            GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
                // Every second click shows the internal menu window, the others hide it
                if (GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
                {
                                // Traced: a visible panel sets the counter to 0, the increment
                                // makes it 1, and 1 mod 2 is 1, so the panel is hidden. A hidden
                                // panel sets 1, the increment makes 2, and 2 mod 2 is 0, so it is
                                // shown. Each click therefore flips the panel, whatever the
                                // counter held before.
                                GWDFFEN_Video.this.mWD_FI_SansNom1.setVisible(true);
                            }
                            else
                            {
                                   // vWD_gnCompteurclic is a project-wide global, so any code that
                                   // reads it later sees the value left here: 1 after a hide, 2
                                   // after a show.
                                   GWDFFEN_Video.this.mWD_FI_SansNom1.setVisible(false);
                               }
                    
        }
        /**
         * Runs when the control is initialised. It hides the menu panel.
         */
        public void init()
        {
             super.init();
            // This matches the hidden initial state set in GWDFI_SansNom1, so the first click on
            // the menu image takes the hidden branch (1 then 2) and shows the panel.
            // mWD_FI_SansNom1 must already be constructed by creerChamps.
            GWDFFEN_Video.this.mWD_FI_SansNom1.setVisible(false);
                }                
    }  
  
    /**
     * Title label at (1,41), 316x30. It ends at y 71, just above the repeating list that starts at
     * y 73.
     */
    class GWDLIB_Titre extends WDLibelle
    {

        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             super.setQuid(2523349482063568962L);
             super.setChecksum("898982550");              
             super.setNom("LIB_Titre");
             super.setType(3);
             super.setTypeSaisie(0);
             super.setMasqueSaisie(new WDChaineU("0"));             
             super.setLibelle("Vid\u00e9o");
             super.setNote("");
             super.setEtatInitial(0);
             super.setPositionInitiale(1,41);
             super.setTailleInitiale(316,30);
             super.setPlan(0);
             super.setCadrageHorizontal(1);
             super.setCadrageVertical(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(true);
             super.setAltitude(4);
             super.setAncrageInitial(8,1000,1000,1000,1000);
             super.setEllipse(0);
             super.setPresenceLibelle(true);
             // The label's style is set with its caption shown; the window's other controls turn
             // their captions off.
             super.setStyleLibelle(-251658240,2001141,creerPolice("Arial", -11.0,1),3);
             super.setCadreExterieur(1,2001141,14737632,8421504,4,4);       
             activerEcoute();
             super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }    
    }  
    /**
     * Repeating row control whose rows each carry a hidden ID_Video label, an HTML designation and
     * an image. Two ZR attributes bind the value property of ID_Video and of HTM_Designation, and
     * row selection drives navigation.
     */
    class GWDZR_REQ_Video extends WDZoneRepetee
    {
        public GWDATT_Designation mWD_ATT_Designation;   
        public GWDATT_ID_Video mWD_ATT_ID_Video;
        public GWDID_Video mWD_ID_Video;  
        public GWDHTM_Designation mWD_HTM_Designation;  
        public GWDIMG_media mWD_IMG_media;        
        /**
         * All five members are built in the constructor. The attributes can therefore point at the
         * ID_Video and HTM_Designation objects in their own initialiserObjet, even before those
         * controls are initialised.
         */
        public GWDZR_REQ_Video()
        {
         super();
                 mWD_ATT_Designation=new GWDATT_Designation();
                 mWD_ATT_ID_Video=new GWDATT_ID_Video();
                 mWD_ID_Video=new GWDID_Video();
                 mWD_HTM_Designation=new GWDHTM_Designation();
                 mWD_IMG_media=new GWDIMG_media();
        }
        /**
         * Label that starts invisible and holds each row's identifier. selectionLigne reads it
         * through the name "ID_Video" that was given to ajouterChamp.
         */
        class GWDID_Video extends WDLibelle
        {

            public void initialiserObjet()
            {
                 super.initialiserObjet();
                 super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
                 super.setQuid(2523349482063503426L);
                 super.setChecksum("898917014");              
                 super.setNom("ID_Video");
                 super.setType(3);
                 super.setTypeSaisie(0);
                 super.setMasqueSaisie(new WDChaineU("0"));                 
                 super.setLibelle("");
                 super.setNote("");
                 super.setEtatInitial(0);
                 // Placed at (77,19) inside the 316x115 row, but setVisibleInitial(false) keeps it
                 // off screen.
                 super.setPositionInitiale(77,19);
                 super.setTailleInitiale(116,32);
                 super.setPlan(0);
                 super.setCadrageHorizontal(0);
                 super.setCadrageVertical(0);
                 super.setTailleMin(0,0);
                 super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
                 super.setVisibleInitial(false);
                 super.setAltitude(1);
                 super.setAncrageInitial(0,1000,1000,1000,1000);
                 super.setEllipse(0);
                 super.setPresenceLibelle(true);
                 super.setStyleLibelle(-201326592,-1,creerPolice("MS Shell Dlg", -12.0,0),3);
                 super.setCadreExterieur(1,-1,14737632,8421504,4,4);       
                 activerEcoute();
                 super.terminerInitialisation();
            }
            public void activerEcoute()
            {
            }    
        }  
     /**
      * Attribute bound to the PROP_VALEUR of mWD_ID_Video, the row's identifier value.
      */
     class GWDATT_ID_Video extends WDAttributZR
     {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_ID_Video");
                super.setChampAssocie(GWDZR_REQ_Video.this.mWD_ID_Video);
           super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                // Calls the repeater's activerEcoute, which enables row selection.
                GWDZR_REQ_Video.this.activerEcoute();
                super.terminerInitialisation();
      }
     }    
        /**
         * HTML control from x 89 to x 316, the right edge of the 316-wide row, and 111 high within
         * the 115-high row.
         */
        class GWDHTM_Designation extends WDChampHTML
        {

            public void initialiserObjet()
            {
                 super.initialiserObjet();
                 super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
                 super.setQuid(2523349482063437890L);
                 super.setChecksum("898860598");              
                 super.setNom("HTM_Designation");
                 super.setType(23);
                 super.setLibelle("");
                 super.setMenuContextuelSysteme();
                 super.setNote("");
                 super.setNavigable(false);
                 super.setEtatInitial(0);
                 super.setPositionInitiale(89,2);
                 super.setTailleInitiale(227,111);
                 super.setValeurInitiale("");
                 super.setPlan(0);
                 super.setTailleMin(0,0);
                 super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
                 super.setVisibleInitial(true);
                 super.setAltitude(2);
                 super.setAncrageInitial(8,1000,1000,1000,1000);
                 super.setSecuriteHTML(true);
                 super.setParamZoom(true);
                 super.setPresenceLibelle(false);
                 super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),0);
                 super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);  
                 activerEcoute();
                 super.terminerInitialisation();
            }
            public void activerEcoute()
            {
            }    
        }  
     /**
      * Attribute bound to the PROP_VALEUR of mWD_HTM_Designation, the row's HTML text.
      */
     class GWDATT_Designation extends WDAttributZR
     {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Designation");
                super.setChampAssocie(GWDZR_REQ_Video.this.mWD_HTM_Designation);
           super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
                GWDZR_REQ_Video.this.activerEcoute();
                super.terminerInitialisation();
      }
     }     
        /**
         * Row image at (2,2), 89x111, filling the left side of each row beside the HTML control.
         */
        class GWDIMG_media extends WDChampImage
        {

            public void initialiserObjet()
            {
                 super.initialiserObjet();
                 super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
                 super.setQuid(2523354979626526224L);
                 super.setChecksum("903804492");              
                 super.setNom("IMG_media");
                 super.setType(30001);
                 super.setLibelle("");
                 super.setMenuContextuelSysteme();
                 super.setNote("");
                 super.setNavigable(false);
                 super.setEtatInitial(0);
                 super.setPositionInitiale(2,2);
                 super.setTailleInitiale(89,111);
                 super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\lecteur mutimedia.gif");
                 super.setPlan(0);
                 super.setTailleMin(0,0);
                 super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
                 super.setVisibleInitial(true);
                 super.setAltitude(3);
                 super.setAncrageInitial(0,1000,1000,1000,1000);
                 super.setTransparence(1);
                 super.setParamImage(10,0,true,100); 
                 super.setSymetrie(0);    
                 super.setZoneClicage(true);
                 super.setPCodeMultitouch(false);
                 super.setChargementEnTacheDeFond(false);
                 super.setOrientationExif(false);
                 super.setPresenceLibelle(false);
                 super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),-1);
                 super.setCadreExterieur(14,-1,-218103808,-209715200,4,4);       
                 activerEcoute();
                 super.terminerInitialisation();
            }
            public void activerEcoute()
            {
            }    
        }  
        
        /**
         * Attributes are registered first, then the three row controls. Each one is initialised
         * before it is added, and creerAttributAuto runs only after all of them are registered.
         */
        public void initialiserSousObjets()
        {
             super.initialiserSousObjets();
                 // Registered before the controls they point to are initialised; they hold the
                 // objects built in the constructor.
                 mWD_ATT_Designation.initialiserObjet();
                 super.ajouterAttributZR(mWD_ATT_Designation);                
                 mWD_ATT_ID_Video.initialiserObjet();
                 super.ajouterAttributZR(mWD_ATT_ID_Video);                
                 mWD_ID_Video.initialiserObjet();
                      // The name passed to ajouterChamp is the key that selectionLigne uses to
                      // read a row's value.
                      super.ajouterChamp("ID_Video", mWD_ID_Video);        
                 mWD_HTM_Designation.initialiserObjet();
                      super.ajouterChamp("HTM_Designation", mWD_HTM_Designation);                
                 mWD_IMG_media.initialiserObjet();
                      super.ajouterChamp("IMG_media", mWD_IMG_media);                
            creerAttributAuto();
                
        }
        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             // The 316x115 row rectangle matches setParamAffichage below. The list's 325-pixel
             // height holds 325/115, just under three rows.
             super.setRectCompPrincipal(0, 0, 316, 115);
             super.setQuid(2523349482063241282L);
             super.setChecksum("898667182");              
             super.setNom("ZR_REQ_Video");
             super.setType(30);
             super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
             super.setMenuContextuelSysteme();
             super.setNote("");
             super.setNavigable(true);
             super.setEtatInitial(1);
             // Spans y 73 to 398 under the title, at altitude 5, directly below the internal
             // panel's altitude 6.
             super.setPositionInitiale(2,73);
             super.setTailleInitiale(316,325);
             super.setValeurInitiale("");
             super.setPlan(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(true);
             super.setAltitude(5);
             super.setAncrageInitial(10,1000,1000,1000,1000);
             super.setNumTab(1);
             super.setModeAscenseur(1,1);
             super.setModeSelection(99);
             super.setSaisieEnCascade(false);
             super.setLettreAppel(65535);
             super.setEnregistrementSortieLigne(true);
             super.setPersistant(false);
             super.setParamAffichage(0, 1, 316, 115);
             super.setBtnEnrouleDeroule(true);
             super.setScrollRapide(false,null );
             super.setDeplacementParDnd(0);
             super.setSwipe(0);
             super.setPresenceLibelle(false);
             super.setStyleLibelle(0,creerPolice("MS Shell Dlg", -11.0,0),4);
             super.setCadreExterieur(1,-1,-251658240,-218103808,4,4); 
             super.setStyleSeparateurVerticaux(true,0);
             super.setStyleSeparateurHorizontaux(0,0);
             super.setCouleurCellule(16777215,15269887,-176160768,-184549376);
             super.setDessinerLigneVide(false);
             // Listening and sub-object setup both come before terminerInitialisation, the same
             // order the other controls keep.
             activerEcoute();
             initialiserSousObjets();
             super.terminerInitialisation();
        }
        /**
         * Runs when a row is selected. It stores which row was chosen, then the identifier read
         * from that row, and then opens the next window.
         */
        public void selectionLigne()
        {
             super.selectionLigne();       
                 // Remember the selected video and open the player window
                 GWDPFratMat_Mobile.vWD_ResSelect.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
                 // get(vWD_ResSelect) picks the row stored on the line above, and .get("ID_Video")
                 // reads that row's ID_Video value into the global vWD_gsIDVideo.
                 GWDPFratMat_Mobile.vWD_gsIDVideo.setValeur(get(GWDPFratMat_Mobile.vWD_ResSelect).get("ID_Video"));
                 // Both globals are written before ouvreFille, so they already hold the selected
                 // row when FEN_Lecture_video opens.
                 WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Lecture_video);                        
        }
        public void activerEcoute()
        {
             // Turns selection listening on so that selectionLigne runs. Both attributes'
             // initialiserObjet methods also call this method.
             activerEcouteurSelection();      
        }       
    }  
    /**
     * Internal window control that loads FI_Menu. It sits at (2,40), 186x386, starts hidden and
     * has altitude 6, the highest value in this window.
     */
    class GWDFI_SansNom1 extends WDChampFenetreInterne
    {

        public void initialiserObjet()
        {
             super.initialiserObjet();
             super.setFenetre(GWDFFEN_Video.this.getWDFenetreThis());
             super.setQuid(2541862891125595575L);
             super.setChecksum("680564676");              
             super.setNom("FI_SansNom1");
             super.setType(31);
             super.setLibelle("");
             super.setNote("");
             super.setPositionInitiale(2,40);
             super.setTailleInitiale(186,386);
             super.setValeurInitiale("");
             super.setPlan(0);
             super.setTailleMin(0,0);
             super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
             super.setVisibleInitial(false);
             super.setNumTab(2);
             super.setAltitude(6);
             super.setAncrageInitial(2,1000,1000,1000,1000);
             super.setPersistant(false);
             // Names FI_Menu as the internal window this control displays.
             super.setFenetreInterne("FI_Menu");
             super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);       
             super.setPresenceLibelle(false);
             activerEcoute();
             super.terminerInitialisation();
        }
        public void activerEcoute()
        {
        }  
        /**
         * Returns true, turning on automatic scrolling for the panel's content.
         */
        protected boolean isAvecAscenseurAuto()
        {
            return true;
        }
    }  
    /**
     * Fixed window traits: maximised, with a system bar and automatic scrolling, but with no title
     * bar and no action bar.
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
            // An empty string is returned as the template name.
            return "";
    }

    @Override
    public void declarerGlobale( WDObjet[] param )
    {
            // Passes the incoming parameters unchanged to the base class and declares nothing of
            // its own.
            super.declarerGlobale(param);
    }

    public void fermetureFenetre()
    {
            // Only delegates to the base close handling; nothing in this window is released here.
            super.fermetureFenetre();
    }

    /**
     * Empty: the window enables no listeners of its own, although both initialiserObjet and
     * GWDM_Menu.initialiserObjet call it.
     */
    public void activerEcoute()
    {
    }  

    /**
     * Only constructs the objects and sets none of their properties. It must run before
     * initialiserObjet, which dereferences every field assigned here.
     */
    protected void creerChamps()
    {

 /* Debut Controles Automatiques */
                mWD_IMG_fondmodel=new GWDIMG_fondmodel();
                mWD_IMG_SansNom2=new GWDIMG_SansNom2();
                mWD_IMG_menu=new GWDIMG_menu();
                mWD_LIB_Titre=new GWDLIB_Titre();
                mWD_ZR_REQ_Video=new GWDZR_REQ_Video();
                mWD_FI_SansNom1=new GWDFI_SansNom1();
                mWD__Menu=new GWDM_Menu();
 /* Fin Controles Automatiques */
    }
    
    public void initialiserObjet()
    {
             // Window identity and appearance are set before any control is initialised.
             super.setQuid( 2523349482062979138L );
             super.setChecksum("902731367");
             super.setNom( "FEN_Video" );
             super.setType( 1 );
             super.setMenuContextuelSysteme();
             super.setNote( "" );
             super.setCouleur( 0 );
             super.setCouleurFond( -234881024 );
             super.setPositionInitiale(0,0);
             // Base size of 320x402; the control coordinates above fit this area, for example the
             // home image ending at x 320.
             super.setTailleInitiale(320,402);
             super.setTitre( "" );
             super.setTailleMin(-1,-1);
             super.setTailleMax(20000,20000);
             super.setVisibleInitial(true);
             super.setPersistant( true );
             super.setGFI( true );
             super.setAnimationFenetre( 0 );
             super.setImageFond( "", 3, 0, 1);
            // The window-level activerEcoute runs before any control is initialised.
            activerEcoute();
            // Each control is initialised before ajouter registers it under its name. The order
            // follows rising altitude, from 1 (IMG_fondmodel) to 6 (FI_SansNom1).
            mWD_IMG_fondmodel.initialiserObjet();              
            super.ajouter("IMG_fondmodel", mWD_IMG_fondmodel);        
            mWD_IMG_SansNom2.initialiserObjet();              
            super.ajouter("IMG_SansNom2", mWD_IMG_SansNom2);        
            mWD_IMG_menu.initialiserObjet();              
            super.ajouter("IMG_menu", mWD_IMG_menu);        
            mWD_LIB_Titre.initialiserObjet();              
            super.ajouter("LIB_Titre", mWD_LIB_Titre);        
            mWD_ZR_REQ_Video.initialiserObjet();              
            super.ajouter("ZR_REQ_Video", mWD_ZR_REQ_Video);        
            mWD_FI_SansNom1.initialiserObjet();              
            super.ajouter("FI_SansNom1", mWD_FI_SansNom1);        
            // The menu goes last and through ajouterMenuPrincipal, and its initialiserObjet calls
            // this window's activerEcoute a second time.
            mWD__Menu.initialiserObjet();              
            ajouterMenuPrincipal(mWD__Menu);              
            // Setup is closed only after all six controls and the menu are registered.
            super.terminerInitialisation();
    }
         
}
