/*
 * Text filter that replaces '&' with '1' in the typed value through StringUtils.replace; a null
 * value comes back unchanged, and the cursor index and field are not read.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class AmpersandFormatter implements TextFilter {
	final MaskFormatter maskFormatter;

	AmpersandFormatter(MaskFormatter maskFormatter) {
		super();
		this.maskFormatter = maskFormatter;
	}

	@Override
	public String filter(String value, int relativeCursorIndex, ChampSaisie field) {
		return (value != null) ? StringUtils.replace(value, "&", "1") : value;
	}

}
