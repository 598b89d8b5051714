/*
 * Base of the parsed nodes: holds the parent link, which only the package can set.
 */
package fr.pcsoft.wdjava.ui.svg;

public abstract class SvgElement implements SvgNode {
	private SvgNode parent = null;

	@Override
	public SvgNode getParent() {
		return parent;
	}

	void setParent(final SvgNode parent) {
		this.parent = parent;
	}
}
