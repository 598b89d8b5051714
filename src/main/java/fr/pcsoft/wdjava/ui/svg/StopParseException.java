package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

// ends the SAX parsing once the expected content is read
class StopParseException extends SAXException {
}
