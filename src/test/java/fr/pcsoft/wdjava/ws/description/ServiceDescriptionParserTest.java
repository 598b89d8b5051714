package fr.pcsoft.wdjava.ws.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorbevia.fratmatmobile.R;

import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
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
	// the WSDL's address, as the project binds it to the packaged file: it is read from there, never fetched
	private static final String ADRESSE = "http://203.0.113.7/WSFRATMATNEWS_WEB/awws/WSFRATMATNews.awws?wsdl";

	@Before
	public void projet()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		new WDProjet()
		{
			{
				ajouterFichierAssocie(ADRESSE, R.raw.wsfratmatnews_4, "");
			}

			public void initProjet() {}
			protected void declarerRessources() {}
			public String getVersionApplication() { return null; }
			public String getNomAPK() { return null; }
			public int getIdNomApplication() { return 0; }
			public boolean isModeAnsi() { return false; }
			public boolean isAffectationTableauParCopie() { return false; }
			public String getPackageRacine() { return null; }
			public int getIdIconeApplication() { return 0; }
			public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
		};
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
		throw new AssertionError("parsed " + chemin);
	}

	// with its names hidden the parser knows no WSDL root: the packaged WSDL loads, then is refused (hidden message)
	@Test
	public void parseRefusesTheAssociatedWsdlItCannotRecognise()
	{
		assertEquals("", echec(ADRESSE));
	}

	// a document that can't be read is refused with the reader's message
	@Test
	public void parseRefusesAnUnreadableDocument()
	{
		assertTrue(echec("/nonexistent/service.wsdl").contains("service.wsdl"));
	}

	// attribute values read as qualified names: a prefix resolves on the element, no prefix takes the schema's default namespace
	@Test
	public void parseAttributesResolvesQualifiedValues() throws Exception
	{
		Element element = XmlUtils.getDocumentBuilder().parse(new InputSource(new StringReader(
				"<e xmlns:w='urn:w' xmlns:t='urn:t' type='Item' w:arrayType='t:Item[]'/>"))).getDocumentElement();
		SchemaDocument schema = new SchemaDocument(null, null);
		schema.setDefaultNamespace("urn:d");
		Map<QualifiedName, QualifiedName> attributs = ServiceDescriptionParser.parseAttributes(element, schema);
		assertEquals(new QualifiedName("urn:d", "Item"), attributs.get(new QualifiedName("type")));
		assertEquals(new QualifiedName("urn:t", "Item[]"), attributs.get(new QualifiedName("urn:w", "arrayType")));
	}
}
