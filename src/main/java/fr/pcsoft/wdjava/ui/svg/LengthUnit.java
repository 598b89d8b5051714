/*
 * Units a length can carry. user has no suffix and is used when no other suffix matches.
 */
package fr.pcsoft.wdjava.ui.svg;

// units of a length, with the suffix that gives them
public enum LengthUnit {
	user(""), px("px"), pt("pt"), pc("pc"), mm("mm"), cm("cm"), inch("in"), em("em"), ex("ex"), percent("%");

	final String suffix;

	LengthUnit(final String suffix) {
		this.suffix = suffix;
	}
}
