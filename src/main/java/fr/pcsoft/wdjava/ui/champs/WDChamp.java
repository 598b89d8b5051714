/*
 * Base of fields and windows. The generated code sets position, size, colours and input settings
 * through setters, and terminerInitialisation builds the view from them. nouvelleVue applies the
 * value, background and visibility to a fresh view. placer lays child views into a frame,
 * converting dp to pixels and ordering them by altitude. Events run through evenement, which makes
 * the field MoiMême while its code runs. Masks read the displayed text and write back parsed
 * values through ChampSaisie; creerMasque reads typeSaisie and masqueSaisie, so they must be set
 * first.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.player.FileBindingListener;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.DatabaseFile;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.datemask.DateTimeMask;
import fr.pcsoft.wdjava.ui.datemask.FieldFormatter;
import fr.pcsoft.wdjava.ui.datemask.MaskFormatter;

/**
 * Un champ, ou une fenêtre : ses champs, sa valeur, sa vue à sa position (en dp) et ses événements.
 * <p>
 * Le code généré appelle les setters pendant initialiserObjet ; terminerInitialisation crée alors la vue, avec le
 * contexte de l'application : une fenêtre se construit avant que son activité n'existe.
 */
public abstract class WDChamp extends StyleChamp implements ChampSaisie, ChampTexte, FileBindingListener
{
	/**
	 * Alignment values 0, 1 and 2 index these arrays; any other value throws
	 * ArrayIndexOutOfBoundsException in appliquerTexte.
	 */
	private static final int[] CADRAGE_HORIZONTAL = { Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END };
	private static final int[] CADRAGE_VERTICAL = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

	// les champs qu'il contient, dans leur ordre d'ajout
	protected final Map<String, WDChamp> champs = new LinkedHashMap<String, WDChamp>();
	protected String nom = "";
	/**
	 * Every assignment creates a new WDChaine, so getValeur never returns null.
	 */
	private WDObjet valeur = new WDChaine("");
	private int x, y, largeur, hauteur, altitude;
	private boolean visible = true;
	/**
	 * -1 means no colour: couleur returns null and nothing is applied.
	 */
	protected int couleurFond = -1;
	protected Paint police;
	protected int couleurTexte = -1;
	private int cadrageHorizontal, cadrageVertical;
	private boolean ecouteClic;
	/**
	 * null until terminerInitialisation, so setters that refresh the view check it first.
	 */
	protected View vue;

	// gardés pour les masques de saisie et la liaison aux fichiers
	protected int typeSaisie;
	protected WDObjet masqueSaisie;
	protected String fichierLie;
	// le masque bâti sur eux ; null sans masque, ou quand il ne peut servir
	protected FieldFormatter masque;

	/**
	 * Une nouvelle vue du type du champ, à son style.
	 */
	protected abstract View creerVue(Context contexte);

	/**
	 * Montre une valeur dans une vue du champ.
	 */
	protected void afficher(View vue, WDObjet valeur)
	{
	}

	// le code généré y active les écouteurs du champ
	public void activerEcoute()
	{
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
		vue = nouvelleVue(WDAppManager.getContext(), valeur);
		// ecouteClic is read only here, so activerEcouterClic has an effect only when called
		// before initialisation ends.
		if (ecouteClic)
		{
			// A click runs clicSurBoutonGauche with this field as MoiMême.
			vue.setOnClickListener(clic -> evenement(this::clicSurBoutonGauche));
		}
	}

	/**
	 * Une vue du champ qui montre la valeur donnée (celle du champ, ou celle d'une ligne de zone répétée).
	 */
	public View nouvelleVue(Context contexte, WDObjet valeur)
	{
		View vue = creerVue(contexte);
		afficher(vue, valeur);
		appliquerFond(vue, couleurFond);
		// INVISIBLE keeps the view's space, so hiding it doesn't shift its neighbours.
		vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return vue;
	}

	public View getVue()
	{
		return vue;
	}

	/**
	 * L'initialisation des champs qu'il contient.
	 */
	public void init()
	{
		for (WDChamp champ : champs.values())
		{
			// Each child's init runs as its own event, so MoiMême is that child, and the child's
			// own children follow through the same loop.
			champ.evenement(champ::init);
		}
	}

	/**
	 * Exécute le code d'un événement du champ : MoiMême est le champ le temps du code.
	 */
	protected void evenement(Runnable code)
	{
		// The previous value is restored in finally, so nested events, such as a child's init
		// inside its parent's, and exceptions give MoiMême back.
		WDObjet precedent = WDContexte.getMoiMeme();
		WDContexte.setMoiMeme(this);
		try
		{
			code.run();
		}
		finally
		{
			WDContexte.setMoiMeme(precedent);
		}
	}

	public void ajouter(String nom, WDChamp champ)
	{
		// Re-adding a name replaces the child but keeps its first place in the order.
		champs.put(nom, champ);
	}

	/**
	 * Place dans le cadre la vue de chaque champ, à sa position moins (x0, y0), empilés par altitude.
	 */
	protected static void placer(ViewGroup cadre, Collection<WDChamp> champs, int x0, int y0, Function<WDChamp, View> vue)
	{
		List<WDChamp> parAltitude = new ArrayList<WDChamp>(champs);
		// The sort is stable and ascending, so higher altitudes are added later and drawn on top;
		// equal altitudes keep insertion order.
		parAltitude.sort(Comparator.comparingInt(champ -> champ.altitude));
		float densite = cadre.getResources().getDisplayMetrics().density;
		for (WDChamp champ : parAltitude)
		{
			// Sizes and offsets go from dp to pixels: width 100 and x 50 in a frame at x0 10, at
			// density 2.0, give 200 px wide with a left margin of 80 px.
			FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(Math.round(champ.largeur * densite), Math.round(champ.hauteur * densite));
			position.leftMargin = Math.round((champ.x - x0) * densite);
			position.topMargin = Math.round((champ.y - y0) * densite);
			cadre.addView(vue.apply(champ), position);
		}
	}

	protected int getX()
	{
		return x;
	}

	protected int getY()
	{
		return y;
	}

	/**
	 * Le style du texte : police, couleur et cadrage.
	 */
	protected void appliquerTexte(TextView vue)
	{
		appliquerTexte(vue, police, couleurTexte);
		// Horizontal and vertical gravities combine into one value.
		vue.setGravity(CADRAGE_HORIZONTAL[cadrageHorizontal] | CADRAGE_VERTICAL[cadrageVertical]);
	}

	@Override
	public WDObjet getValeur()
	{
		return valeur;
	}

	// la valeur est copiée : texte ou donnée binaire
	@Override
	public void setValeur(WDObjet valeur)
	{
		// Going through the binary data turns any value into a WDChaine; the view is refreshed
		// only once it exists.
		this.valeur = new WDChaine(valeur.getDonneeBinaire());
		if (vue != null)
		{
			afficher(vue, this.valeur);
		}
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		// Read through getValeur, so a subclass override applies.
		return getValeur().getDonneeBinaire();
	}

	// le texte que montre la vue du champ, et sa sélection
	@Override
	public String getTexteAffiche()
	{
		// A view that is not a TextView falls back to the value's text, with a selection of 0 to
		// 0.
		return vue instanceof TextView ? ((TextView) vue).getText().toString() : getString();
	}

	@Override
	public int getDebutSelection()
	{
		return vue instanceof TextView ? ((TextView) vue).getSelectionStart() : 0;
	}

	@Override
	public int getFinSelection()
	{
		return vue instanceof TextView ? ((TextView) vue).getSelectionEnd() : 0;
	}

	@Override
	public void modifValeurInterne(String valeur)
	{
		// The view is not redrawn here; the next afficher, from setValeur or binderFichier, shows
		// the stored text.
		this.valeur = new WDChaine(valeur);
	}

	/**
	 * Bâtit le masque : un numéro de masque de texte, ou un masque de date (type 2) ou d'heure (type 3) sur une valeur
	 * au format mémorisé. Quand les chaînes cachées laissent le masque sans effet possible (un masque de date ne se
	 * bâtit pas, un modèle de texte ne reconnaît aucun caractère), le champ montre et prend le texte tel quel.
	 */
	protected void creerMasque(String formatMemorise)
	{
		// Reset first, so a failed rebuild leaves no stale mask.
		masque = null;
		try
		{
			if (typeSaisie == 2 || typeSaisie == 3)
			{
				DateTimeMask masqueDate = new DateTimeMask(this, typeSaisie == 2);
				masqueDate.setMaskType(formatMemorise);
				masqueDate.setText(masqueSaisie.getString());
				// Assigned last, so a failure in setMaskType or setText, or a null masqueSaisie,
				// leaves the mask null.
				masque = masqueDate;
			}
			else if (masqueSaisie != null)
			{
				// The mask text is parsed as a mask number; a non-number throws
				// NumberFormatException, which is caught below.
				MaskFormatter masqueTexte = new MaskFormatter(Integer.parseInt(masqueSaisie.getString()));
				// Tries printable ASCII from space to tilde and stops at the first character the
				// mask accepts; if none match, the mask stays null.
				for (char car = ' '; car <= '~' && masque == null; car++)
				{
					masque = masqueTexte.matchesMask(String.valueOf(car)) ? masqueTexte : null;
				}
			}
		}
		catch (RuntimeException e)
		{
			// le masque ne peut servir
		}
	}

	// le texte que montre le champ pour une valeur : par son masque de date ou d'heure, sinon tel quel
	protected String texteAffiche(WDObjet valeur)
	{
		// Only date and time masks change what is shown; text masks leave the value as is.
		return masque instanceof DateTimeMask ? ((DateTimeMask) masque).parseValue(valeur.getString(), false, null) : valeur.getString();
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
		if (vue != null)
		{
			vue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void activerEcouteurClic()
	{
		// Only sets the flag; the listener itself is attached in terminerInitialisation.
		ecouteClic = true;
	}

	public void clicSurBoutonGauche()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setValeurInitiale(String valeur)
	{
		setValeur(valeur);
	}

	public void setPositionInitiale(int x, int y)
	{
		// In dp, relative to the container; placer subtracts the frame's origin.
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setAltitude(int altitude)
	{
		// Only affects the order in placer: higher values are drawn above.
		this.altitude = altitude;
	}

	public void setVisibleInitial(boolean visible)
	{
		// Unlike setVisible, this leaves any view untouched; nouvelleVue applies the flag.
		this.visible = visible;
	}

	// le fond du cadre ; le reste du cadre n'est pas dessiné
	public void setCadreExterieur(int type, int couleurFond, int couleurBord, int couleurBord2, int arrondiX, int arrondiY)
	{
		this.couleurFond = couleurFond;
	}

	public void setCadrageHorizontal(int cadrage)
	{
		cadrageHorizontal = cadrage;
	}

	public void setCadrageVertical(int cadrage)
	{
		cadrageVertical = cadrage;
	}

	public void setTypeSaisie(int type)
	{
		typeSaisie = type;
	}

	public void setMasqueSaisie(WDObjet masque)
	{
		masqueSaisie = masque;
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		fichierLie = fichier;
	}

	/**
	 * Les données du fichier que la liaison désigne ont changé : le champ remontre sa valeur.
	 */
	@Override
	public void binderFichier(DatabaseFile fichier, boolean isChangementDonnees)
	{
		// Only data changes redraw the field; other notifications are ignored.
		if (isChangementDonnees && vue != null)
		{
			afficher(vue, valeur);
		}
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setLibelle(String libelle)
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setType(int type)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String note)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setEtatInitial(int etat)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setAncrageInitial(int ancrage, int x, int y, int largeur, int hauteur)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setStyleLibelle(int couleur, Paint police, int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}
}
