/*
 * Text filter that upper-cases the value. When a single digit or space is typed after 4, 9 or 20
 * non-space characters, it appends a space and moves the cursor past it in
 * MaskFormatter.CURSOR_POSITION.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class SpacedBlockFormatter implements TextFilter {

	final MaskFormatter maskFormatter;

	SpacedBlockFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        value = value.toUpperCase();
        if (value.length() == 1 && (Character.isDigit(value.charAt(0)) || (value.charAt(0) == ' ')))
        {
        	String fieldText = field.getTexteAffiche();
        	String aux = StringUtils.replace(fieldText, " ", "");
        	// Example: on "1234", typing "5" returns "5 " and the cursor goes to 4 + 2 = 6.
        	if (aux.length() == 4 || aux.length() == 9 || aux.length() == 20){
        		value += ' ';
        		MaskFormatter.CURSOR_POSITION[0] = fieldText.length()+2;
        		MaskFormatter.CURSOR_POSITION[1] = fieldText.length()+2;
        	}
            
        }
        return value;
    }
}
