/*
 * Wraps a packed RGB integer in an SvgColor through its package-private constructor.
 */
package fr.pcsoft.wdjava.ui.svg;

final class ColorFactory {
	static SvgColor fromRgb(final int rgb) {
		return new SvgColor(rgb);
	}
}
