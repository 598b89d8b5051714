package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class FiltreChiffresGroupes implements FiltreSaisie {

	final MaskFormatter	maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 *
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	FiltreChiffresGroupes(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		if (!newChars.equals("")) {
			// On epure le texte de tous les caractères != [0-9]
			final StringBuffer temp = new StringBuffer();
			final int n = newChars.length();
			final StringBuffer sb = new StringBuffer();
			char car;
			for (int i = 0; i < n; i++) {
				car = newChars.charAt(i);
				if (Character.isDigit(car)) {
					sb.append(car);
				}
			}
		
			// On regroupe les caractères
			final int m = sb.length();
			int j = 0;
			if (m % 2 != 0) {
				temp.append(sb.charAt(0));
				if (m > 1) {
					temp.append('.');
				}
				j = 1;
			}
			for (int i = j; i < m; i += 2) {
				temp.append(sb.charAt(i));
				temp.append(sb.charAt(i + 1));
				if (i + 2 < m) {
					temp.append('.');
				}
			}
		
			newChars = temp.toString();
		}
		return newChars;
	}
}
