/*
 * Maps each attribute or style-property name that is read to a constant. getAttributeByName looks
 * up the exact, case-sensitive name in a table filled once from the constants, and any name that
 * is not listed falls back to unknown.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.HashMap;
import java.util.Map;

// the attributes and style properties read by the parser
public enum AttributeName {
	id("id"),
	color("color"), opacity("opacity"), fill("fill"), strokeOpacity("stroke-opacity"),
	strokeDashoffset("stroke-dashoffset"), strokeLinecap("stroke-linecap"), strokeLinejoin("stroke-linejoin"),
	fillOpacity("fill-opacity"), strokeDasharray("stroke-dasharray"), strokeWidth("stroke-width"),
	strokeMiterlimit("stroke-miterlimit"), stopColor("stop-color"), font("font"),
	fontFamily("font-family"), fontSize("font-size"), fontStyle("font-style"), fontWeight("font-weight"),
	fillRule("fill-rule"), display("display"), visibility("visibility"), stroke("stroke"),
	stopOpacity("stop-opacity"),
	style("style"), transform("transform"), gradientTransform("gradientTransform"), points("points"),
	href("href"), offset("offset"), pathLength("pathLength"),
	preserveAspectRatio("preserveAspectRatio"), gradientUnits("gradientUnits"),
	// lists of lengths in the text elements
	x("x"), y("y"), dx("dx"), dy("dy"),
	width("width"), height("height"), rx("rx"), ry("ry"), cx("cx"), cy("cy"), r("r"),
	x1("x1"), y1("y1"), x2("x2"), y2("y2"), fx("fx"), fy("fy"),
	viewBox("viewBox"), d("d"), spreadMethod("spreadMethod"),
	// not supported: reported
	clipPath("clip-path"), mask("mask"),
	// any other name
	unknown("");

	/**
	 * Filled in the static block once every constant exists, and keyed by the SVG spelling rather
	 * than the constant name, so "stroke-width" finds strokeWidth.
	 */
	private static final Map<String, AttributeName> BY_NAME = new HashMap<String, AttributeName>();

	static {
		for (final AttributeName name : values()) {
			// Every SVG name is distinct, so no constant overwrites another in the table.
			BY_NAME.put(name.svgName, name);
		}
	}

	private final String svgName;

	AttributeName(final String svgName) {
		this.svgName = svgName;
	}

	// null for no name, unknown for a name that is not read
	public static AttributeName getAttributeByName(final String name) {
		if (name == null) {
			return null;
		}
		// A name missing from the table, such as "FILL" or "clip", gives unknown rather than null,
		// so null comes back only for a null name.
		final AttributeName attribute = BY_NAME.get(name);
		return attribute != null ? attribute : unknown;
	}
}
