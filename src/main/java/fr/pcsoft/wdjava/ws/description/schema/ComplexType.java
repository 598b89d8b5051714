/*
 * Represents a complex schema type whose element declarations are collected through addElement or
 * its ComplexContent. Once every schema is loaded, resolve links each element that names a type to
 * its TypeDefinition, looked up through the schema's SchemaContainer.
 */
package fr.pcsoft.wdjava.ws.description.schema;

import fr.pcsoft.wdjava.ws.description.PendingResolution;

import java.util.ArrayList;
import java.util.List;

/**
 * Type complexe d'un schéma : ses éléments et son contenu dérivé. Les types nommés de ses éléments sont résolus en
 * fin d'analyse.
 */
public class ComplexType extends TypeDefinition implements ElementContainer, PendingResolution
{
	private final List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();
	private final ComplexContent content = new ComplexContent();

	ComplexType(SchemaDocument schema, String nom)
	{
		super(schema, nom);
	}

	public ComplexContent getContent()
	{
		return content;
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		elements.add(element);
	}

	@Override
	public void resolve()
	{
		// All three lists are resolved: direct elements, then extension elements, then restriction
		// elements.
		resoudre(elements);
		resoudre(content.getExtension().elements);
		resoudre(content.getRestriction().elements);
	}

	private void resoudre(List<ElementDeclaration> declarations)
	{
		for (ElementDeclaration declaration : declarations)
		{
			// Declarations that already have a definition, such as an inline type, are skipped,
			// and so are those without a type name.
			if (declaration.typeDefinition == null && declaration.getType() != null)
			{
				// When no schema in the container defines the name, for instance an xsd built-in
				// type, findType returns null and the declaration stays unresolved.
				declaration.setTypeDefinition(getSchema().container.findType(declaration.getType()));
			}
		}
	}
}
