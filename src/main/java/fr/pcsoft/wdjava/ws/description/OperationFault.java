/*
 * Fault message of a portType operation.
 */
package fr.pcsoft.wdjava.ws.description;

public class OperationFault extends OperationMessage
{
}
