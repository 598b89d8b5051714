/*
 * Builds a maximized, scrollable window with no title bar that shows a background image, a home
 * image, a menu image, a title label, an HTML area and an internal-window panel that starts
 * hidden, plus a main menu with one option. Setup runs in two stages: creerChamps instantiates
 * every control, then initialiserObjet configures the window and initializes and registers each
 * control in turn. Clicking the home image opens the home window as a child, and clicking the menu
 * image toggles the panel through a counter held on the project object. Selecting the menu option
 * runs a predefined action naming FEN_Flash, and a static activity class hands the platform the
 * project's instance of this window.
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

public class GWDFFEN_DetailItineraire extends WDFenetre
{
  public GWDFFEN_DetailItineraire()
  {  
  }
  
  @Override
  public void declarerGlobale(WDObjet[] parametres)
  {
    super.declarerGlobale(parametres);
  }
  
  @Override
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
  }
  
  /**
   * initialiserObjet calls a method on every one of these fields, so creerChamps must have
   * assigned them before it runs, or the first call fails with a NullPointerException.
   */
  public GWDIMG_fondmodel mWD_IMG_fondmodel;
  public GWDIMG_SansNom2 mWD_IMG_SansNom2;
  public GWDIMG_menu mWD_IMG_menu;
  public GWDLIB_Titre mWD_LIB_Titre;
  public GWDHTM_DETAIL_ITINERAIRE mWD_HTM_DETAIL_ITINERAIRE;
  public GWDFI_SansNom1 mWD_FI_SansNom1;
  public GWDM_Menu mWD__Menu;
  
  @Override
  public void activerEcoute()
  {
  }
  
  @Override
  protected void creerChamps()
  {
    mWD_IMG_fondmodel=new GWDIMG_fondmodel();
    mWD_IMG_SansNom2=new GWDIMG_SansNom2();
    mWD_IMG_menu=new GWDIMG_menu();
    mWD_LIB_Titre=new GWDLIB_Titre();
    mWD_HTM_DETAIL_ITINERAIRE=new GWDHTM_DETAIL_ITINERAIRE();
    mWD_FI_SansNom1=new GWDFI_SansNom1();
    mWD__Menu=new GWDM_Menu();
  }
  
  @Override
  public void initialiserObjet()
  {
    // The quid and checksum are fixed identifiers passed straight to the base window and are not
    // read anywhere else in this class.
    super.setQuid(2517767003883781954L);
    super.setChecksum("954490923");
    super.setNom("FEN_DetailItineraire");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(0xF2000000);
    super.setPositionInitiale(0,0);
    // All control positions below fit this 320 by 402 layout; for example, the HTML area starts at
    // y 74 with height 325 and so ends at y 399.
    super.setTailleInitiale(320,402);
    super.setTitre("");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",3,0,1);
    // activerEcoute is empty in this class, so this call registers no listener for the window
    // itself.
    activerEcoute();
    
    // Each control is fully configured by its own initialiserObjet before it is registered, and
    // each name passed to ajouter matches the name that control gives itself through setNom.
    mWD_IMG_fondmodel.initialiserObjet();
    super.ajouter("IMG_fondmodel",mWD_IMG_fondmodel);
    mWD_IMG_SansNom2.initialiserObjet();
    super.ajouter("IMG_SansNom2",mWD_IMG_SansNom2);
    mWD_IMG_menu.initialiserObjet();
    super.ajouter("IMG_menu",mWD_IMG_menu);
    mWD_LIB_Titre.initialiserObjet();
    super.ajouter("LIB_Titre",mWD_LIB_Titre);
    mWD_HTM_DETAIL_ITINERAIRE.initialiserObjet();
    super.ajouter("HTM_DETAIL_ITINERAIRE",mWD_HTM_DETAIL_ITINERAIRE);
    mWD_FI_SansNom1.initialiserObjet();
    super.ajouter("FI_SansNom1",mWD_FI_SansNom1);
    // The menu is attached as the main menu through ajouterMenuPrincipal instead of being
    // registered by name like the other controls.
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    // terminerInitialisation comes only after every child control and the menu have been added, so
    // it runs against the complete set of controls.
    super.terminerInitialisation();
  }
  
  /**
   * These fixed flags make the window maximized, with a system bar and automatic scrolling but
   * without a title bar or action bar.
   */
  @Override
  public boolean isMaximisee()
  {
    return true;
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
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }
  
  @Override
  public boolean isAvecActionBar()
  {
    return false;
  }
  
  @Override
  public String getNomGabarit()
  {
    return "";
  }
  
  /**
   * The background image nearly fills the window, at 2,2 with size 316 by 394, and has the lowest
   * altitude of the six controls.
   */
  class GWDIMG_fondmodel extends WDChampImage
  {
    
    GWDIMG_fondmodel()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2517767003883847490L);
      super.setChecksum("950220098");
      super.setNom("IMG_fondmodel");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2,2);
      super.setTailleInitiale(316,394);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\Fond Appli Fratmat.png");
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      // Altitudes rise from 1 to 6 in the order the controls are declared, and the panel gets the
      // highest value.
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
      super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),-1);
      super.setCadreExterieur(1,-1,0xF1000000,0xF3000000,4,4);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  
  /**
   * At x 267 with width 53, the home image's right edge lands at 320, exactly the window width.
   */
  class GWDIMG_SansNom2 extends WDChampImage
  {
    
    GWDIMG_SansNom2()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2529260142772370995L);
      super.setChecksum("630851878");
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
      super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),-1);
      super.setCadreExterieur(1,-1,0x008080,0x00FFFF,4,4);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
      // Turning on the click listener is what allows clicSurBoutonGauche below to be called for
      // this image.
      super.activerEcouteurClic();
    }
    
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // The target window is read from a field on the project object, so this image always opens
      // that single shared instance.
      WDAPIFenetre.ouvreFille(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil);
    }
  }
  
  /**
   * The menu image sits at the top left, at 4,2, opposite the home image, and its click handler
   * drives the panel's visibility.
   */
  class GWDIMG_menu extends WDChampImage
  {
    
    GWDIMG_menu()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2517767003883913026L);
      super.setChecksum("950285634");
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
      super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),-1);
      super.setCadreExterieur(1,-1,0xF1000000,0xF3000000,4,4);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void init()
    {
      super.init();
      // Every init of this image hides the panel.
      mWD_FI_SansNom1.setVisible(false);
    }
    
    @Override
    public void activerEcoute()
    {
      // Without this listener the toggle in clicSurBoutonGauche would never run.
      super.activerEcouteurClic();
    }
    
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // The shared counter first takes the state of this window's menu: odd while hidden
      GWDPFratMat_Mobile.vWD_gnCompteurclic.setValeur(mWD_FI_SansNom1.isVisible() ? 0 : 1);
      //Ouverture de sous fenêtre sur clic image menu.
      GWDPFratMat_Mobile.vWD_gnCompteurclic.opInc();
      // Incrementing first and then testing for an even value means a counter at 1 becomes 2
      // and shows the panel, while a counter at 0 becomes 1 and hides it.
      if(GWDPFratMat_Mobile.vWD_gnCompteurclic.opMod(2).opEgal(0))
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
   * The title label at 1,42 lies just below the header images, which reach down to y 38 (the home
   * image is at y 2 and is 36 high).
   */
  class GWDLIB_Titre extends WDLibelle
  {
    
    GWDLIB_Titre()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2517767003884109634L);
      super.setChecksum("950479962");
      super.setNom("LIB_Titre");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      // The label shows this fixed text, drawn with a bold Arial font of the same blue as its
      // frame border.
      super.setLibelle("Itinéraires");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(1,42);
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
      super.setStyleLibelle(0xF1000000,0x1E88F5,creerPolice("Arial",-11.0,1),3);
      super.setCadreExterieur(1,0x1E88F5,0xE0E0E0,0x808080,4,4);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  
  /**
   * The HTML area fills the rest of the window below the title and starts with empty content.
   */
  class GWDHTM_DETAIL_ITINERAIRE extends WDChampHTML
  {
    
    GWDHTM_DETAIL_ITINERAIRE()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2523239487886251619L);
      super.setChecksum("834099277");
      super.setNom("HTM_DETAIL_ITINERAIRE");
      super.setType(23);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2,74);
      super.setTailleInitiale(316,325);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(10,1000,1000,1000,1000);
      super.setSecuriteHTML(true);
      super.setParamZoom(true);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0,creerPolice("MS Shell Dlg",-11.0,0),0);
      super.setCadreExterieur(1,-1,0xF1000000,0xF3000000,4,4);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
  }
  
  /**
   * The panel is 186 by 386 at 2,40 and hosts the internal window FI_Menu; it covers the left side
   * of the title and HTML area whenever it is shown.
   */
  class GWDFI_SansNom1 extends WDChampFenetreInterne
  {
    
    GWDFI_SansNom1()
    {
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2541862891121401099L);
      super.setChecksum("676370200");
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
      // Starting hidden fits the toggle in the menu image's click handler, whose first click on a
      // hidden panel shows it.
      super.setVisibleInitial(false);
      super.setNumTab(1);
      super.setAltitude(6);
      super.setAncrageInitial(2,1000,1000,1000,1000);
      super.setPersistant(false);
      super.setFenetreInterne("FI_Menu");
      super.setCadreExterieur(1,-1,0xF1000000,0xF3000000,4,4);
      super.setPresenceLibelle(false);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute()
    {
    }
    
    /**
     * The panel scrolls its own content automatically, independently of the window's scrolling.
     */
    @Override
    protected boolean isAvecAscenseurAuto()
    {
      return true;
    }
  }
  
  /**
   * The menu owns one option, created in the constructor so it exists before initialiserSousObjets
   * initializes it and adds it.
   */
  class GWDM_Menu extends WDMenuPrincipal
  {
    public GWDMOPT_Menu mWD_OPT_Menu;
    
    GWDM_Menu()
    {
      // The true argument is forwarded to the option's base class as its child flag.
      mWD_OPT_Menu=new GWDMOPT_Menu(true);
    }
    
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
      super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
      super.setQuid(2511967161622140914L);
      super.setNom("_Menu");
      super.setType(40001);
      super.setStyleOptionRepos(0xFF000001,0xFF000001,StyleChamp.creerPolice("Roboto",-12.0,0));
      super.setStyleOptionSurvol(0xFF000001,0xFF000001,StyleChamp.creerPolice("Roboto",-12.0,0));
      // This calls the enclosing window's activerEcoute, which is empty, before the option is set
      // up.
      GWDFFEN_DetailItineraire.this.activerEcoute();
      // The option is initialized last, after the menu's own styles are set.
      initialiserSousObjets();
    }
    
    class GWDMOPT_Menu extends WDOptionMenu
    {
      
      public GWDMOPT_Menu(boolean p_bEnfant)
      {
        super(p_bEnfant,true);
      }
      
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_DetailItineraire.this.getWDFenetreThis());
        // Linking the option to this menu instance ties it to its container; the option class is
        // inner, so GWDM_Menu.this refers to the menu that created it.
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2523676457666692054L);
        super.setNom("OPT_Menu");
        super.setType(40001);
        super.setLibelle("Paramétrage");
        super.setEtat(0);
        super.setImage("C:\\Mes Projets Mobile\\FratMat Mobile_Android\\settings_25x25_fe.png");
        super.setVisible(true);
        super.setCochee(false);
        // As the only option it takes number 1, and it is not shown in the action bar.
        super.setNumero(1);
        super.setAffichageDansActionBar(false);
        activerEcoute();
      }
      
      public void activerEcoute()
      {
        // Enabling the selection listener is what causes selectionOptionMenu to be called when the
        // option is chosen.
        activerEcouteurSelectionMenu();
      }
      
      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        // The predefined action is called with its numeric code and a single argument, the name of
        // the window FEN_Flash.
        WDActionPredefinie.executeActionPredefinie(3,new WDObjet[] {new WDChaineU("FEN_Flash")});
      }
    }
  }
  
  /**
   * Being static, the activity has no enclosing window instance and instead returns the one stored
   * on the project object.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailItineraire;
    }
  }
}
