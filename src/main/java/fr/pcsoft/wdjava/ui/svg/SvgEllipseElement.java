/*
 * Ellipse element: keeps styled attribute values and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgEllipseElement extends SvgStyledElement implements SvgTransformTarget {
}
