/*
 * Wraps a colour integer fixed at creation. EMPTY holds 0, and SvgReferenceColor extends it.
 */
package fr.pcsoft.wdjava.ui.svg;

// an RGB colour of the style
public class SvgColor {
	// the colour given by the keyword that empties a colour
	public static final SvgColor EMPTY = new SvgColor(0);

	private final int color;

	SvgColor(final int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}
}
