package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Complète automatiquement la saisie lorsque le huitième chiffre est tapé.
 */

class FiltreCompletionNombre implements FiltreSaisie {
	final MaskFormatter	maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 * 
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	FiltreCompletionNombre(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		// On ne traite que la saisie d'un seul caractère
		if (newChars.length() == 1) {
			final char car = newChars.charAt(0);
			if (Character.isDigit(car)) {
				final String texteLogique = champ.getTexteAffiche();
				if (texteLogique.length() == 7 && car > '/' && car < ':') {
					final String nouveauTexte = texteLogique + newChars;
					newChars += StringUtils.computeCheckDigit(nouveauTexte);
					MaskFormatter.CURSOR_POSITION[0] = 8;
					MaskFormatter.CURSOR_POSITION[1] = 9;
				}
			}
		}
		return newChars;
	}
}
