/*
 * Holds a named service port, with its binding and its endpoint address, both set after creation.
 */
package fr.pcsoft.wdjava.ws.description;

/**
 * Port d'un service : son binding et l'adresse où il répond.
 */
public class WsdlPort
{
	private final String nom;
	private WsdlBinding binding;
	private String address;

	WsdlPort(String nom)
	{
		this.nom = nom;
	}

	void setBinding(WsdlBinding binding)
	{
		this.binding = binding;
	}

	void setAddress(String address)
	{
		this.address = address;
	}
}
