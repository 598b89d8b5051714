/*
 * Reads a WSDL DOM once and keeps four lookups that the client queries afterwards: the target
 * namespace, a location for each service, a soapAction for each operation, and a member list for
 * each top-level schema element. The constructor fills every map before any getter can be called,
 * and nothing changes them afterwards. WDWSManager builds and caches one instance per web service,
 * and WDWSEntiteXSD asks it for member lists by element name.
 */
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ws.fields.FieldBase;
import fr.pcsoft.wdjava.ws.fields.IntegerField;
import fr.pcsoft.wdjava.ws.fields.StringField;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlUtils;

/**
 * Ce que le client lit du WSDL d'un web service (WSDL 1.1, SOAP 1.1, document/literal) : son espace de noms, l'adresse
 * de chaque service, l'action SOAP de chaque opération et les membres de chaque élément de son schéma.
 */
class WDDescriptionWSDL
{
	/**
	 * Namespace of the SOAP 1.1 binding extensions, soap:operation and soap:address, which are the
	 * only two elements searched for in it.
	 */
	private static final String NS_SOAP_WSDL = "http://schemas.xmlsoap.org/wsdl/soap/";
	private static final String NS_XSD = "http://www.w3.org/2001/XMLSchema";
	private static final QualifiedName SCHEMA = new QualifiedName(NS_XSD, "schema");
	private static final QualifiedName XSD_INT = new QualifiedName(NS_XSD, "int");

	private final String m_espaceDeNoms;
	/**
	 * All three maps ignore case in their keys, so "Ajout" and "ajout" find the same entry, and
	 * the later of two such names replaces the earlier one.
	 */
	private final Map<String, String> m_adresses = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, String> m_actions = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, List<Membre>> m_elements = new TreeMap<String, List<Membre>>(String.CASE_INSENSITIVE_ORDER);

	WDDescriptionWSDL(Document wsdl)
	{
		Element definitions = wsdl.getDocumentElement();
		m_espaceDeNoms = definitions.getAttribute("targetNamespace");
		// soap:operation dans l'opération d'un binding
		NodeList liste = definitions.getElementsByTagNameNS(NS_SOAP_WSDL, "operation");
		for (int i = 0; i < liste.getLength(); i++)
		{
			Element action = (Element) liste.item(i);
			// The parent of soap:operation is the wsdl:operation of a binding, so its name
			// attribute is the key and soapAction is the value. If two bindings declare the same
			// operation, the last one read wins.
			m_actions.put(((Element) action.getParentNode()).getAttribute("name"), action.getAttribute("soapAction"));
		}
		// soap:address dans le port d'un service
		liste = definitions.getElementsByTagNameNS(NS_SOAP_WSDL, "address");
		for (int i = 0; i < liste.getLength(); i++)
		{
			Element adresse = (Element) liste.item(i);
			// soap:address sits in a wsdl:port, which sits in a wsdl:service, so the key is the
			// name on the grandparent, the service, and not the port.
			m_adresses.put(((Element) adresse.getParentNode().getParentNode()).getAttribute("name"), adresse.getAttribute("location"));
		}
		// les éléments du schéma, et dans chacun ses membres
		liste = definitions.getElementsByTagNameNS(NS_XSD, "element");
		for (int i = 0; i < liste.getLength(); i++)
		{
			Element element = (Element) liste.item(i);
			// Keeps only the elements whose direct parent is xsd:schema. Nested elements are
			// therefore never registered as elements of their own.
			if (SCHEMA.equals(XmlUtils.getQualifiedName(element.getParentNode())))
			{
				List<Membre> membres = new ArrayList<Membre>();
				// This lookup returns every xsd:element below this one at any depth, in document
				// order, so the members of nested anonymous types are listed flat with the direct
				// ones.
				NodeList sousElements = element.getElementsByTagNameNS(NS_XSD, "element");
				for (int j = 0; j < sousElements.getLength(); j++)
				{
					membres.add(new Membre((Element) sousElements.item(j)));
				}
				m_elements.put(element.getAttribute("name"), membres);
			}
		}
	}

	String getEspaceDeNoms()
	{
		return m_espaceDeNoms;
	}

	String getAdresse(String service)
	{
		return m_adresses.get(service);
	}

	// une opération que le WSDL ne décrit pas part sans action : le serveur en juge
	String getAction(String operation)
	{
		String action = m_actions.get(operation);
		return action != null ? action : "";
	}

	List<Membre> getMembres(String element)
	{
		List<Membre> membres = m_elements.get(element);
		if (membres == null)
		{
			// A name that no top-level schema element carries fails here, not with an empty list.
			throw new WDException("El\u00e9ment " + element + " absent du WSDL");
		}
		return membres;
	}

	/**
	 * Membre d'un élément : son nom, son type, répété ou non.
	 */
	static class Membre
	{
		final String nom;
		final boolean repete;
		private final QualifiedName type;

		Membre(Element element)
		{
			nom = element.getAttribute("name");
			String maximum = element.getAttribute("maxOccurs");
			// A member repeats when maxOccurs is "unbounded" or a number greater than 1. For
			// example, "3" gives true and "1" gives false.
			repete = maximum.equals("unbounded") || ByteDecoder.toInt(maximum) > 1;
			// The type attribute is resolved against the element's default namespace when it has
			// no prefix, so "int" under a default XSD namespace still matches XSD_INT.
			type = XmlUtils.getQualifiedAttribute(element, "type", element.lookupNamespaceURI(null), null);
		}

		// le champ qui convertit une valeur de ce membre
		FieldBase creerChamp()
		{
			// Only xsd:int gets an IntegerField. Any other type, or a member without a type
			// attribute (type null), falls back to StringField.
			return XSD_INT.equals(type) ? new IntegerField() : new StringField();
		}
	}
}
