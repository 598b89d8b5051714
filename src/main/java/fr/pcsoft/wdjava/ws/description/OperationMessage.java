/*
 * Base for every operation message: it holds the name used for matching and the WSDL message it
 * refers to. The name is never null, so WsdlPortType can compare names directly.
 */
package fr.pcsoft.wdjava.ws.description;

/**
 * Message nommé d'une opération (entrée, sortie ou erreur) ; sans nom, il se nomme "".
 */
public abstract class OperationMessage
{
	private String nom = "";
	private WsdlMessage message;

	void setName(String nom)
	{
		// Null becomes "", so an input declared without a name matches another one declared
		// without a name in WsdlPortType.accorde.
		this.nom = nom != null ? nom : "";
	}

	String getName()
	{
		return nom;
	}

	void setMessage(WsdlMessage message)
	{
		this.message = message;
	}
}
