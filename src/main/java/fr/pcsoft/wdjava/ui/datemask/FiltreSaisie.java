package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Définition d'un filtre de saisie pour un modèle de saisie.
 **/

interface FiltreSaisie {
	/**
	 * Permet de modifier les caractères à ajouter ou éliminer.
	 *
	 * @param newChars
	 *            ensemble de caractères insérés dans le champ.
	 * @param pos
	 *            position du premier caractère à remplacer.
	 * @return le nouveau texte à ajouter au champ de saisie.
	 */
	String filter(String newChars, int pos, ChampSaisie champ);
}
