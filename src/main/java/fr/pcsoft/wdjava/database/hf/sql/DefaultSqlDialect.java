/*
 * Minimal dialect: it builds a plain connection URL, lists column names and returns fixed name and
 * prefix strings from LN, while its other dialect hooks return null, false or 0 without touching a
 * connection. LN is built at class load through prepare and decode, in the same way as the other
 * dialects but with its own keys.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.util.Iterator;

public class DefaultSqlDialect
		extends AbstractSqlDialect
		implements SqlDialect {

private static final String[] LN = new String[] {
	//debut la liste des constantes de chaine
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	//fin la liste des constantes de chaine
};

/**
 * Each char is XORed with the key for its position modulo 5 (53, 120, 55, 37, 52); index 4, for
 * example, uses 52. The array is modified in place and the string is interned.
 */
private static String decode(char[] chaine) {
	int nbCar = chaine.length;
	int code;
	for (int i = 0; i < nbCar; i++) {
		char car = chaine[i];
		switch (i % 5) {
		case 0:
			code = 53;
			break;
		case 1:
			code = 120;
			break;
		case 2:
			code = 55;
			break;
		case 3:
			code = 37;
			break;
		default:
			code = 52;
		}
		chaine[i] = (char) (car ^ code);
	}
	return new String(chaine).intern();
}

/**
 * One-character literals get an extra XOR with 52, so together with decode's first key their net
 * key is 53 ^ 52 = 1.
 */
private static char[] prepare(String chaine) {
	char[] chaineTemporaire = chaine.toCharArray();
	if (chaineTemporaire.length == 1) {
		chaineTemporaire[0] = (char) (chaineTemporaire[0] ^ 52);
	}
	return chaineTemporaire;
}


@Override
public String formatColumns(TableDefinition table) {
	// Names are the keys of the table's column map, taken in its iteration order, with the
	// separator added before every name except the first; an empty map returns just the initial
	// buffer.
	StringBuffer sb = new StringBuffer(" ");
	int position = 0;
	Iterator iter = table.getColumns().keySet().iterator();
	while (iter.hasNext()) {
		if (position > 0) {
			sb.append("");
		}
		sb.append("").append(iter.next()).append("");
		++position;
	}
	return sb.toString();
}

/**
 * Column definitions, option URLs, quoted names and CREATE statements are not produced by this
 * dialect: each of these methods returns null.
 */
@Override
public String formatColumnDefinition(TableDefinition table, ColumnDefinition column) {
	return null;
}

@Override
public String buildConnectionUrl(String nomServeur, String nomBase,
																 String utilisateur, String motDePasse, int port) {
	// The port is always appended, even when negative, and user and password follow the base name
	// directly.
	StringBuffer sb = new StringBuffer("");
	sb.append(LN[2]).append(nomServeur).append(LN[1]).append(nomBase).append(
			utilisateur).append(motDePasse).append(LN[3]).append(port).append(
			LN[4]);
	return sb.toString();
}

@Override
public String buildUrlWithOptions(String host, String database,
																	String user, String password, long offset,
																	long maxRead, String parameters,
																	boolean returnRowId) {
	return null;
}

@Override
public long queryColumnMax(TableDefinition ht, ColumnDefinition column) {
	// Always 0; no query is run.
	return 0L;
}

@Override
public String quoteName(String name) {
	return null;
}

@Override
public String[] buildCreateTableSql(TableDefinition td) {
	return null;
}

@Override
public boolean isAutoIncrement(TableDefinition table, ColumnDefinition column) {
	return false;
}

@Override
public boolean supportsSchemas() {
	return false;
}

@Override
public int getErrorType() {
	return 0;
}

public String getDialectName() {
	return LN[0];
}

@Override
public String getUrlPrefix() {
	return LN[5];
}

}
