/*
 * Keeps a static, case-insensitive registry of the project's web services: the name is mapped to
 * the address of its WSDL, and the name is mapped to a WDDescriptionWSDL built the first time it
 * is needed. declarerWebService must run before getDescription for that name. Both methods are
 * synchronized, so one thread's first use parses the WSDL while others wait for the cached result.
 */
package fr.pcsoft.wdjava.ws;

import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

/**
 * Les web services du projet. Le WSDL d'un web service est le fichier associé à l'adresse de son WSDL (une ressource
 * de l'application) : il n'est jamais téléchargé.
 */
public class WDWSManager
{
	private static final Map<String, String> ms_adressesWSDL = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private static final Map<String, WDDescriptionWSDL> ms_descriptions = new TreeMap<String, WDDescriptionWSDL>(String.CASE_INSENSITIVE_ORDER);

	// appelé par le projet à sa création
	public static synchronized void declarerWebService(String nom, String adresseWSDL)
	{
		ms_adressesWSDL.put(nom, adresseWSDL);
		// Drops any description already parsed under this name, so the next getDescription reads
		// the newly declared address.
		ms_descriptions.remove(nom);
	}

	public static WDClientWS getClientWS(String nomWS, String service)
	{
		return new WDClientWS(nomWS, service);
	}

	// lu une fois, au premier usage
	static synchronized WDDescriptionWSDL getDescription(String nomWS)
	{
		WDDescriptionWSDL description = ms_descriptions.get(nomWS);
		if (description == null)
		{
			String adresseWSDL = ms_adressesWSDL.get(nomWS);
			// An undeclared name gets a null address, which maps to id 0, so it fails with the
			// same message as a WSDL that is not in the project.
			int idRessource = adresseWSDL != null ? WDProjet.getInstance().getIdFichierAssocie(adresseWSDL) : 0;
			if (idRessource == 0)
			{
				throw new WDException("WSDL du web service " + nomWS + " absent du projet");
			}
			try
			{
				description = new WDDescriptionWSDL(XmlUtils.parseDocument(XmlUtils.getDocumentBuilder(), adresseWSDL));
			}
			catch (XmlException e)
			{
				// A parsing error becomes a WDException that keeps the XmlException as its cause.
				// Nothing is cached, so the next call tries again.
				throw new WDException("WSDL du web service " + nomWS + " illisible : " + e, e);
			}
			// Stored only after a successful parse; later calls return this instance until
			// declarerWebService replaces the address.
			ms_descriptions.put(nomWS, description);
		}
		return description;
	}
}
