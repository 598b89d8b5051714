/*
 * Contract for a mask formatter bound to a ChampSaisie: format text at a position and length, with
 * a two-flag variant, and report validity, cursor position and maximum length.
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

public interface FieldFormatter
{
    public String format(ChampSaisie field, String text, int position, int length);

    public String formatWithOptions(ChampSaisie field, String text, int position, int length, boolean firstOption, boolean secondOption);

    public void setText(String text);

    public boolean isValid();

    public void clear();

	public int getCursorPosition();
	
	public int getMaxLength();
}
