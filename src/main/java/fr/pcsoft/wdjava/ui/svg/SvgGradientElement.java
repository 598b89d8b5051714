/*
 * Gradient container whose children are its stops. It keeps its own gradientTransform matrix,
 * which is null until one is given.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

public class SvgGradientElement extends SvgContainer implements SvgGradientTransformTarget {
	private Matrix gradientTransform = null;

	@Override
	public void setGradientTransform(final Matrix transform) {
		gradientTransform = transform;
	}
}
