/*
 * Stores the parsed top-level content of one WSDL: its messages, portTypes and bindings, each
 * keyed by qualified name, and its services in a list. Names given as plain strings are qualified
 * with targetNamespace, so setTargetNamespace must run before the first add with a string name.
 * The add methods, for definitions and for references alike, create a new object and store it
 * under its name. WsdlDescription reads the maps directly for its find methods.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Contenu de la balise racine d'un WSDL : ses schémas, messages, portTypes, bindings et services. Un élément
 * référencé avant d'être défini est ajouté sous son nom qualifié, en attente.
 */
public class WsdlDefinitions
{
	private final WsdlDescription description;
	private final SchemaContainer schemaContainer;
	private String targetNamespace;
	/**
	 * The maps are LinkedHashMaps, so iteration follows first insertion. They are package-visible
	 * so WsdlDescription can look names up without getters.
	 */
	final Map<QualifiedName, WsdlMessage> messages = new LinkedHashMap<QualifiedName, WsdlMessage>();
	final Map<QualifiedName, WsdlPortType> portTypes = new LinkedHashMap<QualifiedName, WsdlPortType>();
	final Map<QualifiedName, WsdlBinding> bindings = new LinkedHashMap<QualifiedName, WsdlBinding>();
	final List<WsdlService> services = new ArrayList<WsdlService>();

	WsdlDefinitions(WsdlDescription description)
	{
		this.description = description;
		schemaContainer = new SchemaContainer(description);
	}

	WsdlDescription getDescription()
	{
		return description;
	}

	SchemaContainer getSchemaContainer()
	{
		return schemaContainer;
	}

	void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace;
	}

	QualifiedName getQualifiedName(String nom)
	{
		// With no target namespace set yet, names are built with a null namespace and will not
		// match names qualified later.
		return new QualifiedName(targetNamespace, nom);
	}

	WsdlMessage addMessage(String nom)
	{
		return addMessageReference(getQualifiedName(nom));
	}

	WsdlMessage addMessageReference(QualifiedName nom)
	{
		WsdlMessage message = new WsdlMessage(nom);
		// put replaces any entry under the same name, so a later add with the same qualified name
		// makes the map hold the newer object.
		messages.put(nom, message);
		return message;
	}

	WsdlPortType addPortType(String nom)
	{
		return addPortType(getQualifiedName(nom));
	}

	WsdlPortType addPortType(QualifiedName nom)
	{
		WsdlPortType portType = new WsdlPortType(this, nom);
		portTypes.put(nom, portType);
		return portType;
	}

	WsdlBinding addBinding(String nom)
	{
		return addBindingReference(getQualifiedName(nom));
	}

	WsdlBinding addBindingReference(QualifiedName nom)
	{
		WsdlBinding binding = new WsdlBinding(this, nom);
		bindings.put(nom, binding);
		return binding;
	}

	WsdlService addService(String nom)
	{
		// Services are not keyed, so two services with the same name are both kept.
		WsdlService service = new WsdlService(this, nom);
		services.add(service);
		return service;
	}
}
