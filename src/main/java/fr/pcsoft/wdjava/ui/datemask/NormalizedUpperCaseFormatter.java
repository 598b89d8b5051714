/*
 * Text filter that passes a non-null value through StringUtils.normalize and upper-cases the
 * result in the default locale; null comes back as null.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class NormalizedUpperCaseFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	NormalizedUpperCaseFormatter(MaskFormatter maskFormatter) {
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie champ) {
		return (value != null) ? StringUtils.normalize(value).toUpperCase() : value;
	}
}
