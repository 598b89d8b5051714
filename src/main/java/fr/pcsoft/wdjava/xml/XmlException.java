package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception
{
	public XmlException(final String message)
	{
		super(message);
	}
}
