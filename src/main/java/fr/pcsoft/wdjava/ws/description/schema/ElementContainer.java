/*
 * Lets a parser add element declarations to any container the same way.
 */
package fr.pcsoft.wdjava.ws.description.schema;

/**
 * Ce qui contient des déclarations d'éléments : un type complexe, un contenu dérivé.
 */
public interface ElementContainer
{
	void addElement(ElementDeclaration element);
}
