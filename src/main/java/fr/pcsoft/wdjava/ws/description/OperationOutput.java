/*
 * Output message of a portType operation.
 */
package fr.pcsoft.wdjava.ws.description;

public class OperationOutput extends OperationMessage
{
	public OperationOutput()
	{
	}

	/**
	 * Goes through setName, so a null name is stored as "".
	 */
	OperationOutput(String nom)
	{
		setName(nom);
	}
}
