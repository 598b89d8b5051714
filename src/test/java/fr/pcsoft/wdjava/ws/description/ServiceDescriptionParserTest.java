/*
 * Checks ServiceDescriptionParser. parse either reads and recognises a WSDL or throws WSException;
 * echec returns that exception's message and fails when parsing succeeds. parseAttributes is
 * tested on its own with a small DOM element and a schema document that supplies the default
 * namespace. The @Before step gives the runtime a context and makes sure the app's project is
 * loaded before any parsing.
 */
package fr.pcsoft.wdjava.ws.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.description.schema.SchemaDocument;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.io.StringReader;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class ServiceDescriptionParserTest
{
	@Before
	public void projet()
	{
		// the parser runs inside the app's project
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// Reading the field loads the project class, and a null project fails the set-up.
		assertNotNull(GWDPFratMat_Mobile.ms_Project);
	}

	private static String echec(String chemin)
	{
		try
		{
			new ServiceDescriptionParser().parse(chemin);
		}
		catch (WSException e)
		{
			return e.getMessage();
		}
		// Reached only when parse returned normally. AssertionError is not a WSException, so it
		// escapes the catch and fails the test.
		throw new AssertionError("parsed " + chemin);
	}

	// with its names hidden the parser knows no WSDL root: the app's WSDL loads, then is refused (hidden message)
	@Test
	public void parseRefusesAWsdlItCannotRecognise()
	{
		// The path is relative to the directory the tests run from. The file exists and is read,
		// so the refusal comes from the parser, not the reader.
		assertEquals("", echec("src/main/res/raw/wsfratmatnews_4.wsdl"));
	}

	// a document that can't be read is refused with the reader's message
	@Test
	public void parseRefusesAnUnreadableDocument()
	{
		// The reader's message names the file, so only that name is looked for.
		assertTrue(echec("/nonexistent/service.wsdl").contains("service.wsdl"));
	}

	// attribute values read as qualified names: a prefix resolves on the element, no prefix takes the schema's default namespace
	@Test
	public void parseAttributesResolvesQualifiedValues() throws Exception
	{
		Element element = XmlUtils.getDocumentBuilder().parse(new InputSource(new StringReader(
				"<e xmlns:w='urn:w' xmlns:t='urn:t' type='Item' w:arrayType='t:Item[]'/>"))).getDocumentElement();
		// Built with null arguments; only its default namespace is set.
		SchemaDocument schema = new SchemaDocument(null, null);
		schema.setDefaultNamespace("urn:d");
		Map<QualifiedName, QualifiedName> attributs = ServiceDescriptionParser.parseAttributes(element, schema);
		// The unprefixed attribute name has no namespace on its key, and its value takes urn:d
		// from the schema.
		assertEquals(new QualifiedName("urn:d", "Item"), attributs.get(new QualifiedName("type")));
		// The prefix of the attribute name resolves through w and the prefix of its value through
		// t. The [] suffix stays part of the local name.
		assertEquals(new QualifiedName("urn:t", "Item[]"), attributs.get(new QualifiedName("urn:w", "arrayType")));
	}
}
