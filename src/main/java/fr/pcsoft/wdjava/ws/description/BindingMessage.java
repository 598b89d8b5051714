/*
 * Adds to a named operation message the list of WSDL messages used as its SOAP headers, in the
 * order they are added.
 */
package fr.pcsoft.wdjava.ws.description;

import java.util.ArrayList;
import java.util.List;

/**
 * Message d'une opération de binding : son nom et les messages de ses en-têtes SOAP.
 */
public abstract class BindingMessage extends OperationMessage
{
	/**
	 * addHeader only appends, so headers keep their order and a message added twice appears twice.
	 */
	private final List<WsdlMessage> headers = new ArrayList<WsdlMessage>();

	void addHeader(WsdlMessage header)
	{
		headers.add(header);
	}
}
