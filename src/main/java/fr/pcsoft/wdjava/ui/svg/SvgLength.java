/*
 * An immutable number paired with its unit, stored as written and not converted to any other unit.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgLength {
	private final float value;

	private final LengthUnit unit;

	public SvgLength(final float value, final LengthUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	public float getValue() {
		return value;
	}

	public LengthUnit getUnit() {
		return unit;
	}
}
