/*
 * Circle element: keeps styled attribute values and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgCircleElement extends SvgStyledElement implements SvgTransformTarget {
}
