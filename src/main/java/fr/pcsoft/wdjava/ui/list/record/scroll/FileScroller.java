package fr.pcsoft.wdjava.ui.list.record.scroll;

/**
 * Parcours d'un fichier de données par un champ liste qui lui est lié.
 */
public interface FileScroller
{
}
