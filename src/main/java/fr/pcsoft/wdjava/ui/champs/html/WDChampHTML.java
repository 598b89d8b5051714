/*
 * Shows its value as an HTML page in a web view.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un champ HTML : il montre la page HTML qu'est sa valeur.
 */
public class WDChampHTML extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new WebView(contexte);
	}

	/**
	 * Each display reloads the page from the value's string as UTF-8 HTML with no base URL,
	 * replacing what was shown before.
	 */
	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		((WebView) vue).loadDataWithBaseURL(null, valeur.getString(), "text/html", "UTF-8", null);
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setSecuriteHTML(boolean securite)
	{
	}

	public void setParamZoom(boolean zoom)
	{
	}
}
