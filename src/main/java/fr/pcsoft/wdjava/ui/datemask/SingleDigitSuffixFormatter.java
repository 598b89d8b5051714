/*
 * Text filter that, when one digit is typed on a displayed text of exactly 7 characters, appends a
 * check digit computed by StringUtils.computeCheckDigit over those 8 characters. It then sets
 * MaskFormatter.CURSOR_POSITION to 8 and 9; other input is returned as is.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class SingleDigitSuffixFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	SingleDigitSuffixFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        String finalResult;
        String ftext;
        if (value.length() == 1 && (Character.isDigit(value.charAt(0))))
        {
            ftext = field.getTexteAffiche();
            // '/' and ':' bracket '0' to '9', narrowing the isDigit test to ASCII digits.
            if ((ftext.length() == 7) && (value.charAt(0) > '/') && (value.charAt(0) < ':'))
            {
            	ftext += value;
            	finalResult = value + StringUtils.computeCheckDigit(ftext);
                value = finalResult;
        		MaskFormatter.CURSOR_POSITION[0] = 8;
        		MaskFormatter.CURSOR_POSITION[1] = 9;
            }
        }
        return value;
    }

}
