package fr.pcsoft.wdjava.ui.svg;

// the elements known to the parser, with their case in the parser's switch
public enum ElementName {
	svg(1, true), rect(2, false), polygon(3, false), ellipse(4, false), line(5, false), polyline(6, false), g(7, true),
	use(8, false), image(9, false), linearGradient(10, true), radialGradient(10, true), stop(11, false),
	style(12, true), text(13, true), tspan(14, true), path(15, false), circle(16, false), title(17, true),
	// no element of its own: its children go to its parent
	defs(0, false),
	// any other name: skipped with its children
	unknown(18, false);

	final int switchCase;

	private final boolean container;

	ElementName(final int switchCase, final boolean container) {
		this.switchCase = switchCase;
		this.container = container;
	}

	// true when the element receives the elements it contains
	public boolean isContainer() {
		return container;
	}

	public static ElementName getElementByName(final String name) {
		try {
			return valueOf(name);
		} catch (final IllegalArgumentException notKnown) {
			return unknown;
		}
	}
}
