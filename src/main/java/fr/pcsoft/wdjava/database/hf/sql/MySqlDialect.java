/*
 * Supplies the syntax rules of one SQL engine: column type fragments, CREATE TABLE statements with
 * key clauses appended at the end, connection URLs, name quoting and a translation of stored error
 * codes. SQL fragments are entries of LN, decoded once at class load. buildCreateTableSql calls
 * formatColumnDefinition for each plain column and builds the key clauses itself. queryColumnMax
 * and isAutoIncrement run statements on the inherited connection and record any failure in
 * errorCode, which getErrorType maps to a category.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.SQLException;
import java.util.Iterator;

/**
 * <p>
 * Couche SQL specifique du SGBD MySQL.
 */
public class MySqlDialect extends AbstractSqlDialect implements SqlDialect {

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
	decode(prepare("")),
	decode(prepare("")),
	decode(prepare("")),
	//fin la liste des constantes de chaine
};

/**
 * Each char is XORed with the key for its position modulo 5 (42, 26, 26, 70, 27); index 3, for
 * example, uses 70. The array is changed in place and the string is interned.
 */
private static String decode(char[] chaine) {
	int nbCar = chaine.length;
	int code;
	for (int i = 0; i < nbCar; i++) {
		final char car = chaine[i];
		switch (i % 5) {
		case 0:
			code = 42;
			break;
		case 1:
			code = 26;
			break;
		case 2:
			code = 26;
			break;
		case 3:
			code = 70;
			break;
		default:
			code = 27;
		}
		chaine[i] = (char) (car ^ code);
	}
	return new String(chaine).intern();
}

/**
 * One-character literals get an extra XOR with 27, giving a net key of 42 ^ 27 = 49 once decode
 * has run.
 */
private static char[] prepare(final String chaine) {
	char[] chaineTemporaire = chaine.toCharArray();
	if (chaineTemporaire.length == 1) {
		chaineTemporaire[0] = (char) (chaineTemporaire[0] ^ 27);
	}
	return chaineTemporaire;
}


/**
 * Methode qui retourne la chaine correspondant á une colonne de la table:
 * nom, type et valeur par defaut.
 *
 * @param table définition de la table dans laquelle est prise la colonne
 * @param colonne définition de la colonne
 * @return une chaine contenant la définition SQL de la colonne
 */
@Override
public String formatColumnDefinition(TableDefinition table, ColumnDefinition colonne) {
	// Cleared for types whose fragment must not carry a default value: long strings and codes 24
	// and 38.
	boolean useDefaultValue = true;
	StringBuffer sb = new StringBuffer("");
	sb.append(colonne.getSqlName(true, this)).append(" ");
	// Some codes share a fragment: 5 and 35 use LN[13], 4 and 37 use LN[16], 7 and 41 use LN[2],
	// and 29 and 40 use LN[17].
	switch (colonne.getType()) {
		case 2:
		case 39:
			// Codes 2 and 39 change form above 256: size 300 gives LN[9] and drops any default,
			// while size 256 gives LN[4] followed by 256.
			final int l = colonne.getSize();
			if (l > 256) {
				sb.append(LN[9]);
				useDefaultValue = false;
			} else {
				sb.append(LN[4]).append(l).append("");
			}
			break;
		case 3:
			sb.append(LN[0]);
			break;
		case 4:
			sb.append(LN[16]);
			break;
		case 5:
			sb.append(LN[13]);
			break;
		case 6:
			sb.append(LN[21]);
			break;
		case 7:
		case 41:
			sb.append(LN[2]);
			break;
		case 9:
			sb.append(LN[22]);
			break;
		case 11:
			sb.append(LN[14]);
			break;
		case 12:
			sb.append(LN[3]);
			break;
		case 14:
			sb.append(LN[7]);
			break;
		case 17:
			sb.append(LN[12]);
			break;
		case 24:
			sb.append(LN[8]);
			useDefaultValue = false;
			break;
		case 25:
			sb.append(LN[11]);
			break;
		case 26:
			sb.append(LN[19]);
			break;
		case 27:
			sb.append(LN[10]);
			break;
		case 28:
			// Code 28 always takes the sized form, with no 256 limit, and keeps its default value.
			sb.append(LN[4]).append(colonne.getSize()).append("");
			break;
		case 29:
		case 40:
			sb.append(LN[17]);
			break;
		case 30:
			sb.append(LN[18]);
			break;
		case 34:
			sb.append(LN[20]);
			break;
		case 35:
			sb.append(LN[13]);
			break;
		case 36:
			sb.append(LN[1]);
			break;
		case 37:
			sb.append(LN[16]);
			break;
		case 38:
			sb.append(LN[6]);
			useDefaultValue = false;
			break;
		// An unknown code leaves only the name and a space, followed by the default or nullable
		// suffix.
		default:
			break;
	}
	// The nullable suffix is the fallback: a nullable type 2 column of size 300 with a default
	// gets LN[15], because its default is suppressed.
	if (colonne.getDefaultValue() != null && useDefaultValue) {
		sb.append(LN[5]).append(formatValue(colonne, colonne.getDefaultValue(), 0));
	} else if (colonne.isNullable()) {
		sb.append(LN[15]);
	}
	return sb.toString();
}

@Override
public String buildConnectionUrl(String nomServeur, String nomBase,
																 String utilisateur, String motDePasse, int port) {
	StringBuffer sb = new StringBuffer(LN[33]);
	sb.append(nomServeur).append(LN[31]).append(nomBase).append(utilisateur)
		.append(motDePasse);
	// A port of 0 or more is appended after LN[32]; -1 or less leaves it out.
	if (port > -1) {
		sb.append(LN[32]).append(port);
	}
	return sb.toString();
}

@Override
public String buildUrlWithOptions(String host, String database, String user, String password, long offset, long maxRead, String parameters, boolean returnRowId) {
	// Offset and maxRead are always appended, after LN[32] and LN[27] respectively.
	StringBuffer sb = new StringBuffer(LN[33]);
	sb.append(host).append(LN[31]).append(database).append(user).append(password)
		.append(LN[32]).append(offset).append(LN[27]).append(maxRead);
	return sb.toString();
}

@Override
public boolean isIndexable(String name, int tailleMax) {
	// A positive tailleMax is joined to the name with LN[32] before the inherited check; 0 or less
	// leaves the name unchanged.
	if (tailleMax > 0) {
		name = name + LN[32] + tailleMax;
	}
	return super.isIndexable(name, tailleMax);
}

@Override
public long queryColumnMax(TableDefinition table, ColumnDefinition colonne) {
	long result = -1;
	java.sql.Statement instruction = null;
	try {
		StringBuffer sb = new StringBuffer();
		sb.append(LN[29]).append(colonne.getSqlName(true, this)).append(LN[30])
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
				return -1;
			}
		}
	}
	return result;
}

@Override
public String quoteName(String name) {
	// Only a prefix is added; the name is neither escaped nor altered.
	return LN[37] + name;
}

@Override
public String[] buildCreateTableSql(TableDefinition table) {
	// Column definitions go into sb and key clauses into constraint, which is appended only after
	// the column list is closed.
	StringBuffer sb = new StringBuffer(LN[25]);
	final String nomTable = table.getSqlName(true, this);
	sb.append(nomTable).append("");
	StringBuffer constraint = new StringBuffer();
	Iterator<ColumnDefinition> iterColonne = table.getColumns().values().iterator();
	ColumnDefinition colonne;
	// Records whether the LN[24] clause has been emitted, so it appears at most once per table.
	boolean colonneAuto = false;
	while (iterColonne.hasNext()) {
		colonne = iterColonne.next();
		// Les cles composees ne sont pas declarees comme colonnes
		if (!colonne.isCompositeKey()) {
			sb.append(formatColumnDefinition(table, colonne));
			sb.append(LN[27]);
		}
		// Example: auto-increment column A followed by primary key B gives LN[24] for A and LN[23]
		// for B, since colonneAuto is already set. If B comes first in such a table,
		// hasAutoIncrement still gives it LN[23], and A then gets LN[24].
		if (colonne.isAutoIncrement()) {
			if (!colonneAuto) {
				constraint.append(LN[24]);
				colonneAuto = true;
			} else {
				constraint.append(LN[23]);
			}
		} else if (colonne.isPrimaryKey()) {
			if (colonneAuto || table.hasAutoIncrement()) {
				constraint.append(LN[23]);
			} else {
				constraint.append(LN[24]);
				colonneAuto = true;
			}
		} else if (colonne.getIndexType() == 1) {
			constraint.append(LN[23]);
		} else if (colonne.getIndexType() == 2) {
			constraint.append(LN[26]);
		}
		// Les contraintes sont ajoutees en fin de requete
		if (colonne.isCompositeKey()) {
			constraint.append(colonne.getSqlName(true, this)).append("");
			Iterator<String> iter = colonne.getComponents().keySet().iterator();
			int position = 0;
			while (iter.hasNext()) {
				if (position > 0) {
					constraint.append(LN[27]);
				}
				constraint.append(iter.next());
				++position;
			}
			constraint.append("");
		} else if (colonne.isIndexed() || colonne.isAutoIncrement()) {
			// Pour une longue chaine, la taille indexee est precisee
			constraint.append("").append(colonne.getSqlName(true, this));
			// Strings of type 2 or 39 longer than 256 add their size and LN[28] to the key clause.
			final int colonneTypeInterne = colonne.getType();
			if ((colonneTypeInterne == 2
				|| colonneTypeInterne == 39)
				&& colonne.getSize() > 256) {
				constraint.append("").append(colonne.getSize()).append(LN[28]);
			} else {
				constraint.append("");
			}
		}
	}
	final String requete =
		sb.toString().trim();
	final int lg = requete.length() - 1;
	final String resultat;
	// If the trimmed column list ends in ',', that character is dropped before the trimmed
	// constraints are appended; the result is returned as a single statement.
	if (requete.lastIndexOf(',') == lg) {
		resultat = requete.substring(0, lg) + constraint.toString().trim();
	} else {
		resultat = requete + constraint.toString().trim();
	}
	return new String[]{resultat + ""};
}

@Override
public boolean isAutoIncrement(TableDefinition table, ColumnDefinition colonne) {
	// Il n'y a pas de méthode spécifique de chargement des métadonnées pour les
	// colonnes auto-incrémentées => passage par la requete...
	java.sql.Statement instruction = null;
	boolean autoIncrement = false;
	try {
		StringBuffer sb = new StringBuffer();
		sb.append(LN[35]).append(colonne.getSqlName(true, this)).append(LN[31])
			.append(table.getSqlName(true, this)).append(LN[36]);
		instruction = connection.createStatement();
		instruction.executeQuery(sb.toString());
		// Only the metadata of the first result column is read; an SQL failure leaves the answer
		// false and stores the error.
		autoIncrement = instruction.getResultSet().getMetaData().isAutoIncrement(1);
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
			}
		}
	}
	return autoIncrement;
}

@Override
public boolean supportsSchemas() {
	return true; //vrai
}

@Override
public int getErrorType() {
	int eType;
	// Maps the stored code: 1054 to 3, 1062 to 1, 1146 to 70018, and any other code, including 0,
	// to 99.
	switch (errorCode) {
		case 1054:
			eType = 3;
			break;
		case 1062:
			eType = 1;
			break;
		case 1146:
			eType = 70018;
			break;
		default:
			eType = 99;
	}
	return eType;
}

@Override
public String getUrlPrefix() {
	return LN[38];
}

public String getDialectName() {
	return LN[34];
}

}
