/*
 * Gives access to the name of the template a window is built from.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Une fenêtre vue par ses thèmes : le gabarit dont elle vient.
 */
public interface WindowBase
{
	String getNomGabarit();
}
