/*
 * Holds one abstract operation of a portType: its name, its kind, its optional parameterOrder, and
 * its input, output and fault messages, each set after creation. WsdlPortType.findOperation reads
 * the name, the input and the output directly to match binding operations to this one.
 */
package fr.pcsoft.wdjava.ws.description;

import java.util.List;

/**
 * Opération abstraite d'un portType : ses messages d'entrée, de sortie et d'erreur.
 */
public class PortTypeOperation
{
	/**
	 * The name is fixed at creation and compared by WsdlPortType.findOperation.
	 */
	final String nom;
	private boolean pending;
	private OperationType type;
	private String parameterOrder;
	/**
	 * Left package-visible so findOperation can compare message names. Both stay null until set,
	 * and a null one matches only a search that gives no message.
	 */
	OperationInput input;
	OperationOutput output;
	private List<OperationFault> faults;

	PortTypeOperation(String nom)
	{
		this.nom = nom;
	}

	void setPending(boolean pending)
	{
		this.pending = pending;
	}

	void setType(OperationType type)
	{
		this.type = type;
	}

	void setParameterOrder(String parameterOrder)
	{
		this.parameterOrder = parameterOrder;
	}

	void setInput(OperationInput input)
	{
		this.input = input;
	}

	void setOutput(OperationOutput output)
	{
		this.output = output;
	}

	void setFaults(List<OperationFault> faults)
	{
		this.faults = faults;
	}
}
