/*
 * Interface for a list control that shows records. Implementations report what is on screen (row
 * height, rows shown, the first visible record), expose the data model, selection model, main View
 * and FileScroller, add and remove records by position, and create or fetch elements.
 */
package fr.pcsoft.wdjava.ui.list;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.list.record.scroll.FileScroller;

public interface RecordList
{

	/**
	 * Given a displayed record count, returns how many rows will be shown once records are added.
	 */
	int getNbLigneAfficheApresAjout(int nbEnregAffiche);

	void setPremierEnregVisible(int nPremierVisible);

	int getHauteurElement();

	int getNbLigneAffiche();

	boolean isOrientationVerticale();

	Object getModeleDonnees();

	SelectionModel getModeleSelection();

	void ajouterEnreg(String nomColonne, String nomFichier, int nPos, int nOccurrence);

	/**
	 * Same as the overload above, but the record itself is also passed as a WDObjet.
	 */
	void ajouterEnreg(String nomColonne, String nomFichier, WDObjet enreg, int nPos, int _nOccurrence);

	/**
	 * Adds a row given as an array of values with its own format object, not read by column and
	 * file name.
	 */
	void ajouterEnreg(Object[] aLigne, Object lineFormat, int nPos, int _nOccurrence);

	int getPositionHFEnreg(int nPosHauteFidelite);

	boolean isPositionnementDansFichierEnSelection();

	void majAffichage();

	void invalidateDrawCache();

	boolean isSelectionParProgrammation();

	/**
	 * Pairs with isSelectionParProgrammation so callers can mark a selection change as made from
	 * code.
	 */
	void setSelectionParProgrammation(boolean bParProgrammation);

	int getNbEnregAffiche();

	int getPremierEnregVisible();

	View getCompPrincipal();

	int getNbMaxColonneVisible();

	int getNbMaxLigneVisible();

	FileScroller getScrollerFichier();

	void execCodeInit();

	void supprimerEnreg(int nNumLigne);

	Object creerElement(String _szMethode, String nomChamp, int _nIndex);

	Object creerElement(String _szMethode, String szNomFichier, WDObjet valeurExpression, int nPos);

	Object getElement(int nNumLigne);

	boolean isSansSelection();

	void setValeurMemoriseeElement(int _nIndiceValeur, WDObjet _nValeur);

	void onValueChanged();

	void gestionSaisieCascade();

	boolean isExecCodeInit();

	void initLiaisonFichier();

	String getNomChampLie();
}
