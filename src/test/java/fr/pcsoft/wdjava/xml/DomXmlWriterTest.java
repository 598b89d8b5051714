/*
 * Checks that DomXmlWriter.serialize on a one-element document fails with a RuntimeException,
 * which can only happen once the class has initialised.
 */
package fr.pcsoft.wdjava.xml;

import static org.junit.Assert.fail;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class DomXmlWriterTest
{
	// the class loads with its output keys hidden (empty); the transformer then refuses the first key
	@Test
	public void serializeStopsAtTheHiddenOutputKeys() throws Exception
	{
		final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		document.appendChild(document.createElement("root"));
		try
		{
			// ExceptionInInitializerError is an Error, so it escapes this catch and fails the
			// test; fail() covers a serialize that returns normally.
			DomXmlWriter.serialize(document, document, true, null);
			fail();
		}
		catch (final RuntimeException refused)
		{
			// not an ExceptionInInitializerError
		}
	}
}
