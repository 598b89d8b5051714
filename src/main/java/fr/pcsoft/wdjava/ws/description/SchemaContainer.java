/*
 * Gathers the SchemaDocuments of one description in the order addSchema creates them, and answers
 * named-type lookups across all of them. ComplexType.resolve goes through this container to link
 * element types once every schema is loaded.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.ws.description.schema.SchemaDocument;
import fr.pcsoft.wdjava.ws.description.schema.TypeDefinition;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Les schémas d'une description : ceux de ses types et ceux qu'ils importent.
 */
public class SchemaContainer
{
	private final WsdlDescription description;
	private final List<SchemaDocument> schemas = new ArrayList<SchemaDocument>();

	SchemaContainer(WsdlDescription description)
	{
		this.description = description;
	}

	WsdlDescription getDescription()
	{
		return description;
	}

	SchemaDocument addSchema(String location)
	{
		// Each call creates a new document bound to this container, even for a location already
		// added.
		SchemaDocument schema = new SchemaDocument(this, location);
		schemas.add(schema);
		return schema;
	}

	/**
	 * Le type nommé de ce nom qualifié dans l'un des schémas, null s'il n'y est pas.
	 */
	public TypeDefinition findType(QualifiedName nom)
	{
		// Schemas are searched in the order they were added, so if two define the same qualified
		// name, the first one added wins.
		for (SchemaDocument schema : schemas)
		{
			TypeDefinition type = schema.findType(nom);
			if (type != null)
			{
				return type;
			}
		}
		return null;
	}
}
