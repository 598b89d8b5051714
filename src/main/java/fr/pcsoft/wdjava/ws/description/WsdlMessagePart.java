/*
 * Holds a named message part and the qualified name of the type or element that describes it.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Part d'un message : son nom et le type ou l'élément qui la décrit.
 */
public class WsdlMessagePart
{
	private final String nom;
	private QualifiedName typeName;

	WsdlMessagePart(String nom)
	{
		this.nom = nom;
	}

	void setTypeName(QualifiedName typeName)
	{
		this.typeName = typeName;
	}
}
