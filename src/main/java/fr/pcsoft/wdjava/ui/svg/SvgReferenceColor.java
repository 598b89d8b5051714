/*
 * Paint that names another element and has a fallback colour. Its own colour value copies the
 * fallback's, or is 0 when there is no fallback.
 */
package fr.pcsoft.wdjava.ui.svg;

// a paint referring to another element by name, with the colour used when it is missing
public class SvgReferenceColor extends SvgColor {
	private final String name;

	private final SvgColor fallback;

	SvgReferenceColor(final String name, final SvgColor fallback) {
		super(fallback != null ? fallback.getColor() : 0);
		this.name = name;
		this.fallback = fallback;
	}
}
