/*
 * Calls one operation of a SOAP web service and turns the answer into a WDWSEntiteXSD.
 * invoquerMethode gets the service description, runs echanger on a new thread and blocks until it
 * ends. echanger posts an empty operation element inside a SOAP envelope and returns the first
 * element in the response body. A fault in that element, or any transport or parse error, becomes
 * a WDException. Otherwise the element fills a new entity named after its local name.
 */
package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlUtils;

/**
 * Client d'un service d'un web service (SOAP 1.1, document/literal). Il l'appelle au point d'accès que donne la
 * propriété système wdjava.ws.endpoint.&lt;nom du web service&gt;, à défaut à l'adresse du service dans le WSDL.
 */
public class WDClientWS
{
	private static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final QualifiedName FAULT = new QualifiedName(NS_SOAP, "Fault");

	private final String m_nomWS;
	private final String m_service;

	WDClientWS(String nomWS, String service)
	{
		m_nomWS = nomWS;
		m_service = service;
	}

	/**
	 * Appelle l'opération et rend l'entité de sa réponse. L'échange HTTP se fait sur un autre thread (l'application
	 * appelle depuis le thread de l'interface) et l'appelant attend sa fin ; une erreur SOAP ou de transport lève
	 * l'erreur du runtime. Les opérations du service ne prennent pas de paramètre.
	 */
	public WDObjet invoquerMethode(final String methode, WDObjet[] parametres)
	{
		final WDDescriptionWSDL description = WDWSManager.getDescription(m_nomWS);
		// The FutureTask carries echanger's result or exception back to this thread. get wraps a
		// failure in ExecutionException, and the code below unwraps it.
		FutureTask<Element> echange = new FutureTask<Element>(() -> echanger(description, methode));
		// A new thread for each call, named after the service and the operation. The caller stays
		// blocked in get for the whole exchange, and no timeout is set on it.
		new Thread(echange, m_nomWS + "." + methode).start();
		Element reponse;
		try
		{
			reponse = echange.get();
		}
		catch (ExecutionException | InterruptedException e)
		{
			// An interruption has no cause of its own, so the InterruptedException itself is
			// reported.
			Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
			throw new WDException(m_nomWS + "." + methode + " : " + cause, cause);
		}
		// A fault comes back as an ordinary result rather than an exception, so it is checked here
		// after the wait.
		if (FAULT.equals(XmlUtils.getQualifiedName(reponse)))
		{
			// The message is the text of the first faultstring element, in any namespace.
			throw new WDException(reponse.getElementsByTagNameNS("*", "faultstring").item(0).getTextContent());
		}
		WDWSEntiteXSD entite = new WDWSEntiteXSD(m_nomWS, reponse.getLocalName());
		entite.remplir(reponse);
		return entite;
	}

	// envoie la requête et rend le contenu du corps SOAP de la réponse
	private Element echanger(WDDescriptionWSDL description, String methode) throws Exception
	{
		// The system property, when set, wins over the WSDL address. It is read on every call, so
		// it can change from one call to the next.
		String adresse = System.getProperty("wdjava.ws.endpoint." + m_nomWS, description.getAdresse(m_service));
		HttpURLConnection connexion = (HttpURLConnection) new URL(adresse).openConnection();
		try
		{
			connexion.setDoOutput(true);
			connexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// SOAP 1.1 expects the action value in double quotes.
			connexion.setRequestProperty("SOAPAction", "\"" + description.getAction(methode) + "\"");
			try (OutputStream sortie = connexion.getOutputStream())
			{
				// The body holds only the operation, as an empty element in the service namespace,
				// and methode goes into the XML as it is.
				sortie.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + NS_SOAP + "\"><soap:Body><" + methode
					+ " xmlns=\"" + description.getEspaceDeNoms() + "\"/></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
			}
			// une erreur SOAP arrive avec un statut d'erreur
			int statut = connexion.getResponseCode();
			Node corps;
			// getInputStream throws for an error status, so from 400 up the body is read from
			// getErrorStream instead.
			try (InputStream entree = statut < 400 ? connexion.getInputStream() : connexion.getErrorStream())
			{
				// Only the first Body in the SOAP 1.1 envelope namespace counts. If there is none,
				// item(0) gives null.
				corps = XmlUtils.getDocumentBuilder().parse(entree).getElementsByTagNameNS(NS_SOAP, "Body").item(0);
			}
			Element reponse = corps != null ? XmlUtils.getFirstChild(corps, Element.class) : null;
			// A reply with no body, or a body with no element child, ends as an IOException that
			// carries the status, such as HTTP 502.
			if (reponse == null)
			{
				throw new IOException("HTTP " + statut + " sans r\u00e9ponse SOAP");
			}
			return reponse;
		}
		finally
		{
			// disconnect runs on every path, a failed parse included, before the result or the
			// exception reaches the FutureTask.
			connexion.disconnect();
		}
	}
}
