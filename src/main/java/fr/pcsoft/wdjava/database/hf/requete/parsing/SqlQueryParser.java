/*
 * Query parser bound to the dialect given at construction, as AbstractSqlDialect.createParser
 * creates it.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.SqlDialect;

/**
 * Analyseur des requêtes SQL, lié au dialecte qui l'a créé.
 */
public class SqlQueryParser implements QueryParser
{
	private final SqlDialect dialect;

	public SqlQueryParser(SqlDialect dialect)
	{
		this.dialect = dialect;
	}
}
