package fr.pcsoft.wdjava.ui.datemask;

import java.util.Arrays;

/**
 * Utilitaire d'application d'un masque.
 * <p>
 * Cette classe est chargée d'appliquer un masque de placeholder sur un texte
 * passé en paramètre : '#' accepte un chiffre, 'U' accepte une lettre et
 * '\'' échappe le caractère suivant du masque.
 * </p>
 */
public class MaskedText {
	private final char[] maskChars = { '#', 'U' };
	private final char escapeChar = '\'';
	private String mask = "";
	private String text = "";
	private int endPosition = 0;

	// retourne '\u0004' si le caractère ne correspond pas au code du masque
	private char applyMaskChar(char value, char maskCode) {
		switch (maskCode) {
		case '#':
			return Character.isDigit(value) ? value : '\u0004';
		case 'U':
			return Character.isLetter(value) ? Character.toUpperCase(value)
					: '\u0004';
		}
		return '\u0004';
	}

	public void clear() {
		mask = null;
		text = null;
	}

	/**
	 * Place la chaine value à partir de la position "pos" sur le masque "mask" 
	 * et remplit le tout avec '_' jusqu'a la longueur "max" si besoin.
	 * Ne modifie rien si un caractère de value ne correspond pas au masque.
	 * 
	 * @param pos	position à partir de laquelle on place la valeur
	 * @param max	longueur max
	 * @param value	chaine a placer
	 */
	public void fillRange(int pos, int max, String value) {
		int escapeCounter = 0;

		int length = mask.length();
		StringBuffer tmpbuffer = new StringBuffer(text);
		for (int i = 0, j = 0; i < length; i++) {
			char maskCode = mask.charAt(i);
			if (Arrays.binarySearch(maskChars, maskCode) > -1) {
				if (i >= pos) { // on commence à faire le decalage skippant les
								// charactères non masqués.
					if (j < value.length()) {
						if (applyMaskChar(value.charAt(j), maskCode) != '\u0004') {
							tmpbuffer.setCharAt(i - escapeCounter, applyMaskChar(value.charAt(j), maskCode));
							j++;
						} else {
							return;
						}
					} else if (j < max){
						tmpbuffer.setCharAt(i - escapeCounter, '_');
						j++;
					} else {
						break;
					}
				}
			} else if (maskCode == escapeChar) {
				escapeCounter++;
				i++;
			}
		}
		endPosition = Math.min(length,value.length() + pos);
		text = tmpbuffer.toString();
	}

	public void fill(String value) {
		fillRange(0, text.length(), value);
	}

	public String getText() {
		return text;
	}

	public void setMask(String mask) {
		this.mask = mask;
		int length = mask.length();
		StringBuffer buffer = new StringBuffer(mask.length());
		for (int i = 0; i < length; i++) {
			char maskCode = mask.charAt(i);
			if (Arrays.binarySearch(maskChars, maskCode) > -1) {
				buffer.append('_');
			} else {
				if (maskCode == escapeChar) {
					if (++i < length)
						buffer.append(mask.charAt(i));
				} else {
					buffer.append(maskCode);
				}
			}
		}
		text = buffer.toString();
	}

    /**
     * Obtient la position de fin de l'écriture du texte.
     * 
     * @return position de fin
     */
    public int getCursorPosition(){
    	return endPosition;
    }
}
