/*
 * Implemented by nodes that take a gradientTransform matrix, such as SvgGradientElement.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

// element accepting the gradientTransform attribute
public interface SvgGradientTransformTarget extends SvgNode {
	void setGradientTransform(Matrix transform);
}
