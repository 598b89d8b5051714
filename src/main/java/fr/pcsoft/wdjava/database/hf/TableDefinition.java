/*
 * Table description whose column map, kept in insertion order, is handed out live for callers to
 * fill. Names are quoted through the dialect the same way as ColumnDefinition's.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

/**
 * Description d'une table : son nom et ses colonnes dans l'ordre de déclaration.
 */
public class TableDefinition
{
	private final String name;
	private final LinkedHashMap<String, ColumnDefinition> columns = new LinkedHashMap<String, ColumnDefinition>();

	public TableDefinition(String name)
	{
		this.name = name;
	}

	public LinkedHashMap<String, ColumnDefinition> getColumns()
	{
		return columns;
	}

	public String getSqlName(boolean quoted, SqlDialect dialect)
	{
		return quoted ? dialect.quoteName(name) : name;
	}

	public String getTableName(boolean quoted, SqlDialect dialect)
	{
		return getSqlName(quoted, dialect);
	}

	public boolean hasAutoIncrement()
	{
		// Linear scan that stops at the first auto-increment column; a table with no columns gives
		// false.
		for (ColumnDefinition column : columns.values())
		{
			if (column.isAutoIncrement())
			{
				return true;
			}
		}
		return false;
	}
}
