/*
 * Holds a named WSDL service and its ports in declaration order, with a link back to the
 * definitions that created it.
 */
package fr.pcsoft.wdjava.ws.description;

import java.util.ArrayList;
import java.util.List;

/**
 * Service d'un WSDL et ses ports.
 */
public class WsdlService
{
	private final WsdlDefinitions definitions;
	private final String nom;
	private final List<WsdlPort> ports = new ArrayList<WsdlPort>();

	WsdlService(WsdlDefinitions definitions, String nom)
	{
		this.definitions = definitions;
		this.nom = nom;
	}

	WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	WsdlDescription getDescription()
	{
		// Reaches the description through the definitions, so the service needs no link of its
		// own.
		return definitions.getDescription();
	}

	WsdlPort addPort(String nom)
	{
		WsdlPort port = new WsdlPort(nom);
		ports.add(port);
		return port;
	}
}
