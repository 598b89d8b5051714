/*
 * Holds one WSDL binding: its name, the portType it implements, its SOAP version and default
 * style, and its operations. The binding creates its operations itself through addOperation, so
 * every BindingOperation points back to the binding that holds it. WsdlDefinitions creates
 * bindings either when they are defined or as a reference flagged by the pending field.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding d'un WSDL : le portType qu'il lie à SOAP, sa version, son style et ses opérations.
 */
public class WsdlBinding
{
	private final WsdlDefinitions definitions;
	private final QualifiedName nom;
	/**
	 * Set through setPending for a binding created from a reference before its definition is read.
	 */
	private boolean pending;
	private WsdlPortType portType;
	private SoapVersion soapVersion;
	private String style;
	private final List<BindingOperation> operations = new ArrayList<BindingOperation>();

	WsdlBinding(WsdlDefinitions definitions, QualifiedName nom)
	{
		this.definitions = definitions;
		this.nom = nom;
	}

	WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	void setPending(boolean pending)
	{
		this.pending = pending;
	}

	WsdlPortType getPortType()
	{
		return portType;
	}

	void setPortType(WsdlPortType portType)
	{
		this.portType = portType;
	}

	void setSoapVersion(SoapVersion soapVersion)
	{
		this.soapVersion = soapVersion;
	}

	void setStyle(String style)
	{
		this.style = style;
	}

	BindingOperation addOperation(String nom)
	{
		// Operations keep their declaration order, and duplicate names are kept as separate
		// entries.
		BindingOperation operation = new BindingOperation(this, nom);
		operations.add(operation);
		return operation;
	}
}
