/*
 * Holds the options of a window's main menu in the order they were added and turns them into
 * entries of the activity's options menu. remplir has to run after the options are added. Each
 * entry takes its option's index as its item id, and selection later uses that id to find the
 * option again and pass the choice on to it.
 */
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Paint;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Le menu principal d'une fenêtre : le menu d'options de son activité, une entrée par option dans l'ordre d'ajout.
 */
public abstract class WDMenuPrincipal
{
	private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();

	public abstract void initialiserSousObjets();

	public void initialiserObjet()
	{
	}

	public void ajouterMenu(WDOptionMenu option)
	{
		options.add(option);
	}

	/**
	 * Ajoute les options au menu de l'activité ; l'identifiant d'une entrée est le rang de son option, à partir de 0.
	 */
	public void remplir(Menu menu)
	{
		for (int i = 0; i < options.size(); i++)
		{
			WDOptionMenu option = options.get(i);
			MenuItem entree = menu.add(Menu.NONE, i, Menu.NONE, option.libelle);
			// An entry is enabled only when etat is 0, and cochee both makes the entry checkable
			// and checks it, so an unchecked option shows no check box.
			entree.setVisible(option.visible).setEnabled(option.etat == 0).setCheckable(option.cochee).setChecked(option.cochee);
			int idImage = WDProjet.getInstance().getIdFichierAssocie(option.image);
			// An id of 0 is taken to mean no image, and the entry then gets no icon.
			if (idImage != 0)
			{
				entree.setIcon(idImage);
			}
		}
	}

	public void selection(int rang)
	{
		// rang has to be an item id given by remplir. Any other value makes the list throw
		// IndexOutOfBoundsException.
		options.get(rang).selection();
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setFenetre(WDFenetre fenetre)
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

	public void setStyleOptionRepos(int couleur, int couleurFond, Paint police)
	{
	}

	public void setStyleOptionSurvol(int couleur, int couleurFond, Paint police)
	{
	}
}
