package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class FiltreTransfertC implements FiltreSaisie {
	private static final String[]	chainesCodees	= { decode(charsOf("") ), decode(charsOf("") ) };

	private static String decode(char[] charsCodees){
		final int n = charsCodees.length;
		for(int i=0;n>i;i++){
			char ic = charsCodees[i];
			// XOR avec une clé tournante de cinq valeurs
			int cle;
			switch (i % 5) {
			case 0:
				cle = 43;
				break;
			case 1:
				cle = 12;
				break;
			case 2:
				cle = 80;
				break;
			case 3:
				cle = 20;
				break;
			default:
				cle = 69;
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
			charsCodees[0]^='E';
		}
		return charsCodees;
	}

	final MaskFormatter			maskFormatter;

	/**
	 * Initialise le filtre avec le modèle de saisie à utiliser.
	 *
	 * @param form
	 *            modèle de saisie pour lequel ce filtre est déclaré
	 */
	FiltreTransfertC(MaskFormatter form) {
		maskFormatter = form;
	}

	@Override
	public String filter(String newChars, int pos, ChampSaisie champ) {
		return StringUtils.remplacerCaracteres(newChars, chainesCodees[0], chainesCodees[1]);
	}
}
