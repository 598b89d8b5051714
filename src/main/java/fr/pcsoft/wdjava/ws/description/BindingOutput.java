/*
 * Output message of a binding operation, with its SOAP headers.
 */
package fr.pcsoft.wdjava.ws.description;

public class BindingOutput extends BindingMessage
{
}
