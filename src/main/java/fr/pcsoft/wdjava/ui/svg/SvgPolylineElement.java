/*
 * Polyline element: keeps styled attribute values and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgPolylineElement extends SvgStyledElement implements SvgTransformTarget {
}
