/*
 * Line element: keeps styled attribute values and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgLineElement extends SvgStyledElement implements SvgTransformTarget {
}
