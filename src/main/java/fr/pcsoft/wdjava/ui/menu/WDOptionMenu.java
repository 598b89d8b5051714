/*
 * Stores the label, image, visibility, check and state of one main-menu option for
 * WDMenuPrincipal.remplir to read. A choice reaches selectionOptionMenu only after
 * activerEcouteurSelectionMenu has been called.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Une option du menu principal : son libellé, son image, son état ; la choisir appelle selectionOptionMenu.
 */
public class WDOptionMenu
{
	String libelle = "";
	String image = "";
	boolean visible = true;
	boolean cochee;
	/**
	 * remplir leaves the entry enabled only for 0. Any other value disables it.
	 */
	int etat;
	private boolean ecouteSelection;

	public WDOptionMenu(boolean enfant, boolean active)
	{
	}

	public void initialiserObjet()
	{
	}

	void selection()
	{
		if (ecouteSelection)
		{
			selectionOptionMenu();
		}
	}

	public void activerEcouteurSelectionMenu()
	{
		ecouteSelection = true;
	}

	/**
	 * Empty here. selection calls it once listening is on, so an override receives the choice.
	 */
	public void selectionOptionMenu()
	{
	}

	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setCochee(boolean cochee)
	{
		this.cochee = cochee;
	}

	// 0 : active
	public void setEtat(int etat)
	{
		this.etat = etat;
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setNom(String nom)
	{
	}

	public void setType(int type)
	{
	}

	public void setNumero(int numero)
	{
	}

	public void setAffichageDansActionBar(boolean actionBar)
	{
	}
}
