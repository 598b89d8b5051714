/*
 * Enumerates the two SOAP versions a binding may declare.
 */
package fr.pcsoft.wdjava.ws.soap;

/**
 * Version du protocole SOAP d'un binding.
 */
public enum SoapVersion
{
	VERSION_11,
	VERSION_12
}
