package fr.pcsoft.wdjava.ui.svg;

import java.util.HashMap;
import java.util.Map;

// the attributes and style properties read by the parser, with their case in the parser's switches
public enum AttributeName {
	id("id", 1),
	color("color", 2), opacity("opacity", 3), fill("fill", 4), strokeOpacity("stroke-opacity", 5),
	strokeDashoffset("stroke-dashoffset", 6), strokeLinecap("stroke-linecap", 7), strokeLinejoin("stroke-linejoin", 8),
	fillOpacity("fill-opacity", 9), strokeDasharray("stroke-dasharray", 10), strokeWidth("stroke-width", 11),
	strokeMiterlimit("stroke-miterlimit", 12), stopColor("stop-color", 13), font("font", 14),
	fontFamily("font-family", 15), fontSize("font-size", 16), fontStyle("font-style", 17), fontWeight("font-weight", 18),
	fillRule("fill-rule", 19), display("display", 20), visibility("visibility", 21), stroke("stroke", 22),
	stopOpacity("stop-opacity", 23),
	style("style", 24), transform("transform", 25), gradientTransform("gradientTransform", 26), points("points", 27),
	href("href", 28), offset("offset", 29), pathLength("pathLength", 30),
	preserveAspectRatio("preserveAspectRatio", 31), gradientUnits("gradientUnits", 32),
	// lists of lengths in the text elements
	x("x", 33), y("y", 34), dx("dx", 35), dy("dy", 36),
	width("width", 37), height("height", 38), rx("rx", 39), ry("ry", 40), cx("cx", 41), cy("cy", 42), r("r", 43),
	x1("x1", 44), y1("y1", 45), x2("x2", 46), y2("y2", 47), fx("fx", 48), fy("fy", 49),
	viewBox("viewBox", 50), d("d", 51), spreadMethod("spreadMethod", 52),
	// not supported: reported
	clipPath("clip-path", 53), mask("mask", 54),
	// any other name
	unknown("", 0);

	private static final Map<String, AttributeName> BY_NAME = new HashMap<String, AttributeName>();

	static {
		for (final AttributeName name : values()) {
			BY_NAME.put(name.svgName, name);
		}
	}

	private final String svgName;

	final int switchCase;

	AttributeName(final String svgName, final int switchCase) {
		this.svgName = svgName;
		this.switchCase = switchCase;
	}

	// null for no name, unknown for a name that is not read
	public static AttributeName getAttributeByName(final String name) {
		if (name == null) {
			return null;
		}
		final AttributeName attribute = BY_NAME.get(name);
		return attribute != null ? attribute : unknown;
	}
}
