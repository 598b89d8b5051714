package fr.pcsoft.wdjava.ui.svg;

// the case numbers of the parser's switches, indexed by the ordinal of the names
final class SvgSwitchMap {
	static final int[] ATTRIBUTES = new int[AttributeName.values().length];

	static final int[] ELEMENTS = new int[ElementName.values().length];

	static {
		for (final AttributeName name : AttributeName.values()) {
			ATTRIBUTES[name.ordinal()] = name.switchCase;
		}
		for (final ElementName name : ElementName.values()) {
			ELEMENTS[name.ordinal()] = name.switchCase;
		}
	}
}
