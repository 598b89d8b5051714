/*
 * Immutable column description built in one constructor call, except the components map, which
 * getComponents returns live for callers to fill. SQL names go through the dialect's quoteName
 * when quoting is asked. Key, index and identity questions are answered from the stored flags.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

/**
 * Description d'une colonne : type de rubrique, taille, valeur par défaut et clé.
 * Une clé composée est une colonne virtuelle faite de ses composantes.
 */
public class ColumnDefinition
{
	private final String name;
	private final int type;
	private final int size;
	private final boolean nullable;
	private final Object defaultValue;
	// 0 : pas de clé, 1 : clé unique, 2 : clé avec doublons
	private final int indexType;
	private final boolean primaryKey;
	private final boolean autoIncrement;
	/**
	 * Empty for a plain column.
	 */
	private final LinkedHashMap<String, ColumnDefinition> components = new LinkedHashMap<String, ColumnDefinition>();

	public ColumnDefinition(String name, int type, int size, boolean nullable, Object defaultValue, int indexType,
			boolean primaryKey, boolean autoIncrement)
	{
		this.name = name;
		this.type = type;
		this.size = size;
		this.nullable = nullable;
		this.defaultValue = defaultValue;
		this.indexType = indexType;
		this.primaryKey = primaryKey;
		this.autoIncrement = autoIncrement;
	}

	public String getSqlName(boolean quoted, SqlDialect dialect)
	{
		// With quoting, the dialect decides the form: AbstractSqlDialect turns client into
		// "client".
		return quoted ? dialect.quoteName(name) : name;
	}

	public String getColumnName(boolean quoted, SqlDialect dialect)
	{
		return getSqlName(quoted, dialect);
	}

	public int getType()
	{
		return type;
	}

	public int getSize()
	{
		return size;
	}

	public boolean isNullable()
	{
		return nullable;
	}

	public Object getDefaultValue()
	{
		return defaultValue;
	}

	// la valeur d'une colonne auto-incrémentée vient du SGBD
	public boolean isDefaultValueIgnored()
	{
		// Same answer as isAutoIncrement and isIdentity.
		return autoIncrement;
	}

	public int getIndexType()
	{
		return indexType;
	}

	public boolean isIndexed()
	{
		// A primary key counts as indexed even when indexType is 0.
		return primaryKey || indexType != 0;
	}

	public boolean isPrimaryKey()
	{
		return primaryKey;
	}

	public boolean isAutoIncrement()
	{
		return autoIncrement;
	}

	public boolean isIdentity()
	{
		return autoIncrement;
	}

	public LinkedHashMap<String, ColumnDefinition> getComponents()
	{
		// The map itself, not a copy: entries added here make the column a composite key, kept in
		// insertion order.
		return components;
	}

	public boolean isCompositeKey()
	{
		// Any component makes the column composite and, through isVirtual, virtual.
		return !components.isEmpty();
	}

	public boolean isVirtual()
	{
		return isCompositeKey();
	}
}
