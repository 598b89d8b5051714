/*
 * Collects the parse result. addElement hangs an element under a container parent. For any other
 * parent, such as the document itself, it only records the parent, and it keeps the first
 * SvgRootElement seen this way as the root.
 */
package fr.pcsoft.wdjava.ui.svg;

// result of the parsing: the root element and the texts read beside it
public class SvgDocument implements SvgNode {
	private SvgRootElement svgRoot = null;

	private String primaryText = null;

	private String secondaryText = null;

	@Override
	public SvgNode getParent() {
		return null;
	}

	public SvgRootElement getSvgRoot() {
		return svgRoot;
	}

	public void setPrimaryText(final String text) {
		primaryText = text;
	}

	public void setSecondaryText(final String text) {
		secondaryText = text;
	}

	// attaches the element to its parent: a container, or the document itself
	public void addElement(final SvgNode parent, final SvgStyledElement element) {
		if (parent instanceof SvgContainer) {
			((SvgContainer) parent).addChild(element);
		} else {
			element.setParent(parent);
			// A later root attached outside a container gets its parent but does not replace the
			// first root.
			if ((svgRoot == null) && (element instanceof SvgRootElement)) {
				svgRoot = (SvgRootElement) element;
			}
		}
	}
}
