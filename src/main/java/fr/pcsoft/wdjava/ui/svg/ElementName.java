/*
 * Names the elements that are known and marks which ones receive the elements nested inside them.
 * getElementByName matches the tag exactly through valueOf and turns any other name into unknown.
 */
package fr.pcsoft.wdjava.ui.svg;

// the elements known to the parser
public enum ElementName {
	svg(true), rect(false), polygon(false), ellipse(false), line(false), polyline(false), g(true),
	use(false), image(false), linearGradient(true), radialGradient(true), stop(false),
	style(true), text(true), tspan(true), path(false), circle(false), title(true),
	// no element of its own: its children go to its parent
	defs(false),
	// any other name: skipped with its children
	unknown(false);

	private final boolean container;

	ElementName(final boolean container) {
		this.container = container;
	}

	// true when the element receives the elements it contains
	public boolean isContainer() {
		return container;
	}

	public static ElementName getElementByName(final String name) {
		try {
			// valueOf is case-sensitive, so "SVG" gives unknown. A null name throws
			// NullPointerException, which is not caught here.
			return valueOf(name);
		} catch (final IllegalArgumentException notKnown) {
			return unknown;
		}
	}
}
