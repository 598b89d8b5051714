/*
 * Holds the two derivation parts of a complex type. Both are created empty and are never null.
 */
package fr.pcsoft.wdjava.ws.description.schema;

/**
 * Contenu dérivé d'un type complexe : son extension et sa restriction.
 */
public class ComplexContent
{
	/**
	 * The extension and restriction are final and created here, so callers fill them through the
	 * getters rather than setting new ones.
	 */
	private final ContentDefinition extension = new ContentDefinition();
	private final ContentDefinition restriction = new ContentDefinition();

	public ContentDefinition getExtension()
	{
		return extension;
	}

	public ContentDefinition getRestriction()
	{
		return restriction;
	}
}
