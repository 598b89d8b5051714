/*
 * Lets an input mask read a field's displayed text and selection, and store the value it parses.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * Un champ que lisent et renseignent les masques de saisie.
 */
public interface ChampSaisie
{
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	// la valeur que le masque tire du texte, sans changer l'affichage
	void modifValeurInterne(String valeur);
}
