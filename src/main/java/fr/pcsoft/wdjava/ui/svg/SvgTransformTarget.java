/*
 * Implemented by elements that take a transform matrix. SvgStyledElement supplies the setter.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

// element accepting the transform attribute
public interface SvgTransformTarget extends SvgNode {
	void setTransform(Matrix transform);
}
