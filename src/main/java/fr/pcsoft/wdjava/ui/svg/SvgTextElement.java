/*
 * Text element: a text-holding group that also accepts a transform matrix.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgTextElement extends SvgGroup implements SvgTransformTarget {
}
