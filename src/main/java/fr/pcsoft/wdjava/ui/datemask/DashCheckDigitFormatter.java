/*
 * Text filter for digits typed in four dash-separated groups. It splits the displayed text on '-'
 * to find the group being typed, drops a digit that would overfill that group, and appends '-'
 * when a digit fills it, recording the cursor in the static MaskFormatter.CURSOR_POSITION array.
 * Filling the third group also appends a modulo-11 check digit.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class DashCheckDigitFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	DashCheckDigitFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        String fieldText;
        String parts[];
        int partIndex;
        int partLength;
        int sum;
        String finalResult;
        if (value.length() == 1 && ((Character.isDigit(value.charAt(0))) || (value.charAt(0) == '-')))
        {
            fieldText = field.getTexteAffiche();
            // The -1 limit keeps a trailing empty group, so "12345-" gives group index 1 with
            // length 0.
            parts = fieldText.split("-", -1);
            partIndex = parts.length - 1;
            partLength = parts[partIndex].length();
            switch(partIndex)
            {
            // Group 0 takes 5 digits: the fifth gets a '-' appended, a sixth is dropped, and a
            // typed '-' is kept.
            case 0:
                if ((partLength != 5) || (value.charAt(0) == '-'))
                {
                	if ((Character.isDigit(value.charAt(0))) && (partLength == 4)){
                		value = value + '-';
                		MaskFormatter.CURSOR_POSITION[0] = (fieldText.length() + 2);
                		MaskFormatter.CURSOR_POSITION[1] = (fieldText.length() + 2);
                	}
                } else {
                    value = "";
                }
                break;

            // Groups 0 and 1 share 8 digits, so after "12345-" the third digit typed gets a '-'.
            case 1:
                if ((partLength != (8 - parts[0].length())) || (value.charAt(0) == '-'))
                {
                    if ((Character.isDigit(value.charAt(0))) && (partLength == (7 - parts[0].length())))
                    {
                        value = value + '-';
                		MaskFormatter.CURSOR_POSITION[0] = (fieldText.length() + 2);
                		MaskFormatter.CURSOR_POSITION[1] = (fieldText.length() + 2);
                    }
                } else {
                    value = "";
                }
                break;

            // Groups 0 to 2 share 9 digits, so after "12345-678-" the next digit fills the group.
            case 2:
                if ((partLength != (9 - ((parts[0].length() + parts[1].length())))) || (value.charAt(0) == '-'))
                {
                    if ((Character.isDigit(value.charAt(0))) && (partLength == (8 - (parts[0].length() + parts[1].length()))))
                    {
                        value = value + "-";
                        // aux holds the displayed digits with the typed digit inserted at the
                        // cursor and every '-' removed.
                        String aux = StringUtils.replace((fieldText.substring(0, relativeCursorIndex) + value + fieldText.substring(relativeCursorIndex)),"-", "");
                        // clé de contrôle modulo 11, pondération décroissante à partir de 10
                        sum = 0;
                        int i = 0;
                        for(; i < aux.length(); i += 1)
                        {
                            // Weights run 10, 9, 8 and so on: "123456789" sums to 210.
                            sum += (10 - i) * Character.digit(aux.charAt(i), 10);
                        }
                        // 11 minus the remainder lies in 1 to 11; 11 becomes 0, and 10 appends no
                        // digit, as for 210 % 11 = 1.
                        int checkDigit = 11 - sum % 11;
                        if (checkDigit == 11)
                        {
                            checkDigit = 0;
                        }
                        if (checkDigit != 10)
                        {
                            finalResult = value + checkDigit;
                        } else {
                            finalResult = value + "";
                        }
                		// The cursor moves past the typed digit, the '-' and any check digit.
                		MaskFormatter.CURSOR_POSITION[0] = (fieldText.length() + finalResult.length());
                		MaskFormatter.CURSOR_POSITION[1] = (fieldText.length() + finalResult.length());
                        value = finalResult;
                    }
                } else {
                    value = "";
                }
                break;

            // Only a digit or '-' reaches the switch, so here a digit is kept and a '-' dropped; a
            // fifth group or later matches no case and leaves the value unchanged.
            case 3:
                if (!Character.isDigit(value.charAt(0)) && (value.charAt(0) != 'X')) {
                    value = "";
                }
                break;
            }
        }
        return value;
    }
}
