package fr.pcsoft.wdjava.database.hf;

/**
 * Fichier de données qu'un champ peut lier à sa source.
 */
public interface DatabaseFile
{
}
