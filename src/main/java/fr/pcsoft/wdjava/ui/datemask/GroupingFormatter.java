/*
 * Text filter that rebuilds the value with a space after every three characters, counting from the
 * left.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GroupingFormatter implements TextFilter {

	final MaskFormatter maskFormatter;

	GroupingFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        int textLength = value.length();
        StringBuffer stringBuffer = new StringBuffer(2 + textLength);
        int count = 0;
        for (int i = 0; i < textLength; i++) {
        	char c = value.charAt(i);
            // un espace tous les 3 caractères
            if (count > 0 &&  (count % 3) == 0){
            	stringBuffer.append(' ');
            }
            stringBuffer.append(c);
            count++;
        }
        value = stringBuffer.toString();
        return value;
    }
}
