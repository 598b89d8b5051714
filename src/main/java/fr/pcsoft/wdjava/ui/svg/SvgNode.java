/*
 * Parent link shared by the document and its elements. The document returns null.
 */
package fr.pcsoft.wdjava.ui.svg;

public interface SvgNode {
	SvgNode getParent();
}
