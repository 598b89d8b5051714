/*
 * Text filter that lower-cases a non-null value in the default locale and returns null unchanged.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class LowerCaseFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	LowerCaseFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
        return (value != null) ? value.toLowerCase() : value;
	}
}
