/*
 * Resolves a colour keyword or hex string through Color.parseColor and keeps only its RGB part. An
 * unknown name gives null.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Color;

// a colour named by a keyword that the platform knows
final class SystemColor {
	private final int color;

	private SystemColor(final int color) {
		this.color = color;
	}

	int getColor() {
		return color;
	}

	static SystemColor getSystemColorByName(final String name) {
		try {
			// Masking with 0xFFFFFF drops the alpha byte, so "red" gives 0xFF0000.
			return new SystemColor(Color.parseColor(name) & 0xFFFFFF);
		} catch (final IllegalArgumentException unknown) {
			return null;
		}
	}
}
