/*
 * Text filter that, when one digit is typed on a displayed text of 7 or 12 characters, appends a
 * check digit computed by StringUtils.computeCheckDigit over the displayed text plus that digit.
 * It then records the new cursor range in the static MaskFormatter.CURSOR_POSITION array; other
 * input comes back as is.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class CheckDigitSuffixFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	CheckDigitSuffixFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        String finalResult;
        int ltextLength;
        String ftext;
        if (value.length() == 1 && (Character.isDigit(value.charAt(0))))
        {
            ftext = field.getTexteAffiche();
            ltextLength = ftext.length();
            // The '/' and ':' bounds bracket '0' to '9', narrowing isDigit to ASCII digits.
            // Example: 7 displayed characters plus the digit give 8 checked characters and a
            // cursor range of 8 to 9; from 12 characters it becomes 13 to 14.
            if ((ltextLength == 7) && (value.charAt(0) > '/') && (value.charAt(0) < ':'))
            {
            	ftext += value;
            	finalResult = value + StringUtils.computeCheckDigit(ftext);
                value = finalResult;
        		MaskFormatter.CURSOR_POSITION[0] = 8;
        		MaskFormatter.CURSOR_POSITION[1] = 9;
            } else
            if ((ltextLength == 12) && (value.charAt(0) > '/') && (value.charAt(0) < ':'))
            {
            	ftext += value;
            	finalResult = value + StringUtils.computeCheckDigit(ftext);
                value = finalResult;
        		MaskFormatter.CURSOR_POSITION[0] = 13;
        		MaskFormatter.CURSOR_POSITION[1] = 14;
            }
        }
        return value;
    }

}
