package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class FiltreNumeroControle implements FiltreSaisie {
	final MaskFormatter	maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 * 
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	FiltreNumeroControle(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		// On ne traite que la saisie d'un seul caractère
		if (newChars.length() == 1) {
			final char car = newChars.charAt(0);
			if (Character.isDigit(car) || car == '-') {
				final String texte = champ.getTexteAffiche();
				// On découpe le texte autour des '-'
				final String elements[] = texte.split("-", -1);
				final int n = elements.length;
				final int taille = elements[n - 1].length();

				switch (n - 1) {
				case 0:
					if (taille == 3 && car != '-') {
						newChars = "";
					} else if (Character.isDigit(car) && taille == 3 - 1) {
						newChars += "-";
						MaskFormatter.CURSOR_POSITION[0] = texte.length() + 2;
						MaskFormatter.CURSOR_POSITION[1] = texte.length() + 2;
					}
					break;
				case 1:
					if (taille == 5 && car != '-') {
						newChars = "";
					} else if (Character.isDigit(car) && taille == 5 - 1) {
						newChars += "-";
						MaskFormatter.CURSOR_POSITION[0] = texte.length() + 2;
						MaskFormatter.CURSOR_POSITION[1] = texte.length() + 2;
					}
					break;
				case 2:
					if (taille == 8 - elements[1].length() && car != '-') {
						newChars = "";
					} else if (Character.isDigit(car) && taille == 8 - 1 - elements[1].length()) {
						newChars += "-";
						MaskFormatter.CURSOR_POSITION[0] = texte.length() + 2;
						MaskFormatter.CURSOR_POSITION[1] = texte.length() + 2;
					}
					break;
				case 3:
					if (taille == 9 - (elements[1].length() + elements[2].length()) && car != '-') {
						newChars = "";
					} else if (Character.isDigit(car) && taille == 9 - 1 - (elements[1].length() + elements[2].length())) {
						// On simule que l'on a ajouté le '-' dans le code
						newChars += "-";
						// On vire les séparateurs
						final String strCheck = StringUtils.replace(texte.substring(0, pos) + newChars + texte.substring(pos), "-",
								"");
						int check = 0;
						// On ne travaille que sur la taille de la chaine SANS
						// séparateur
						final int nb = strCheck.length();
						char carCheck;
						for (int j = 0; j < nb; j++) {
							carCheck = strCheck.charAt(j);
							check += j % 2 == 0 ? Character.digit(carCheck, 10) : Character.digit(carCheck, 10) * 3;
						}
						check = 10 - check % 10;
						if (check == 10) {
							check = 0;
						}
						newChars = check != 10 ? newChars + check : newChars + "";
						MaskFormatter.CURSOR_POSITION[0] = texte.length() + newChars.length();
						MaskFormatter.CURSOR_POSITION[1] = texte.length() + newChars.length();
					}
					break;
				case 4:
					if (!Character.isDigit(car)) {
						newChars = "";
					}
					break;
				}
			}
		}
		return newChars;
	}
}
