/*
 * Lists the kinds a portType operation can take.
 */
package fr.pcsoft.wdjava.ws.description;

/**
 * Sorte d'une opération de portType, d'après l'ordre de son entrée et de sa sortie.
 */
public enum OperationType
{
	NONE,
	ONE_WAY,
	REQUEST_RESPONSE,
	SOLICIT_RESPONSE,
	NOTIFICATION
}
