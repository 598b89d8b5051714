/*
 * Text filter that upper-cases the value. When a single digit or space completes a block of four
 * non-space characters, up to the 40th, it appends a space and moves the cursor past it in
 * MaskFormatter.CURSOR_POSITION.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class SpacedUpperCaseFormatter implements TextFilter {

	final MaskFormatter maskFormatter;

	SpacedUpperCaseFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        value = value.toUpperCase();
        if (value.length() == 1 && (Character.isDigit(value.charAt(0)) || (value.charAt(0) == ' ')))
        {
        	String fieldText = field.getTexteAffiche();
        	String aux = StringUtils.replace(fieldText, " ", "");
        	// un espace après chaque bloc de 4 caractères
        	if (aux.length() % 4 == 3 && aux.length() < 42){
        		value += ' ';
        		MaskFormatter.CURSOR_POSITION[0] = fieldText.length()+2;
        		MaskFormatter.CURSOR_POSITION[1] = fieldText.length()+2;
        	}
            
        }
        return value;
    }
}
