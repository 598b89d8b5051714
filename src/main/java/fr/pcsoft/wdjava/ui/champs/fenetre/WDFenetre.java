/*
 * Keeps a static stack of open windows, whose top is the window whose code runs, and takes each
 * window through building, activity start, activation and closing. ouvrir pushes the window and
 * calls construire to create and initialise its fields, then asks Android to start the window's
 * nested WDActiviteFenetre class. That activity reports back through activer and fermer.
 * fermetureFenetre pops the window, finishes its activity and lets the project check whether the
 * application should end.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Une fenêtre : ses champs dans un cadre, montrés par son activité (la classe WDActiviteFenetre de la fenêtre).
 */
public abstract class WDFenetre extends WDChamp implements WindowBase
{
	// les fenêtres ouvertes, la dernière au premier plan
	private static final List<WDFenetre> ouvertes = new ArrayList<WDFenetre>();

	private WDMenuPrincipal menuPrincipal;
	private String imageFond = "";
	private boolean ecouteFocus;
	/**
	 * Set by activer and cleared on close; fermer compares against it to ignore an activity that
	 * is no longer this window's.
	 */
	private Activity activite;
	/**
	 * Set on close and reset at the start of construire, so code run during construction can tell
	 * whether it closed the window.
	 */
	private boolean fermee;

	protected abstract void creerChamps();

	public abstract boolean isMaximisee();

	public abstract boolean isAvecBarreDeTitre();

	public abstract boolean isAvecBarreSysteme();

	public abstract boolean isAvecAscenseurAuto();

	public abstract boolean isAvecActionBar();

	public abstract String getNomGabarit();

	/**
	 * La fenêtre au premier plan, dont le code s'exécute ; null sans fenêtre ouverte.
	 */
	public static WDFenetre getFenetreEnCours()
	{
		return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1);
	}

	/**
	 * Ouvre la fenêtre : la construit tout de suite, puis démarre son activité ; une fenêtre déjà ouverte ferme celles
	 * ouvertes après elle et repasse au premier plan sans être reconstruite.
	 */
	public void ouvrir()
	{
		// An open window is not pushed again; each fermetureFenetre removes the top window from
		// the stack, so the loop ends once this window is on top.
		boolean dejaOuverte = isOuverte();
		// les fenêtres ouvertes après elle se ferment, la dernière d'abord
		while (dejaOuverte && getFenetreEnCours() != this)
		{
			getFenetreEnCours().fermetureFenetre();
		}
		if (!dejaOuverte)
		{
			// Pushed before construire, so getFenetreEnCours returns this window while its
			// initialisation code runs.
			ouvertes.add(this);
			construire();
			// fermée pendant son ouverture
			if (fermee)
			{
				return;
			}
		}
		try
		{
			Context contexte = WDAppManager.getContext();
			// The activity class is found by name: a window class Fen gives Fen$WDActiviteFenetre.
			// NEW_TASK allows starting from a context that is not an activity, and CLEAR_TOP with
			// SINGLE_TOP brings an existing instance forward instead of stacking another.
			Intent intent = new Intent(contexte, Class.forName(getClass().getName() + "$WDActiviteFenetre"));
			contexte.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Pas d'activit\u00e9 pour la fen\u00eatre " + nom);
		}
	}

	/**
	 * Crée les champs, les initialise, puis exécute la déclaration des globales, l'initialisation des champs et celle
	 * de la fenêtre ; une fenêtre fermée par sa déclaration ne s'initialise pas.
	 */
	public void construire()
	{
		// Reset so a reopened window starts open; declarerGlobale may call fermetureFenetre, which
		// sets it again and skips init.
		fermee = false;
		creerChamps();
		initialiserObjet();
		declarerGlobale(null);
		if (!fermee)
		{
			evenement(this::init);
		}
	}

	public boolean isOuverte()
	{
		return ouvertes.contains(this);
	}

	public void verifierOuverte()
	{
		if (!isOuverte())
		{
			throw new WDException("La fen\u00eatre " + getClass().getSimpleName() + " n'est pas ouverte");
		}
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	/**
	 * Ferme la fenêtre et termine son activité.
	 */
	public void fermetureFenetre()
	{
		fermee = true;
		ouvertes.remove(this);
		// An activity that is already finishing, for instance on back navigation reported through
		// fermer, is not finished twice.
		if (activite != null && !activite.isFinishing())
		{
			activite.finish();
		}
		activite = null;
		WDProjet.getInstance().checkFinApplication(this);
	}

	/**
	 * Appelé par l'activité de la fenêtre quand elle passe au premier plan.
	 */
	public void activer(Activity activite)
	{
		this.activite = activite;
		if (ecouteFocus)
		{
			evenement(this::priseDeFocus);
		}
	}

	/**
	 * Appelé par l'activité de la fenêtre quand elle se termine (retour arrière) : la fenêtre se ferme.
	 */
	public void fermer(Activity activite)
	{
		// fermetureFenetre clears activite, so the callback from an activity this window already
		// finished no longer matches and cannot close it a second time.
		if (activite == this.activite)
		{
			fermetureFenetre();
		}
	}

	public void activerEcouteurFocus()
	{
		ecouteFocus = true;
	}

	public void priseDeFocus()
	{
	}

	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout cadre = new FrameLayout(contexte);
		// Fields are placed with an origin of 0, 0, each one by its own view.
		placer(cadre, champs.values(), 0, 0, WDChamp::getVue);
		int idImage = WDProjet.getInstance().getIdFichierAssocie(imageFond);
		// An id of 0 means no associated file, and the frame keeps its default background.
		if (idImage != 0)
		{
			cadre.setBackgroundResource(idImage);
		}
		if (!isAvecAscenseurAuto())
		{
			return cadre;
		}
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(cadre);
		return defilement;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		menuPrincipal = menu;
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return menuPrincipal;
	}

	public void setCouleurFond(int couleur)
	{
		couleurFond = couleur;
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
		imageFond = image;
	}

	// début et fin d'une procédure de la fenêtre : rien à préparer
	protected void initExecProcLocale(String procedure)
	{
	}

	protected void finExecProcLocale()
	{
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setTitre(String titre)
	{
	}

	public void setCouleur(int couleur)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}
}
