/*
 * Represents one schema loaded into a SchemaContainer: it holds its element declarations and its
 * types, and indexes the named types by qualified name in its target namespace. setTargetNamespace
 * must come before adding named types, because the namespace is read at the moment each type is
 * added. findType is the lookup that SchemaContainer calls for each schema in turn.
 */
package fr.pcsoft.wdjava.ws.description.schema;

import fr.pcsoft.wdjava.ws.description.SchemaContainer;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schéma XML d'une description : ses éléments et ses types, les types nommés rangés dans son espace de noms cible.
 */
public class SchemaDocument
{
	/**
	 * Package-visible so ComplexType can resolve types across every schema of the container.
	 */
	final SchemaContainer container;
	private final String location;
	private String targetNamespace;
	private String defaultNamespace;
	private final List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();
	/**
	 * Only named types are stored here, and a second type with the same qualified name replaces
	 * the first.
	 */
	private final Map<QualifiedName, TypeDefinition> types = new HashMap<QualifiedName, TypeDefinition>();

	public SchemaDocument(SchemaContainer container, String location)
	{
		this.container = container;
		this.location = location;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace;
	}

	public String getDefaultNamespace()
	{
		return defaultNamespace;
	}

	public void setDefaultNamespace(String defaultNamespace)
	{
		this.defaultNamespace = defaultNamespace;
	}

	public ElementDeclaration addElement(String nom)
	{
		ElementDeclaration element = new ElementDeclaration(nom);
		elements.add(element);
		return element;
	}

	public SimpleType addSimpleType(String nom, boolean isInline)
	{
		return ajouter(new SimpleType(this, nom), isInline);
	}

	public ComplexType addComplexType(String nom, boolean isInline)
	{
		return ajouter(new ComplexType(this, nom), isInline);
	}

	// un type défini en ligne n'a pas de nom sous lequel le chercher
	private <T extends TypeDefinition> T ajouter(T type, boolean isInline)
	{
		if (!isInline)
		{
			// With target namespace "urn:a", type "Client" is stored as {urn:a}Client. Without
			// one, the namespace is null.
			types.put(new QualifiedName(targetNamespace, type.nom), type);
		}
		return type;
	}

	public TypeDefinition findType(QualifiedName nom)
	{
		// Returns null when the name is absent, which SchemaContainer takes as a cue to try the
		// next schema.
		return types.get(nom);
	}
}
