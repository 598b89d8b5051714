/*
 * An editable text field whose text is its value, optionally shaped by a mask from the base class.
 * A text mask filters each insertion, while a date or time mask rewrites the whole text after
 * every change. The masquage flag turns both off whenever the field sets its own text, in afficher
 * and in that rewrite, so the field never masks its own output.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.datemask.DateTimeMask;
import fr.pcsoft.wdjava.ui.datemask.MaskFormatter;

/**
 * Un champ de saisie : sa valeur est le texte saisi.
 */
public abstract class WDChampSaisie extends WDChamp
{
	private final boolean multiLigne;
	// vrai quand le champ écrit lui-même son texte, qui ne passe pas alors par le masque
	private boolean masquage;

	protected WDChampSaisie(boolean multiLigne)
	{
		this.multiLigne = multiLigne;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		EditText saisie = new EditText(contexte);
		saisie.setSingleLine(!multiLigne);
		appliquerTexte(saisie);
		// un masque de texte filtre ce qui est tapé, ou collé (plus d'un caractère à la fois)
		saisie.setFilters(new InputFilter[] { (source, debut, fin, dest, debutDest, finDest) -> {
			// Returning null keeps the inserted text as typed; any other return replaces it.
			if (masquage || !(masque instanceof MaskFormatter))
			{
				return null;
			}
			String texte = source.subSequence(debut, fin).toString();
			// The span from debutDest to finDest is the part being replaced; inserting more than
			// one character at once is treated as a paste.
			String resultat = masque.formatWithOptions(this, texte, debutDest, finDest - debutDest, texte.length() > 1, false);
			return resultat.equals(texte) ? null : resultat;
		} });
		// un masque de date ou d'heure réécrit tout le texte après chaque frappe
		saisie.addTextChangedListener(new TextWatcher()
		{
			private String texteMasque;

			@Override
			public void beforeTextChanged(CharSequence texte, int debut, int nombre, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence texte, int debut, int avant, int nombre)
			{
				// Masks only the characters inserted at debut; the length passed is the larger of
				// the removed and inserted counts, so deleting one character gives 1.
				texteMasque = masquage || !(masque instanceof DateTimeMask) ? null : masque.format(WDChampSaisie.this, texte.subSequence(debut, debut + nombre).toString(), debut, Math.max(avant, nombre));
			}

			@Override
			public void afterTextChanged(Editable texte)
			{
				if (texteMasque != null)
				{
					masquage = true;
					texte.replace(0, texte.length(), texteMasque);
					// The cursor goes where the mask says, capped at the new text length.
					saisie.setSelection(Math.min(masque.getCursorPosition(), texte.length()));
					masquage = false;
				}
			}
		});
		return saisie;
	}

	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		masquage = true;
		((EditText) vue).setText(texteAffiche(valeur));
		masquage = false;
	}

	@Override
	public void terminerInitialisation()
	{
		// The mask is created with an empty format before the base class finishes initialising.
		creerMasque("");
		super.terminerInitialisation();
	}

	// avec un masque de date ou d'heure, la valeur est celle qu'il tire du texte
	@Override
	public WDObjet getValeur()
	{
		// Without a date or time mask, the value is read live from the view's text.
		return masque instanceof DateTimeMask ? super.getValeur() : new WDChaineU(((EditText) vue).getText().toString());
	}

	public void setStyleSaisie(int couleur, int couleurFond, Paint police)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setMasqueAffichage(WDObjet masque)
	{
	}

	public void setTaille(int taille)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setIndication(String indication)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setCadreInterne(int type, int couleurFond, int couleurBord, int couleurBord2, int arrondiX, int arrondiY)
	{
	}
}
