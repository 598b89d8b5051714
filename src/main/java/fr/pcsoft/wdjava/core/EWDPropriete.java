/*
 * Names the properties handled by WDObjet.getProp and setProp; each name also labels the runtime
 * error raised when a value lacks that property.
 */
package fr.pcsoft.wdjava.core;

/**
 * Propriétés lues et écrites par getProp/setProp.
 */
public enum EWDPropriete
{
	PROP_ACTIVEAPPLICATION,
	PROP_ICONE,
	PROP_JOUR,
	PROP_MESSAGE,
	PROP_OCCURRENCE,
	PROP_SON,
	PROP_SUPPRIMABLE,
	PROP_TITRE,
	PROP_VALEUR
}
