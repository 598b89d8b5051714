/*
 * Adapts the shared SQL dialect to a database whose default name comes from the running
 * application. Most formatting, value conversion and URL building is handed to SqlSupport.
 * Connection setup, error classification and the column maximum and auto-increment probes are done
 * here. Every SQL or URL fragment comes from LN, which is built once at class load by passing each
 * literal through prepare and then decode. queryColumnMax and isAutoIncrement run statements on
 * the inherited connection and, on failure, store the error in the inherited errorCode and
 * errorMessage fields, which getErrorType then reports.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.support.SqlSupport;

import java.sql.SQLException;

public class ApplicationSqlDialect
		extends AbstractSqlDialect
		implements SqlDialect {

/**
 * Filled during class initialisation and read only by index, so inserting or reordering a literal
 * shifts every LN[n] used below.
 */
private static final String[] LN = new String[] {
	//debut la liste des constantes de chaine
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	//fin la liste des constantes de chaine
};

/**
 * Each char is XORed with a key chosen by its position modulo 5 (127, 16, 36, 125, 10); for
 * example index 7 uses 7 % 5 = 2, so key 36. The array is changed in place and the resulting
 * string is interned.
 */
private static String decode(final char[] chaine) {
	int nbCar = chaine.length;
	int code;
	for (int i = 0; i < nbCar; i++) {
		final char car = chaine[i];
		switch (i % 5) {
		case 0:
			code = 127;
			break;
		case 1:
			code = 16;
			break;
		case 2:
			code = 36;
			break;
		case 3:
			code = 125;
			break;
		default:
			code = 10;
		}
		chaine[i] = (char) (car ^ code);
	}
	return new String(chaine).intern();
}

/**
 * A one-character input gets an extra XOR with 10 before decode, so its net key is 127 ^ 10 = 117;
 * longer inputs pass through unchanged.
 */
private static char[] prepare(final String chaine) {
	char[] chaineTemporaire = chaine.toCharArray();
	if (chaineTemporaire.length == 1) {
		chaineTemporaire[0] = (char) (chaineTemporaire[0] ^ 10);
	}
	return chaineTemporaire;
}


/**
 * Works on the lower-cased message. A message starting with LN[1] gives 70018, a message not
 * containing LN[0] gives 99, and a message that contains LN[0] without that prefix keeps the
 * default 1.
 */
@Override
protected int classifyError(SQLException th) {
	int type = 1;
	String message = th.getMessage().toLowerCase();
	if (message.startsWith(LN[1])) {
		type = 70018;
	} else if (message.indexOf(LN[0]) < 0) {
		type = 99;
	}
	return type;
}

@Override
public Object convertValue(Object valeur, int type) {
	return SqlSupport.convertValue(valeur, type);
}

@Override
public String getTypeName(int type) {
	String typeName;
	switch (type) {
		// Codes 42 and 44 share the LN[10] type name; every other code uses the inherited mapping.
		case 42:
		case 44:
			typeName = LN[10];
			break;

		default:
			typeName = super.getTypeName(type);
			break;
	}
	return typeName;
}

@Override
public String formatColumnDefinition(TableDefinition ht, ColumnDefinition column) {
	return SqlSupport.formatColumnDefinition(ht, column);
}

@Override
public String buildConnectionUrl(String nomServeur, String nomBase, String utilisateur, String motDePasse,
																 int port) {
	return SqlSupport.buildConnectionUrl(nomServeur, nomBase, utilisateur, motDePasse, port);
}

@Override
public String buildUrlWithOptions(String host, String database, String user, String password, long offset,
																	long maxRead, String parameters, boolean returnRowId) {
	return SqlSupport.buildUrlWithOptions(host, database, user, password, offset, maxRead, parameters, returnRowId);
}

@Override
public boolean connectToDatabase(String serveur, String utilisateur, String motDePasse, String nomBase,
																 String options) {
	String base = nomBase;
	String URL;

	// Three URL shapes: with no server, LN[5] is followed by a local base name; a server not
	// starting with LN[6] (compared case-insensitively) gets LN[5] prefixed; otherwise the server
	// string is used as the complete URL.
	if (serveur.equals("")) {
		// Sans serveur, la base par defaut porte le nom de l'application
		if (base.equals("")) {
			// An empty base becomes the application name plus LN[4]; the dot check below still
			// runs on that result.
			base = WDProjet.getInstance().getNomApplication() + LN[4];
		}
		// Any base name without a dot gets LN[4] appended; 'stock' becomes 'stock' + LN[4], while
		// 'stock.x' is left as it is.
		if (base.indexOf('.') == -1) {
			base = base + LN[4];
		}

		URL = LN[5] + base;
	} else if (!serveur.toLowerCase().startsWith(LN[6])) {
		URL = LN[5] + serveur;
	} else {
		URL = serveur;
	}
	// base is passed as rewritten by the no-server branch; in the other two branches it is the
	// caller's value.
	return super.connectToDatabase(URL, utilisateur, motDePasse, base, options);
}

@Override
public long queryColumnMax(TableDefinition table, ColumnDefinition colonne) {
	// -1 marks a failed query and 0 means no row came back; JDBC getLong also yields 0 when the
	// maximum is SQL NULL.
	long result = -1;
	java.sql.Statement instruction = null;
	try {
		StringBuffer sb = new StringBuffer();
		sb.append(LN[3]).append(colonne.getSqlName(true, this)).append(LN[2])
			.append(table.getSqlName(true, this));
		instruction = connection.createStatement();
		instruction.executeQuery(sb.toString());
		if (instruction.getResultSet().next()) {
			result = instruction.getResultSet().getLong(1);
		} else {
			result = 0;
		}
	} catch (SQLException th) {
		errorCode = th.getErrorCode();
		errorMessage = th.getLocalizedMessage();
	} finally {
		if (instruction != null) {
			try {
				instruction.close();
			} catch (SQLException th) {
				errorCode = th.getErrorCode();
				errorMessage = th.getLocalizedMessage();
				// A close failure turns the result into -1 even when the query itself succeeded.
				return -1;
			}
		}
	}
	return result;
}

@Override
public String quoteName(String name) {
	return SqlSupport.quoteName(name);
}

@Override
public String[] buildCreateTableSql(TableDefinition table) {
	return SqlSupport.buildCreateTableSql(table);
}

@Override
public boolean isAutoIncrement(TableDefinition table, ColumnDefinition colonne) {
	// Il n'y a pas de méthode spécifique de chargement des métadonnées pour les
	// colonnes auto-incrémentées => passage par la requete...
	java.sql.Statement instruction = null;
	boolean autoIncrement = false;
	try {
		StringBuffer sb = new StringBuffer();
		sb.append(LN[7]).append(colonne.getSqlName(true, this)).append(LN[8])
			.append(table.getSqlName(true, this)).append(LN[9]);
		instruction = connection.createStatement();
		instruction.executeQuery(sb.toString());
		// Only the metadata of the first result column is consulted; no row is fetched.
		autoIncrement = instruction.getResultSet().getMetaData().isAutoIncrement(1);
	} catch (SQLException th) {
		// On an SQL failure the method answers false and keeps the error for getErrorType.
		errorCode = th.getErrorCode();
		errorMessage = th.getLocalizedMessage();
	} finally {
		if (instruction != null) {
			try {
				instruction.close();
			} catch (SQLException th) {
				errorCode = th.getErrorCode();
				errorMessage = th.getLocalizedMessage();
			}
		}
	}
	return autoIncrement;
}

@Override
public boolean supportsSchemas() {
	return true;
}

@Override
public boolean supportsBatchUpdates() {
	return false;
}

@Override
public boolean supportsNamedParameters() {
	return false;
}


@Override
public String getUrlPrefix() {
	return LN[11];
}

/**
 * Returns the stored code as is, whereas MySqlDialect maps its codes into categories.
 */
@Override
public int getErrorType() {
	return errorCode;
}

}
