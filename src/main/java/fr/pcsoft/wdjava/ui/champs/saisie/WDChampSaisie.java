package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un champ de saisie : sa valeur est le texte saisi.
 */
public abstract class WDChampSaisie extends WDChamp
{
	private final boolean multiLigne;
	// gardé pour les masques de saisie
	protected WDObjet masqueAffichage;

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
		return saisie;
	}

	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		((EditText) vue).setText(valeur.getString());
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(((EditText) vue).getText().toString());
	}

	public void setStyleSaisie(int couleur, int couleurFond, Paint police)
	{
		couleurTexte = couleur;
		this.police = police;
	}

	public void setMasqueAffichage(WDObjet masque)
	{
		masqueAffichage = masque;
	}

	// ce qui suit ne change rien à l'affichage ici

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
