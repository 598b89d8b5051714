package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

public abstract interface FieldFormatter
{
    public abstract String format(ChampSaisie field, String text, int indexBegin, int indexEnd);

    public abstract String formatWithOptions(ChampSaisie field, String text, int indexBegin, int indexEnd, boolean firstOption, boolean secondOption);

    public abstract void setText(String text);

    public abstract boolean isValid();

    public abstract void clear();

	public int getCursorPosition();
	
	public int getMaxLength();
}
