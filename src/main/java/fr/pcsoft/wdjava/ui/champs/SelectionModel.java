package fr.pcsoft.wdjava.ui.champs;

/**
 * Modèle de la sélection d'un champ liste, quand elle n'est pas gardée par le champ lui-même.
 */
public interface SelectionModel
{
}
