/*
 * Holds an immutable namespace, local name and prefix, replacing null arguments with the class
 * defaults so no field is ever null. Equality and hashing compare only namespace and local name,
 * ignoring case and ignoring the prefix entirely.
 */
package fr.pcsoft.wdjava.xml;

public class QualifiedName
{
	private static final String defaultPrefix		= "";
	private static final String defaultNamespace	= "";

	private final String namespaceUri;
    private final String localName;
    private final String prefix;

    public QualifiedName(String localName)
    {
        this(defaultNamespace, localName, defaultPrefix);
    }

    public QualifiedName(String namespace, String localName)
    {
        this(namespace, localName, defaultPrefix);
    }

    public QualifiedName(String namespace, String localName, String prefix)
    {
        namespaceUri = namespace != null ? namespace : defaultNamespace;
        this.localName = localName != null ? localName : defaultPrefix;
        this.prefix = prefix != null ? prefix : defaultPrefix;
    }

    public final String getPrefix()
    {
        return prefix;
    }

    public final String getNamespaceURI()
    {
        return namespaceUri;
    }

    public final String getLocalName()
    {
        return localName;
    }

    @Override
    public boolean equals(Object obj)
    {
		boolean bRet = false;
		// Two names with different prefixes but the same namespace and local name, such as p:Item
		// and q:ITEM in one namespace, are equal.
		if (obj instanceof QualifiedName)
		{
			QualifiedName	other	= (QualifiedName) obj;
			if (namespaceUri.equalsIgnoreCase(other.namespaceUri) && localName.equalsIgnoreCase(other.localName))
			{
				bRet = true;
			}
		}
		return bRet;
    }

	@Override
	public int hashCode()
	{
		// Locale.ROOT keeps lower-casing independent of the default locale; names differing only
		// in ASCII letter case hash alike, matching equals for them.
		return namespaceUri.toLowerCase(java.util.Locale.ROOT).hashCode() ^ localName.toLowerCase(java.util.Locale.ROOT).hashCode();
	}
}
