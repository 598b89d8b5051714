/*
 * Root of a parsed description: it holds where the WSDL was read from and its one WsdlDefinitions,
 * which is created with this object. The find methods turn plain names into qualified names in the
 * target namespace and read the definitions' maps. Each returns null when the name is missing.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Description d'un service web, lue dans son WSDL et dans les documents qu'il importe.
 */
public class WsdlDescription
{
	private String location;
	/**
	 * Built in the field initializer, so getDefinitions is never null and its SchemaContainer
	 * shares this description.
	 */
	private final WsdlDefinitions definitions = new WsdlDefinitions(this);

	void setLocation(String location)
	{
		this.location = location;
	}

	String getLocation()
	{
		return location;
	}

	WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	// un nom simple est cherché dans l'espace de noms cible
	WsdlMessage findMessage(String nom)
	{
		// For example, "GetPrix" is searched as {targetNamespace}GetPrix, so a message in another
		// namespace needs the QualifiedName form.
		return findMessage(definitions.getQualifiedName(nom));
	}

	WsdlMessage findMessage(QualifiedName nom)
	{
		return definitions.messages.get(nom);
	}

	WsdlPortType findPortType(String nom)
	{
		return findPortType(definitions.getQualifiedName(nom));
	}

	WsdlPortType findPortType(QualifiedName nom)
	{
		return definitions.portTypes.get(nom);
	}

	WsdlBinding findBinding(String nom)
	{
		return findBinding(definitions.getQualifiedName(nom));
	}

	WsdlBinding findBinding(QualifiedName nom)
	{
		return definitions.bindings.get(nom);
	}
}
