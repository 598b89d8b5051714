/*
 * Shows a fresh instance of a named internal window inside a scrolling or plain container; the
 * instance is built during init and its view is added as the container's only child.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Un champ fenêtre interne : il montre sa propre instance de la fenêtre interne nommée, construite à son
 * initialisation.
 */
public abstract class WDChampFenetreInterne extends WDChamp
{
	private String fenetreInterne;

	protected abstract boolean isAvecAscenseurAuto();

	@Override
	protected View creerVue(Context contexte)
	{
		return isAvecAscenseurAuto() ? new ScrollView(contexte) : new FrameLayout(contexte);
	}

	@Override
	public void init()
	{
		super.init();
		// construire runs the instance's own initialisation code, but the instance is never pushed
		// onto the stack of open windows.
		WDFenetre fenetre = WDProjet.getInstance().creerFenetreInterne(fenetreInterne);
		fenetre.construire();
		((ViewGroup) vue).addView(fenetre.getVue());
	}

	public void setFenetreInterne(String nom)
	{
		fenetreInterne = nom;
	}
}
