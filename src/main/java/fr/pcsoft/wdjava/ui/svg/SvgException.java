/*
 * Parse error with a message, thrown as a SAXException so it passes through SAX handler methods.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public class SvgException extends SAXException {
	public SvgException(final String message) {
		super(message);
	}
}
