package fr.pcsoft.wdjava.database.hf;

/**
 * Dialecte SQL d'une base accédée par JDBC.
 */
public interface SqlDialect
{
	// nom de table ou de colonne tel que le SGBD l'attend dans une requête
	public String quoteName(String name);
}
