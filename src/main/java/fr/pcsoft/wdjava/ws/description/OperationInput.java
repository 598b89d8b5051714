/*
 * Input message of a portType operation.
 */
package fr.pcsoft.wdjava.ws.description;

public class OperationInput extends OperationMessage
{
	public OperationInput()
	{
	}

	/**
	 * Goes through setName, so a null name is stored as "".
	 */
	OperationInput(String nom)
	{
		setName(nom);
	}
}
