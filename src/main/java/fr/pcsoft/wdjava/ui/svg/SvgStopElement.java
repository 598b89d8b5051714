/*
 * Gradient stop: an element with a style and attribute values, and no children.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgStopElement extends SvgStyledElement {
}
