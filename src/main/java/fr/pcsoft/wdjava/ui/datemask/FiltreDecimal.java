package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class FiltreDecimal implements FiltreSaisie {
	private static final String[]	chainesCodees	= { decode(charsOf("")), decode(charsOf("")), decode(charsOf("")), decode(charsOf("")) };

	private static String decode(char[] charsCodees){
		final int n = charsCodees.length;
		for(int i=0;n>i;i++){
			char ic = charsCodees[i];
			// XOR avec une clé tournante de cinq valeurs
			int cle;
			switch (i % 5) {
			case 0:
				cle = 9;
				break;
			case 1:
				cle = 3;
				break;
			case 2:
				cle = 106;
				break;
			case 3:
				cle = 23;
				break;
			default:
				cle = 19;
				break;
			}
			ic^=cle;
			charsCodees[i]=ic;
		}
		return new String(charsCodees).intern();
	}

	private static char[] charsOf(String s){
		char[] charsCodees = s.toCharArray();
		if (charsCodees.length==1) {
			charsCodees[0]^='\023';
		}
		return charsCodees;
	}

	final MaskFormatter	maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 * 
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	FiltreDecimal(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		// On ne traite que la saisie d'un seul caractère
		if (newChars.length() == 1) {
			final char car = newChars.charAt(0);
			if (Character.isDigit(car) || car == '.') {
				final String texteSaisie = champ.getTexteAffiche();
				final int nombreDigits = texteSaisie.length();
				if (car == '.' && nombreDigits > 0 && texteSaisie.charAt(nombreDigits - 1) == '.' && champ.getDebutSelection() == champ.getFinSelection() && champ.getFinSelection() == nombreDigits) {
					// Deux points d'affilé pas possible...
					newChars = "";
				} else {
					if (texteSaisie.equals(chainesCodees[2]) && car == '7') {
						newChars = chainesCodees[1];
						MaskFormatter.CURSOR_POSITION[0] = 3;
						MaskFormatter.CURSOR_POSITION[1] = 9;
					} else if (texteSaisie.equals(chainesCodees[3]) && car == '2') {
						newChars = chainesCodees[0];
						MaskFormatter.CURSOR_POSITION[0] = 3;
						MaskFormatter.CURSOR_POSITION[1] = 8;
					}
				}
			}
		}
		return newChars;
	}
}
