/*
 * Holds the rows twice, as Ligne objects in lignes and as row views in liste, in the same order:
 * row n is index n - 1 in both. ajouterLigne and the ajouterEnreg variants add to both,
 * supprimerEnreg and supprimerTout remove from both, and the selection is a rank from 1 kept in
 * step with deletions. Row sizes from setParamAffichage are in density-independent units, and the
 * RecordList methods turn scroll offsets into rows through that height. creerVue must run before
 * any row is added, since rows go into its LinearLayout.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.list.RecordList;
import fr.pcsoft.wdjava.ui.list.record.scroll.FileScroller;

/**
 * Une zone répétée : une liste dont chaque ligne répète les champs de la zone, chacun montrant la valeur de son
 * attribut pour la ligne. Toucher une ligne la sélectionne et appelle selectionLigne. C'est une liste
 * d'enregistrements : un enregistrement est une ligne.
 */
public class WDZoneRepetee extends WDChamp implements RecordList
{
	private final List<WDAttributZR> attributs = new ArrayList<WDAttributZR>();
	private final List<Ligne> lignes = new ArrayList<Ligne>();
	private int selection = -1;
	private boolean ecouteSelection;
	/**
	 * In density-independent units, read when each row is added and when converting scroll
	 * offsets.
	 */
	private int largeurLigne, hauteurLigne;
	private int couleurLigne = -1, couleurLigneAlternee = -1;
	private LinearLayout liste;
	private boolean selectionParProgrammation;

	/**
	 * Une ligne : la valeur de chaque attribut, dans leur ordre d'ajout.
	 */
	private class Ligne extends WDObjet
	{
		/**
		 * Sized from the attributes present when the line is made, so attributes added later get
		 * no slot in existing lines.
		 */
		private final WDObjet[] valeurs = new WDObjet[attributs.size()];

		/**
		 * Gives the value of the attribute bound to champ; a field with no attribute shows its own
		 * current value.
		 */
		private WDObjet valeur(WDChamp champ)
		{
			for (int i = 0; i < valeurs.length; i++)
			{
				if (attributs.get(i).champ == champ)
				{
					return valeurs[i];
				}
			}
			return champ.getValeur();
		}

		// par le nom d'un attribut ou celui de son champ
		@Override
		public WDObjet get(String nom)
		{
			WDChamp champ = champs.get(nom);
			for (int i = 0; i < valeurs.length; i++)
			{
				WDAttributZR attribut = attributs.get(i);
				// Matches either an attribute's own name, ignoring case, or the attribute bound to
				// the field registered under that name; with no match, the lookup throws.
				if (attribut.nom.equalsIgnoreCase(nom) || (champ != null && attribut.champ == champ))
				{
					return valeurs[i];
				}
			}
			throw new WDException("Pas d'attribut " + nom + " dans " + WDZoneRepetee.this.nom);
		}
	}

	public void initialiserSousObjets()
	{
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		ajouter(nom, champ);
	}

	/**
	 * Un attribut, du nom du champ, pour chaque champ qui n'en a pas.
	 */
	public void creerAttributAuto()
	{
		for (Map.Entry<String, WDChamp> champ : champs.entrySet())
		{
			// A field already bound to an attribute, automatic or not, gets no second one, so
			// calling this twice adds nothing.
			if (attributs.stream().noneMatch(attribut -> attribut.champ == champ.getValue()))
			{
				WDAttributZR attribut = new WDAttributZR();
				attribut.setNom(champ.getKey());
				attribut.setChampAssocie(champ.getValue());
				attributs.add(attribut);
			}
		}
	}

	@Override
	protected View creerVue(Context contexte)
	{
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(liste);
		return defilement;
	}

	/**
	 * Ajoute une ligne : les valeurs vont aux attributs dans leur ordre d'ajout ; un attribut sans valeur prend celle
	 * de son champ.
	 */
	public void ajouterLigne(WDObjet[] valeurs)
	{
		Ligne ligne = creerLigne(valeurs);
		lignes.add(ligne);
		// Rank from 1: rank 1 takes couleurLigne, rank 2 takes couleurLigneAlternee, and so on
		// alternately.
		int rang = lignes.size();
		Context contexte = liste.getContext();
		FrameLayout vueLigne = new FrameLayout(contexte);
		placer(vueLigne, champs.values(), 0, 0, champ -> {
			// Each field gets a new view showing this row's value, so the field's own view is not
			// reused.
			View vue = champ.nouvelleVue(contexte, ligne.valeur(champ));
			// la ligne reçoit les touchers
			vue.setClickable(false);
			vue.setFocusable(false);
			return vue;
		});
		appliquerFond(vueLigne, rang % 2 == 1 ? couleurLigne : couleurLigneAlternee);
		vueLigne.setOnClickListener(clic -> {
			// The rank comes from the view's position at click time, so it stays right after rows
			// above it are removed.
			selection = liste.indexOfChild(vueLigne) + 1;
			if (ecouteSelection)
			{
				evenement(this::selectionLigne);
			}
		});
		float densite = contexte.getResources().getDisplayMetrics().density;
		// Converts to pixels: a height of 48 at density 2.0 gives 96.
		liste.addView(vueLigne, new LinearLayout.LayoutParams(Math.round(largeurLigne * densite), Math.round(hauteurLigne * densite)));
	}

	private Ligne creerLigne(WDObjet[] valeurs)
	{
		Ligne ligne = new Ligne();
		for (int i = 0; i < ligne.valeurs.length; i++)
		{
			// When fewer values are given than attributes, the missing ones fall back to the
			// attribute's field; extra values are ignored. Each value is stored as a new WDChaine
			// built from its binary data, so the line holds its own object rather than the field.
			ligne.valeurs[i] = new WDChaine((i < valeurs.length ? valeurs[i] : attributs.get(i).champ).getDonneeBinaire());
		}
		return ligne;
	}

	public void supprimerTout()
	{
		lignes.clear();
		liste.removeAllViews();
		selection = -1;
	}

	/**
	 * La ligne sélectionnée, à partir de 1 ; -1 sans sélection.
	 */
	public int getSelection()
	{
		return selection;
	}

	/**
	 * La ligne de rang donné, à partir de 1.
	 */
	@Override
	public WDObjet get(WDObjet indice)
	{
		int rang = indice.getInt();
		// Ranks outside 1 to the row count throw, including any rank on an empty zone.
		if (rang < 1 || rang > lignes.size())
		{
			throw new WDException("Pas de ligne " + rang + " dans " + nom);
		}
		return lignes.get(rang - 1);
	}

	public void activerEcouteurSelection()
	{
		ecouteSelection = true;
	}

	public void selectionLigne()
	{
	}

	public void setParamAffichage(int mode, int colonnes, int largeurLigne, int hauteurLigne)
	{
		this.largeurLigne = largeurLigne;
		this.hauteurLigne = hauteurLigne;
	}

	// fond des lignes impaires, des lignes paires, puis de la sélection
	public void setCouleurCellule(int couleur, int couleurAlternee, int couleurSelection, int couleurTexteSelection)
	{
		// Only the two row backgrounds are kept, and they apply to rows added afterwards.
		couleurLigne = couleur;
		couleurLigneAlternee = couleurAlternee;
	}

	// la liste d'enregistrements : les enregistrements sont les lignes, à partir de 1, toutes dans la liste qui défile

	@Override
	public int getNbLigneAfficheApresAjout(int nbEnregAffiche)
	{
		// Every add puts exactly one row on screen.
		return nbEnregAffiche + 1;
	}

	@Override
	public int getNbLigneAffiche()
	{
		return lignes.size();
	}

	@Override
	public int getNbEnregAffiche()
	{
		return lignes.size();
	}

	private int getHauteurLignePixels()
	{
		// At least 1 pixel, which keeps the divisions below from dividing by zero when
		// hauteurLigne is 0.
		return Math.max(1, Math.round(hauteurLigne * liste.getResources().getDisplayMetrics().density));
	}

	@Override
	public void setPremierEnregVisible(int nPremierVisible)
	{
		// With rows of 100 pixels, first row 3 scrolls to 200.
		vue.scrollTo(0, (nPremierVisible - 1) * getHauteurLignePixels());
	}

	@Override
	public int getPremierEnregVisible()
	{
		// Integer division: scrollY 250 with rows of 100 pixels gives 250 / 100 + 1 = 3.
		return vue.getScrollY() / getHauteurLignePixels() + 1;
	}

	@Override
	public int getHauteurElement()
	{
		return hauteurLigne;
	}

	@Override
	public int getNbMaxLigneVisible()
	{
		// Counts whole rows only; gives 0 before the view is laid out, while its height is 0.
		return vue.getHeight() / getHauteurLignePixels();
	}

	@Override
	public int getNbMaxColonneVisible()
	{
		return 1;
	}

	@Override
	public boolean isOrientationVerticale()
	{
		return true;
	}

	@Override
	public Object getModeleDonnees()
	{
		// The row list itself, in the same order as the row views.
		return lignes;
	}

	// la zone garde sa sélection elle-même
	@Override
	public SelectionModel getModeleSelection()
	{
		return null;
	}

	@Override
	public boolean isSansSelection()
	{
		return selection == -1;
	}

	@Override
	public boolean isSelectionParProgrammation()
	{
		return selectionParProgrammation;
	}

	@Override
	public void setSelectionParProgrammation(boolean bParProgrammation)
	{
		selectionParProgrammation = bParProgrammation;
	}

	// l'enregistrement courant du fichier : ses valeurs sont dans les champs ; la ligne va en fin de liste
	@Override
	public void ajouterEnreg(String nomColonne, String nomFichier, int nPos, int nOccurrence)
	{
		// No values are given, so every attribute takes its field's value.
		ajouterLigne(new WDObjet[0]);
	}

	// l'enregistrement donné : chaque attribut lié à une rubrique en prend la valeur
	@Override
	public void ajouterEnreg(String nomColonne, String nomFichier, WDObjet enreg, int nPos, int _nOccurrence)
	{
		WDObjet[] valeurs = new WDObjet[attributs.size()];
		for (int i = 0; i < valeurs.length; i++)
		{
			WDAttributZR attribut = attributs.get(i);
			// An attribute with no linked item takes its field's value.
			valeurs[i] = attribut.rubriqueLiee != null ? enreg.get(attribut.rubriqueLiee) : attribut.champ;
		}
		ajouterLigne(valeurs);
	}

	@Override
	public void ajouterEnreg(Object[] aLigne, Object lineFormat, int nPos, int _nOccurrence)
	{
		// Every element must be a WDObjet; otherwise Arrays.copyOf throws ArrayStoreException.
		ajouterLigne(Arrays.copyOf(aLigne, aLigne.length, WDObjet[].class));
	}

	// une ligne pas encore ajoutée : des valeurs des champs, ou de la valeur donnée
	@Override
	public Object creerElement(String _szMethode, String nomChamp, int _nIndex)
	{
		// The line is built but not added, and every attribute takes its field's value.
		return creerLigne(new WDObjet[0]);
	}

	@Override
	public Object creerElement(String _szMethode, String szNomFichier, WDObjet valeurExpression, int nPos)
	{
		// valeurExpression goes to the first attribute; the rest come from the fields.
		return creerLigne(new WDObjet[] { valeurExpression });
	}

	@Override
	public Object getElement(int nNumLigne)
	{
		// Same range check as get, from 1 to the row count.
		return get(new WDEntier(nNumLigne));
	}

	@Override
	public void supprimerEnreg(int nNumLigne)
	{
		// Row and view are removed at the same index so the two lists stay aligned; with row 5
		// selected, removing row 2 moves the selection to 4.
		lignes.remove(nNumLigne - 1);
		liste.removeViewAt(nNumLigne - 1);
		if (selection == nNumLigne)
		{
			selection = -1;
		}
		else if (selection > nNumLigne)
		{
			selection--;
		}
	}

	// la zone ne parcourt pas de fichier : ses lignes sont ajoutées par le code
	@Override
	public FileScroller getScrollerFichier()
	{
		return null;
	}

	@Override
	public int getPositionHFEnreg(int nPosHauteFidelite)
	{
		return nPosHauteFidelite;
	}

	@Override
	public boolean isPositionnementDansFichierEnSelection()
	{
		return false;
	}

	@Override
	public String getNomChampLie()
	{
		return fichierLie;
	}

	@Override
	public void execCodeInit()
	{
		// Runs the zone's init code through evenement, as a window does for its own init.
		evenement(this::init);
	}

	@Override
	public boolean isExecCodeInit()
	{
		return true;
	}

	@Override
	public View getCompPrincipal()
	{
		return vue;
	}

	@Override
	public void majAffichage()
	{
		// Only redraws the existing row views; it does not rebuild them from lignes.
		liste.invalidate();
	}

	@Override
	public void invalidateDrawCache()
	{
		majAffichage();
	}

	@Override
	public void onValueChanged()
	{
		majAffichage();
	}

	// ce qui suit ne change rien ici : pas de saisie dans les lignes, pas de valeur mémorisée, pas de fichier lu

	@Override
	public void gestionSaisieCascade()
	{
	}

	@Override
	public void setValeurMemoriseeElement(int _nIndiceValeur, WDObjet _nValeur)
	{
	}

	@Override
	public void initLiaisonFichier()
	{
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean scrollRapide, String format)
	{
	}

	public void setDeplacementParDnd(int deplacement)
	{
	}

	public void setSwipe(int swipe)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int type, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}
}
