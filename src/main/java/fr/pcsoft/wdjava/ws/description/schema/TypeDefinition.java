/*
 * Base of schema types: it records the owning schema and a name.
 */
package fr.pcsoft.wdjava.ws.description.schema;

/**
 * Type défini dans un schéma, nommé ou en ligne.
 */
public abstract class TypeDefinition
{
	private final SchemaDocument schema;
	/**
	 * Package-visible so SchemaDocument can build the lookup key from it.
	 */
	final String nom;

	TypeDefinition(SchemaDocument schema, String nom)
	{
		this.schema = schema;
		this.nom = nom;
	}

	public SchemaDocument getSchema()
	{
		return schema;
	}
}
