/*
 * Checked exception that XmlUtils throws when a parser cannot be built or a document cannot be
 * read or parsed; it keeps only the message.
 */
package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception
{
	public XmlException(final String message)
	{
		super(message);
	}

	// code d'erreur transmis aux erreurs qui en découlent : une erreur XML n'en a pas en propre
	public int getErrorCode()
	{
		return 0;
	}
}
