package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * Analyseur des requêtes d'un dialecte.
 */
public interface QueryParser
{
}
