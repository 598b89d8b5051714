/*
 * Polygon element: keeps styled attribute values and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgPolygonElement extends SvgStyledElement implements SvgTransformTarget {
}
