/*
 * Groups its fields in one frame; it passes its own position to placer as the origin, where a
 * window passes 0, 0.
 */
package fr.pcsoft.wdjava.ui.champs.superchamp;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un superchamp : il groupe ses champs, placés dans son cadre (leurs positions sont celles de la fenêtre).
 */
public class WDSuperChamp extends WDChamp
{
	public void initialiserSousObjets()
	{
	}

	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout cadre = new FrameLayout(contexte);
		placer(cadre, champs.values(), getX(), getY(), WDChamp::getVue);
		return cadre;
	}

	// ne change rien à l'affichage ici
	public void setTailleUtile(int largeur, int hauteur)
	{
	}
}
