/*
 * Holds one element declaration with its name, its type given by qualified name and, once
 * resolved, the TypeDefinition behind it. It also holds its wrapped flag, its occurrence bounds
 * and its attribute map, each filled through a setter after creation.
 */
package fr.pcsoft.wdjava.ws.description.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Map;

/**
 * Déclaration d'un élément : son type, nommé ou défini en ligne, ses occurrences (-1 : sans borne) et ses attributs.
 */
public class ElementDeclaration
{
	private final String nom;
	/**
	 * The declared type name. It stays null for an element whose type is defined inline.
	 */
	private QualifiedName type;
	/**
	 * Package-visible so ComplexType.resolve can test it. It is set either when the type is inline
	 * or by that resolution.
	 */
	TypeDefinition typeDefinition;
	private boolean wrapped;
	private int minOccurs;
	private int maxOccurs;
	private Map<QualifiedName, QualifiedName> attributes;

	ElementDeclaration(String nom)
	{
		this.nom = nom;
	}

	public QualifiedName getType()
	{
		return type;
	}

	public void setType(QualifiedName type)
	{
		this.type = type;
	}

	public void setTypeDefinition(TypeDefinition typeDefinition)
	{
		this.typeDefinition = typeDefinition;
	}

	public void setWrapped(boolean wrapped)
	{
		this.wrapped = wrapped;
	}

	public void setMinOccurs(int minOccurs)
	{
		this.minOccurs = minOccurs;
	}

	public void setMaxOccurs(int maxOccurs)
	{
		this.maxOccurs = maxOccurs;
	}

	public void setAttributes(Map<QualifiedName, QualifiedName> attributes)
	{
		this.attributes = attributes;
	}
}
