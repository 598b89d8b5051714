/*
 * Builds a plain Android button, or a toggle button when the on/off flag is set, from the label,
 * image and text style that the setters store. The setters only record values, so they must run
 * before creerVue reads them. For an on/off button, the shown value and the returned value both go
 * through the view's checked state; a plain button leaves both to the base class.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un bouton : son libellé, sous son image s'il en a une. Un bouton on/off bascule à chaque clic ; sa valeur est son
 * état.
 */
public class WDBouton extends WDChamp
{
	private String libelle = "";
	private String image = "";
	private boolean onOff;

	@Override
	protected View creerVue(Context contexte)
	{
		Button bouton;
		if (onOff)
		{
			// Both texts are the label, so toggling changes the checked state but never the
			// caption.
			ToggleButton interrupteur = new ToggleButton(contexte);
			interrupteur.setTextOn(libelle);
			interrupteur.setTextOff(libelle);
			bouton = interrupteur;
		}
		else
		{
			bouton = new Button(contexte);
		}
		bouton.setText(libelle);
		bouton.setAllCaps(false);
		// pas d'élévation : les champs s'empilent par altitude
		bouton.setStateListAnimator(null);
		// The image id goes in the top slot, above the text; an id of 0 sets no drawable, so a
		// button without an associated file shows text only.
		bouton.setCompoundDrawablesWithIntrinsicBounds(0, WDProjet.getInstance().getIdFichierAssocie(image), 0, 0);
		appliquerTexte(bouton);
		return bouton;
	}

	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		// A plain button ignores the value it is given.
		if (onOff)
		{
			((CompoundButton) vue).setChecked(valeur.getBoolean());
		}
	}

	@Override
	public WDObjet getValeur()
	{
		// Reads the live checked state, so the view must already exist; a click toggles that state
		// without going through afficher.
		return onOff ? new WDBooleen(((CompoundButton) vue).isChecked()) : super.getValeur();
	}

	@Override
	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
	}

	public void setImage(String image, int mode, int etats)
	{
		this.image = image;
	}

	public void setBoutonOnOff(boolean onOff)
	{
		this.onOff = onOff;
	}

	/**
	 * Only the resting style is kept, as the text colour and paint that the base class applies
	 * through appliquerTexte.
	 */
	public void setStyleLibelleRepos(int couleur, Paint police)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setStyleLibelleSurvol(int couleur, Paint police)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Paint police)
	{
	}

	public void setStyleCadreRepos(int type, int couleurFond, int couleurBord, int couleurBord2, int arrondiX, int arrondiY)
	{
	}

	public void setStyleCadreSurvol(int type, int couleurFond, int couleurBord, int couleurBord2, int arrondiX, int arrondiY)
	{
	}

	public void setStyleCadreEnfonce(int type, int couleurFond, int couleurBord, int couleurBord2, int arrondiX, int arrondiY)
	{
	}

	public void setImageFond(String image, int mode, int x, int y, int etats)
	{
	}

	public void setImageEtat(int etats)
	{
	}

	public void setImageFondEtat(int etats)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}
}
