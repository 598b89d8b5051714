/*
 * Holds a simple schema type, with the qualified name of the type it builds on.
 */
package fr.pcsoft.wdjava.ws.description.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * Type simple d'un schéma et le type qu'il reprend.
 */
public class SimpleType extends TypeDefinition
{
	private QualifiedName type;

	SimpleType(SchemaDocument schema, String nom)
	{
		super(schema, nom);
	}

	public void setType(QualifiedName type)
	{
		this.type = type;
	}
}
