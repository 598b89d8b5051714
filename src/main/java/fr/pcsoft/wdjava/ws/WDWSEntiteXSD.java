/*
 * Holds a web service value whose members come from one schema element of its WSDL, looked up
 * through WDWSManager when the object is built. Each member starts as an empty field from
 * creerChamp, or as an empty Tableau if it repeats. remplir then loads a received DOM element into
 * those members, setValeur copies them from another object by name, and get exposes them by name
 * with case ignored.
 */
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.fields.FieldBase;

/**
 * Entité d'un web service, typée par un élément du schéma de son WSDL. Ses membres existent dès sa création ; un
 * membre répété est un tableau (PROP_OCCURRENCE, éléments à partir de 1).
 */
public class WDWSEntiteXSD extends WDObjet
{
	private final List<WDDescriptionWSDL.Membre> m_schema;
	private final Map<String, WDObjet> m_membres = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);

	public WDWSEntiteXSD(String nomWS, String element)
	{
		// Throws the WDException from getDescription or getMembres if the WSDL or the element is
		// missing, so no entity exists without its members.
		m_schema = WDWSManager.getDescription(nomWS).getMembres(element);
		for (WDDescriptionWSDL.Membre membre : m_schema)
		{
			// The Tableau placed here for a repeated member is the one remplir later appends to,
			// so this map entry must not be replaced for repeated members.
			m_membres.put(membre.nom, membre.repete ? new Tableau() : membre.creerChamp().toWDObjet());
		}
	}

	// lit l'élément reçu : chaque valeur passe par le champ du type de son membre
	void remplir(Element element)
	{
		for (WDDescriptionWSDL.Membre membre : m_schema)
		{
			// The wildcard namespace matches by local name only, at any depth below the received
			// element.
			NodeList valeurs = element.getElementsByTagNameNS("*", membre.nom);
			for (int i = 0; i < valeurs.getLength(); i++)
			{
				FieldBase champ = membre.creerChamp();
				// Every value gets a fresh field of its member's type, so a repeated xsd:int
				// member gets one IntegerField per occurrence.
				champ.parse(valeurs.item(i).getTextContent());
				if (membre.repete)
				{
					((Tableau) m_membres.get(membre.nom)).m_elements.add(champ.toWDObjet());
				}
				else
				{
					// For a member that does not repeat, each match replaces the previous one, so
					// the last occurrence in document order is kept.
					m_membres.put(membre.nom, champ.toWDObjet());
				}
			}
		}
	}

	@Override
	public WDObjet get(String membre)
	{
		WDObjet valeur = m_membres.get(membre);
		// Names that are not members go to WDObjet's own lookup.
		return valeur != null ? valeur : super.get(membre);
	}

	// copie chaque membre d'une entité du même élément (le résultat d'un appel)
	@Override
	public void setValeur(WDObjet valeur)
	{
		for (Map.Entry<String, WDObjet> membre : m_membres.entrySet())
		{
			// Each member pulls the same name from the source object and converts it through its
			// own setValeur. A Tableau member therefore copies occurrence by occurrence.
			membre.getValue().setValeur(valeur.get(membre.getKey()));
		}
	}

	/**
	 * Membre répété : ses valeurs, à partir de 1.
	 */
	private static class Tableau extends WDObjet
	{
		/**
		 * Holds the occurrences in the order received; the list index is the 1-based subscript
		 * minus one.
		 */
		private final List<WDObjet> m_elements = new ArrayList<WDObjet>();

		@Override
		public WDObjet get(WDObjet indice)
		{
			int i = indice.getInt();
			// Subscripts run from 1 to size. With 3 elements, 3 returns the element at index 2,
			// while 0 and 4 throw.
			if (i < 1 || i > m_elements.size())
			{
				throw new WDException("Indice " + i + " hors du tableau (" + m_elements.size() + " \u00e9l\u00e9ments)");
			}
			return m_elements.get(i - 1);
		}

		@Override
		public WDObjet getProp(EWDPropriete propriete)
		{
			// PROP_OCCURRENCE is computed from the list size on each call. Other properties go to
			// WDObjet.
			return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier(m_elements.size()) : super.getProp(propriete);
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			// The list is cleared before copying, so the result holds exactly the source's
			// occurrences 1 to PROP_OCCURRENCE and nothing left over.
			m_elements.clear();
			int occurrences = valeur.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
			for (int i = 1; i <= occurrences; i++)
			{
				m_elements.add(valeur.get(new WDEntier(i)));
			}
		}
	}
}
