/*
 * Holds one side of a complex type's derivation: its base type, its attribute maps and its element
 * declarations. ComplexType.resolve reads the elements list directly.
 */
package fr.pcsoft.wdjava.ws.description.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extension ou restriction d'un type : son type de base, ses attributs et ses éléments.
 */
public class ContentDefinition implements ElementContainer
{
	private QualifiedName base;
	private final List<Map<QualifiedName, QualifiedName>> attributeList = new ArrayList<Map<QualifiedName, QualifiedName>>();
	/**
	 * Package-visible so ComplexType.resolve can walk it.
	 */
	final List<ElementDeclaration> elements = new ArrayList<ElementDeclaration>();

	public void setBase(QualifiedName base)
	{
		this.base = base;
	}

	public List<Map<QualifiedName, QualifiedName>> getAttributeList()
	{
		// Returns the live list, so callers add attribute maps to it directly.
		return attributeList;
	}

	@Override
	public void addElement(ElementDeclaration element)
	{
		elements.add(element);
	}
}
