/*
 * Group element: holds child elements and accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgGroupElement extends SvgContainer implements SvgTransformTarget {
}
