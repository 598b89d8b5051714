/*
 * Keeps child elements in the order they were added and becomes each child's parent as it adds it.
 * getChildren returns the live list, and getLastChild gives null when there are no children.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.ArrayList;
import java.util.List;

// element holding child elements
public abstract class SvgContainer extends SvgStyledElement {
	private final List<SvgElement> children = new ArrayList<SvgElement>();

	public void addChild(final SvgElement child) {
		// Adding the same child twice lists it twice.
		child.setParent(this);
		children.add(child);
	}

	public List<SvgElement> getChildren() {
		return children;
	}

	public int getChildCount() {
		return children.size();
	}

	public SvgElement getLastChild() {
		return children.isEmpty() ? null : children.get(children.size() - 1);
	}
}
