package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class AjoutPointChiffre implements FiltreSaisie {

	final MaskFormatter		maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 *
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	AjoutPointChiffre(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		if (newChars.length() == 1) {
			final String txt = champ.getTexteAffiche();
			if (champ.getDebutSelection() == champ.getFinSelection() && pos >= 1 && pos == txt.length() && Character.isDigit(txt.charAt(pos - 1)) && Character.isDigit(newChars.charAt(0)) && txt.length() + 1 < 14) {
				newChars = newChars + ".";
				MaskFormatter.CURSOR_POSITION[0] = champ.getDebutSelection() + 2;
				MaskFormatter.CURSOR_POSITION[1] = champ.getDebutSelection() + 2;
			}
		}
		return newChars;
	}
}
