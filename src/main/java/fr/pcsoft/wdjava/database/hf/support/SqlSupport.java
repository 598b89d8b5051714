/*
 * Turns table and column definitions into standard SQL, and turns values into JDBC-ready objects
 * or SQL literals. buildCreateTableSql writes one clause per non-virtual column through
 * formatColumnDefinition. That method maps the column's type code to a SQL type and adds DEFAULT
 * through formatValue. Every name goes through quoteName. buildUrlWithOptions builds on
 * buildConnectionUrl and appends extra parameters to its query string.
 */
package fr.pcsoft.wdjava.database.hf.support;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.math.BigDecimal;

/**
 * SQL du standard, commun aux dialectes : noms entre guillemets, types SQL des rubriques, URL JDBC.
 */
public class SqlSupport
{
	// valeur Java que JDBC attend pour le type de rubrique
	public static Object convertValue(Object valeur, int type)
	{
		// null and binary data pass through untouched; any other value is read as text first.
		if (valeur == null || valeur instanceof byte[])
		{
			return valeur;
		}
		final String texte = valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : valeur.toString();
		switch (type)
		{
		case 3: case 4: case 5: case 9: case 24: case 25: case 26: case 27: case 36: case 38:
			// The text is trimmed before parsing, and text that is not a number throws
			// NumberFormatException: "12 " gives 12L, but "1,5" fails.
			return Long.valueOf(texte.trim());
		case 6: case 7: case 41:
			return Double.valueOf(texte.trim());
		case 17:
			return new BigDecimal(texte.trim());
		case 37:
			// Only "1" or "true" in any case give true; any other text, including "yes", gives
			// false.
			return Boolean.valueOf(texte.trim().equals("1") || texte.trim().equalsIgnoreCase("true"));
		default:
			// Type codes not listed keep the text.
			return texte;
		}
	}

	public static String quoteName(String name)
	{
		// Inner double quotes are doubled: a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	// littéral SQL d'une valeur (clause DEFAULT des créations de table)
	public static String formatValue(Object valeur)
	{
		if (valeur == null)
		{
			return "NULL";
		}
		// Numbers and booleans are written bare, such as 3.5 or true. Any other value becomes a
		// quoted string with its quotes doubled, so O'Neil gives 'O''Neil'.
		if (valeur instanceof Number || valeur instanceof Boolean)
		{
			return valeur.toString();
		}
		return "'" + valeur.toString().replace("'", "''") + "'";
	}

	public static String formatColumnDefinition(TableDefinition table, ColumnDefinition column)
	{
		final StringBuilder sb = new StringBuilder(quoteName(column.getSqlName(false, null))).append(' ');
		switch (column.getType())
		{
		case 3: case 4: case 9: case 36:
			sb.append("SMALLINT");
			break;
		case 5: case 26: case 38:
			sb.append("INTEGER");
			break;
		case 24: case 25: case 27:
			sb.append("BIGINT");
			break;
		case 6:
			sb.append("REAL");
			break;
		case 7: case 41:
			sb.append("DOUBLE PRECISION");
			break;
		case 17:
			sb.append("DECIMAL");
			break;
		case 37:
			sb.append("BOOLEAN");
			break;
		case 11:
			sb.append("DATE");
			break;
		case 14:
			sb.append("TIME");
			break;
		case 34:
			sb.append("TIMESTAMP");
			break;
		case 29: case 30: case 40:
			sb.append("BLOB");
			break;
		default:
			// Any type code not listed becomes VARCHAR with the column's size.
			sb.append("VARCHAR(").append(column.getSize()).append(')');
		}
		// DEFAULT is written only when a default exists and the column doesn't ask to ignore it.
		if (column.getDefaultValue() != null && !column.isDefaultValueIgnored())
		{
			sb.append(" DEFAULT ").append(formatValue(column.getDefaultValue()));
		}
		if (!column.isNullable())
		{
			sb.append(" NOT NULL");
		}
		return sb.toString();
	}

	public static String[] buildCreateTableSql(TableDefinition table)
	{
		final StringBuilder sb = new StringBuilder("CREATE TABLE ").append(quoteName(table.getSqlName(false, null))).append(" (");
		final StringBuilder primaryKey = new StringBuilder();
		String separateur = "";
		for (ColumnDefinition column : table.getColumns().values())
		{
			if (column.isVirtual())
			{
				continue;
			}
			sb.append(separateur).append(formatColumnDefinition(table, column));
			separateur = ", ";
			// Primary key columns gather, in column order, into one composite clause: key columns
			// a and b give PRIMARY KEY ("a", "b").
			if (column.isPrimaryKey())
			{
				primaryKey.append(primaryKey.length() > 0 ? ", " : "").append(quoteName(column.getSqlName(false, null)));
			}
		}
		if (primaryKey.length() > 0)
		{
			sb.append(", PRIMARY KEY (").append(primaryKey).append(')');
		}
		// One statement, wrapped in an array. If every column is virtual, the list comes out
		// empty, as in CREATE TABLE "t" ().
		return new String[] { sb.append(')').toString() };
	}

	// serveur : adresse avec le préfixe JDBC du pilote (ex. jdbc:mariadb://hote)
	public static String buildConnectionUrl(String nomServeur, String nomBase, String utilisateur, String motDePasse, int port)
	{
		final StringBuilder sb = new StringBuilder(nomServeur);
		// A negative port leaves the server address as given. Server S, base db, port 3306, user u
		// and password p give S:3306/db?user=u&password=p.
		if (port > -1)
		{
			sb.append(':').append(port);
		}
		sb.append('/').append(nomBase);
		if (utilisateur != null && !utilisateur.equals(""))
		{
			sb.append("?user=").append(utilisateur);
			// The password is written only after a user name.
			if (motDePasse != null && !motDePasse.equals(""))
			{
				sb.append("&password=").append(motDePasse);
			}
		}
		return sb.toString();
	}

	// les paramètres s'ajoutent aux options de l'URL
	public static String buildUrlWithOptions(String host, String database, String user, String password, long offset,
			long maxRead, String parameters, boolean returnRowId)
	{
		final String url = buildConnectionUrl(host, database, user, password, -1);
		if (parameters == null || parameters.equals(""))
		{
			return url;
		}
		// Parameters join with & when the URL already has a user query, else with ?. With no user,
		// parameters a=1 give S/db?a=1.
		return url + (url.indexOf('?') < 0 ? '?' : '&') + parameters;
	}
}
