/*
 * Shows its value as text in a text view, formatted through a mask that is built from the stored
 * format at the end of initialisation.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un libellé : son texte est sa valeur.
 */
public class WDLibelle extends WDChamp
{
	protected String formatMemorise;

	@Override
	protected View creerVue(Context contexte)
	{
		TextView texte = new TextView(contexte);
		appliquerTexte(texte);
		return texte;
	}

	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		((TextView) vue).setText(texteAffiche(valeur));
	}

	@Override
	public void terminerInitialisation()
	{
		// The mask is created before the base class finishes its initialisation.
		creerMasque(formatMemorise);
		super.terminerInitialisation();
	}

	@Override
	public void setLibelle(String libelle)
	{
		// The label is the value, so it is shown through afficher like any other value.
		setValeur(libelle);
	}

	// le fond vient du cadre
	public void setStyleLibelle(int couleur, int couleurFond, Paint police, int cadrage)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	// gardé pour les masques de saisie
	public void setFormatMemorise(String format)
	{
		formatMemorise = format;
	}
}
