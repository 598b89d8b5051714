/*
 * Reads XML with the standard DOM API. getDocumentBuilder gives a namespace-aware builder, and
 * parseDocument parses a file with it. The other helpers then read attribute values, turn
 * "prefix:name" strings and nodes into QualifiedName, and walk children and siblings of one node
 * type. Every read failure surfaces as an XmlException that carries only the cause's message.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.StreamUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Lecture des documents XML et de leurs noms qualifiés.
 */
public class XmlUtils
{
	public static DocumentBuilder getDocumentBuilder() throws XmlException
	{
		DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
		// Namespace awareness is what makes getLocalName and getNamespaceURI return values, which
		// getQualifiedName depends on; a non-aware DOM gives null local names.
		fabrique.setNamespaceAware(true);
		try
		{
			return fabrique.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new XmlException(e.getMessage());
		}
	}

	/**
	 * Le document lu depuis le fichier associé au projet sous ce chemin, sinon depuis le fichier local : rien n'est
	 * téléchargé.
	 */
	public static Document parseDocument(DocumentBuilder builder, String chemin) throws XmlException
	{
		InputStream flux = null;
		try
		{
			WDProjet projet = WDProjet.getInstance();
			// A resource id of 0 stands for "no associated file". It is also the value used when
			// there is no project instance, so both cases fall back to reading the path from the
			// file system.
			int idRessource = projet != null ? projet.getIdFichierAssocie(chemin) : 0;
			flux = idRessource != 0 ? WDAppManager.getContext().getResources().openRawResource(idRessource) : new FileInputStream(chemin);
			return builder.parse(flux);
		}
		catch (SAXException | IOException e)
		{
			throw new XmlException(e.getMessage());
		}
		finally
		{
			// Runs whether parsing succeeded or threw, so the stream opened in the try is closed
			// on every path.
			StreamUtils.close(flux);
		}
	}

	/**
	 * Valeur de l'attribut, null s'il est absent.
	 */
	public static String getAttribute(String nom, String namespace, Element element)
	{
		// A null namespace selects the non-namespaced lookup. Note that the argument order here
		// (name, namespace, element) differs from getQualifiedAttribute's.
		Attr attribut = namespace != null ? element.getAttributeNodeNS(namespace, nom) : element.getAttributeNode(nom);
		return attribut != null ? attribut.getValue() : null;
	}

	/**
	 * Nom qualifié "prefixe:nom" écrit dans l'attribut : le préfixe est résolu sur l'élément, un nom sans préfixe
	 * prend l'espace de noms par défaut donné ; null si l'attribut est absent.
	 */
	public static QualifiedName getQualifiedAttribute(Element element, String nom, String namespaceParDefaut, String namespace)
	{
		String valeur = getAttribute(nom, namespace, element);
		if (valeur == null)
		{
			return null;
		}
		// Only the first colon splits the value. For example, "tns:Item" gives prefix "tns" and
		// local name "Item", while "Item" alone takes namespaceParDefaut.
		int separateur = valeur.indexOf(':');
		if (separateur < 0)
		{
			return new QualifiedName(namespaceParDefaut, valeur);
		}
		String prefixe = valeur.substring(0, separateur);
		// lookupNamespaceURI resolves the prefix against the declarations in scope at this
		// element; an unbound prefix yields a null namespace rather than an error.
		return new QualifiedName(element.lookupNamespaceURI(prefixe), valeur.substring(separateur + 1), prefixe);
	}

	public static QualifiedName getQualifiedName(Node noeud)
	{
		return new QualifiedName(noeud.getNamespaceURI(), noeud.getLocalName(), noeud.getPrefix());
	}

	/**
	 * Premier enfant de cette sorte, null s'il n'y en a pas.
	 */
	public static <T extends Node> T getFirstChild(Node noeud, Class<T> sorte)
	{
		return suivant(noeud.getFirstChild(), sorte);
	}

	/**
	 * Frère suivant de cette sorte, null s'il n'y en a pas.
	 */
	public static <T extends Node> T getNextSibling(Node noeud, Class<T> sorte)
	{
		return suivant(noeud.getNextSibling(), sorte);
	}

	private static <T extends Node> T suivant(Node noeud, Class<T> sorte)
	{
		// Scans from the given node along its siblings. getFirstChild(e, Element.class) therefore
		// skips the whitespace Text nodes between elements.
		while (noeud != null && !sorte.isInstance(noeud))
		{
			noeud = noeud.getNextSibling();
		}
		// Class.cast of null returns null, so running off the end of the siblings gives null
		// without an exception.
		return sorte.cast(noeud);
	}
}
