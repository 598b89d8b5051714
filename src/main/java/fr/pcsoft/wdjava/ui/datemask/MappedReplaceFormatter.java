/*
 * Text filter that gives the value to StringUtils.remplacerCaracteres together with two static
 * label strings decoded once at class load.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class MappedReplaceFormatter implements TextFilter {
	/**
	 * stringToChars and then decodeString produce each label.
	 */
	private static final String[] labels = new String[] {
			decodeString(stringToChars("")),
			decodeString(stringToChars("")) };

	final MaskFormatter maskFormatter;

	MappedReplaceFormatter(MaskFormatter maskFormatter) {
		super();
		this.maskFormatter = maskFormatter;
	}

	/**
	 * Works on the given array in place: character i is XORed with one of five keys picked by i %
	 * 5, and the interned string is returned.
	 */
	private static String decodeString(char[] str) {
		int j = str.length;
		char ca[] = str;
		for (int i = 0; j > i; i++) {
			String s = null;
			switch (i % 5) {
			case 0: // '\0'
				s = "M";
				break;

			case 1: // '\001'
				s = "z";
				break;

			case 2: // '\002'
				s = "W";
				break;

			case 3: // '\003'
				s = "Q";
				break;

			case 4: // '\004'
				s = "G";
				break;
			}
			ca[i] = (char) (ca[i] ^ s.charAt(0));
		}
		return (new String(ca)).intern();
	}

	/**
	 * A single-character input is XORed with 71 before decoding; longer input is returned as is.
	 */
	private static char[] stringToChars(String str) {
		char ca[] = str.toCharArray();
		if (ca.length == 1)
			ca[0] = (char) (ca[0] ^ 71);
		return ca;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
		// labels[0] goes first, labels[1] second.
		return StringUtils.remplacerCaracteres(value, labels[0], labels[1]);
	}

}
