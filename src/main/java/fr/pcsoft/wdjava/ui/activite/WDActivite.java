/*
 * Hosts a window built beforehand. onCreate applies the window's theme and sets its view. onResume
 * makes this the current activity and activates the window, and onDestroy clears that and closes
 * the window when finishing. The options menu comes from the window's main menu.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.theme.ThemeManager;

/**
 * L'activité d'une fenêtre : elle montre la fenêtre, déjà construite par son ouverture, à son thème, et son menu
 * principal.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		// le thème de la fenêtre, avant que ses vues ne soient montrées
		ThemeManager.applyTheme(this, getFenetre());
		super.onCreate(etat);
		View vue = getFenetre().getVue();
		// la vue d'une fenêtre rouverte était dans la précédente activité
		if (vue.getParent() != null)
		{
			((ViewGroup) vue.getParent()).removeView(vue);
		}
		setContentView(vue);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityHolder.setCurrentActivity(this);
		getFenetre().activer(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// A newer activity may already have resumed and set itself, so the holder is cleared only
		// if it still points here.
		if (ActivityHolder.getCurrentActivity() == this)
		{
			ActivityHolder.setCurrentActivity(null);
		}
		// isFinishing is false when the activity is destroyed in order to be recreated; the window
		// then stays open and its view moves to the new activity.
		if (isFinishing())
		{
			getFenetre().fermer(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		WDMenuPrincipal menuPrincipal = getFenetre().getMenuPrincipal();
		if (menuPrincipal == null)
		{
			// false shows no menu.
			return false;
		}
		menuPrincipal.remplir(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem entree)
	{
		getFenetre().getMenuPrincipal().selection(entree.getItemId());
		return true;
	}
}
