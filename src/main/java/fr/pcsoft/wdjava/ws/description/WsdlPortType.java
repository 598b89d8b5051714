/*
 * Holds a portType's abstract operations in declaration order and finds which one a binding
 * operation refers to. It matches the name, then the input and output message names when they are
 * given, which is how overloaded operations with the same name are told apart.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PortType d'un WSDL : ses opérations abstraites.
 */
public class WsdlPortType
{
	private final WsdlDefinitions definitions;
	private final QualifiedName nom;
	private boolean pending;
	private final List<PortTypeOperation> operations = new ArrayList<PortTypeOperation>();

	WsdlPortType(WsdlDefinitions definitions, QualifiedName nom)
	{
		this.definitions = definitions;
		this.nom = nom;
	}

	WsdlDefinitions getDefinitions()
	{
		return definitions;
	}

	void setPending(boolean pending)
	{
		this.pending = pending;
	}

	PortTypeOperation addOperation(String nom)
	{
		PortTypeOperation operation = new PortTypeOperation(nom);
		operations.add(operation);
		return operation;
	}

	/**
	 * L'opération de ce nom dont l'entrée et la sortie portent les noms des messages donnés ; un message non donné
	 * s'accorde avec tous.
	 */
	PortTypeOperation findOperation(String nom, OperationMessage entree, OperationMessage sortie)
	{
		// The first operation in declaration order that matches is returned. null means none
		// matches.
		for (PortTypeOperation operation : operations)
		{
			// Objects.equals makes the name comparison null-safe, so a null search name matches
			// only an operation whose name is null.
			if (Objects.equals(operation.nom, nom) && accorde(entree, operation.input) && accorde(sortie, operation.output))
			{
				return operation;
			}
		}
		return null;
	}

	private static boolean accorde(OperationMessage cherche, OperationMessage message)
	{
		// A null search message matches anything. Otherwise both names must be equal, with case
		// counted. For example, searching input "A" against an operation whose input is null
		// fails.
		return cherche == null || (message != null && cherche.getName().equals(message.getName()));
	}
}
