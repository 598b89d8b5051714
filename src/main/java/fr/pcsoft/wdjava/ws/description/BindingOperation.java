/*
 * Holds the concrete, SOAP-side view of one binding operation. WsdlBinding.addOperation creates it
 * with its owning binding and name, then the setters fill in the action, the style, the input, the
 * output and the faults, and finally link it to the abstract PortTypeOperation. Every field except
 * the binding and the name stays null until its setter is called.
 */
package fr.pcsoft.wdjava.ws.description;

import java.util.List;

/**
 * Opération d'un binding : son action SOAP, son style, ses messages et l'opération du portType qu'elle lie.
 */
public class BindingOperation
{
	/**
	 * The owning binding is fixed at creation; it is the object whose addOperation created this
	 * instance.
	 */
	private final WsdlBinding binding;
	private final String nom;
	private String soapAction;
	private String style;
	private BindingInput input;
	private BindingOutput output;
	private List<BindingFault> faults;
	private PortTypeOperation portTypeOperation;

	BindingOperation(WsdlBinding binding, String nom)
	{
		this.binding = binding;
		this.nom = nom;
	}

	WsdlBinding getBinding()
	{
		return binding;
	}

	void setSoapAction(String soapAction)
	{
		this.soapAction = soapAction;
	}

	void setStyle(String style)
	{
		this.style = style;
	}

	void setInput(BindingInput input)
	{
		this.input = input;
	}

	void setOutput(BindingOutput output)
	{
		this.output = output;
	}

	void setFaults(List<BindingFault> faults)
	{
		this.faults = faults;
	}

	void setPortTypeOperation(PortTypeOperation portTypeOperation)
	{
		this.portTypeOperation = portTypeOperation;
	}
}
