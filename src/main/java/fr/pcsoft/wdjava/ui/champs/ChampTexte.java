/*
 * Exposes a field's value as text.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * Un champ dont la valeur se lit en texte.
 */
public interface ChampTexte
{
	String getString();
}
