/*
 * Holds one run of character data inside a text-holding group. append lets successive chunks of
 * characters join into a single node.
 */
package fr.pcsoft.wdjava.ui.svg;

// text content of a text element
public class SvgText extends SvgElement {
	private String text;

	public SvgText(final String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public void append(final String text) {
		this.text += text;
	}
}
