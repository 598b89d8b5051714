/*
 * Holds a WSDL message under its qualified name, together with its parts in declaration order. A
 * message created from a reference before its definition is flagged through setPending.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Message d'un WSDL et ses parts.
 */
public class WsdlMessage
{
	private final QualifiedName nom;
	private boolean pending;
	private final List<WsdlMessagePart> parts = new ArrayList<WsdlMessagePart>();

	WsdlMessage(QualifiedName nom)
	{
		this.nom = nom;
	}

	void setPending(boolean pending)
	{
		this.pending = pending;
	}

	WsdlMessagePart addPart(String nom)
	{
		// Each call appends a new part, so a repeated part name gives two parts.
		WsdlMessagePart part = new WsdlMessagePart(nom);
		parts.add(part);
		return part;
	}
}
