/*
 * Text filter that upper-cases the first character of the value, only when the relative cursor
 * index is 0 and the value is neither null nor empty.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class CapitalizeFormatter implements TextFilter {

	CapitalizeFormatter(MaskFormatter maskFormatter) {
		super();
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
		if (relativeCursorIndex == 0 && value != null && !value.equals("")) {
			value = Character.toUpperCase(value.charAt(0))
					+ value.substring(1, value.length());
		}
		return value;
	}

}
