/*
 * A single shared instance, ref, stands for every unallocated variable; because it overrides
 * nothing, every operation reaches valeurPour and throws.
 */
package fr.pcsoft.wdjava.core;

/**
 * Valeur d'une variable qui n'est pas encore allouée : toute opération lève l'erreur du runtime.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
