/*
 * Generates SQL text for a database reached through JDBC. Column, constraint, index and table
 * creation statements are built by joining fragments from the vChaines table with names and sizes
 * from ColumnDefinition and TableDefinition, chosen by numeric column type codes. After the
 * superclass opens the connection, this class tunes it, reads a single long value through its own
 * Statement, and quotes identifiers. The fragment table and quoteFormat are static and built once
 * at class load by decode and prepareChars, so every method depends on their indexes staying
 * fixed.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.SqlQueryParser;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implémentation spécifique d'un dialecte SQL générique supporté via JDBC.
 */
public class JdbcSqlDialect extends AbstractSqlDialect implements SqlDialect {

	/**
	 * Wraps a clause between an opening and a closing fragment chosen by column type code. Only
	 * codes 14, 11 and 34 are handled; any other code returns an empty string, not the clause
	 * itself.
	 */
	public static String wrapClause(String pClause, int pTypeColonne) {
		StringBuffer vResult = new StringBuffer();
		switch (pTypeColonne) {
		case 14:
			vResult.append(vChaines[14]).append(pClause).append(vChaines[9]);
			break;
		case 11:
			vResult.append(vChaines[12]).append(pClause).append(vChaines[11]);
			break;
		case 34:
			vResult.append(vChaines[10]).append(pClause).append(vChaines[13]);
			break;
		}
		return vResult.toString();
	}

	@Override
	protected Object getColumnValue(ColumnDefinition pColumn, ResultSet pResult, int pIndex) throws SQLException {
		// The column definition is ignored: every value is read as a JDBC Timestamp at the given
		// index.
		return pResult.getTimestamp(pIndex);
	}

	public String getEngineSuffix() {
		return vChaines[0];
	}

	@Override
	public int getMaxNameLength() {
		return 0;
	}

	@Override
	public Object getDefaultSize() {
		return null;
	}

	@Override
	public String getTypeName(int pType) {
		// Type codes 50 and 51 share one name, and 54 and 55 share another; every other code falls
		// through to the superclass mapping.
		switch (pType) {
		case 50:
		case 51:
			return vChaines[40];

		case 54:
		case 55:
			return vChaines[41];
		}
		return super.getTypeName(pType);
	}

	@Override
	public String getColumnDefinition(TableDefinition pTable, ColumnDefinition pColumn) {
		StringBuffer vType = new StringBuffer(""); //$NON-NLS-1$
		// The column name is taken in its quoted form through this dialect and followed by a space
		// before the type fragment.
		vType.append(pColumn.getColumnName(true, this)).append(" "); //$NON-NLS-1$
		// Several codes share a fragment (3 and 9; 11, 14 and 34; 25, 27 and 35; 5 and 26). A code
		// with no case adds nothing after the name.
		switch (pColumn.getType()) {
		case 2:
		case 39:
			// Only codes 2, 39 and 28 carry the column size, appended right after their fragment;
			// a size of 50 puts 50 directly after it.
			vType.append(vChaines[19]).append(pColumn.getSize()).append(""); //$NON-NLS-1$
			break;
		case 3:
			vType.append(vChaines[32]);
			break;
		case 4:
			vType.append(vChaines[18]);
			break;
		case 5:
			vType.append(vChaines[26]);
			break;
		case 6:
			vType.append(vChaines[30]);
			break;
		case 7:
		case 41:
			vType.append(vChaines[31]);
			break;
		case 9:
			vType.append(vChaines[32]);
			break;
		case 11:
			vType.append(vChaines[29]);
			break;
		case 12:
			vType.append(vChaines[24]);
			break;
		case 14:
			vType.append(vChaines[29]);
			break;
		case 17:
			vType.append(vChaines[33]);
			break;
		case 24:
			vType.append(vChaines[22]);
			break;
		case 25:
			vType.append(vChaines[28]);
			break;
		case 26:
			vType.append(vChaines[26]);
			break;
		case 27:
			vType.append(vChaines[28]);
			break;
		case 28:
			vType.append(vChaines[20]).append(pColumn.getSize()).append(""); //$NON-NLS-1$
			break;
		case 29:
		case 40:
			vType.append(vChaines[27]);
			break;
		case 30:
			vType.append(vChaines[34]);
			break;
		case 34:
			vType.append(vChaines[29]);
			break;
		case 35:
			vType.append(vChaines[28]);
			break;
		case 36:
			vType.append(vChaines[17]);
			break;
		case 37:
			vType.append(vChaines[25]);
			break;
		case 38:
			vType.append(vChaines[21]);
			break;
		}

		// A default clause is added only when a default exists and is not flagged as ignored; the
		// value goes through formatValue with 0 as its last argument.
		if (pColumn.getDefaultValue() != null && !pColumn.isDefaultValueIgnored()) {
			vType.append(vChaines[23]).append(this.formatValue(pColumn, pColumn.getDefaultValue(), 0));
		}
		// Identity columns never get the not-null fragment, even when they are declared
		// non-nullable.
		if (!pColumn.isNullable() && !pColumn.isIdentity()) {
			vType.append(vChaines[35]);
		}
		return vType.toString();
	}

	@Override
	public boolean hasDefaultValue(TableDefinition pTable, ColumnDefinition pColumn) {
		return false;
	}

	@Override
	public String getConstraintSql(String pPKConstraintName, String pTableName) {
		// The table name appears twice, before and after the constraint name, each time between
		// fixed fragments.
		return new StringBuffer(vChaines[5]).append(pTableName).append(vChaines[4]).append(pPKConstraintName).append(vChaines[3])
				.append(pTableName).append(vChaines[2]).toString();
	}

	@Override
	public String getIndexSql(String pFileName, String pTableName, String pKeyFieldName, String pIndexName, int pLength) {
		StringBuffer vIndex = new StringBuffer(""); //$NON-NLS-1$

		// A length of -1 or lower selects the fragment without a length. A length of 0 or more
		// selects the other fragment followed by the number, so 10 appends 10.
		if (pLength > -1) {
			vIndex.append(vChaines[7]).append(pLength);
		} else {
			vIndex.append(vChaines[8]);
		}
		// File name, fragment, table name, key field and index name are joined with no added
		// separators, so any spacing must already be in the arguments or fragments.
		vIndex.append(pFileName).append(vChaines[6]).append(pTableName).append(pKeyFieldName).append(pIndexName);
		return vIndex.toString();
	}

	/**
	 * Only a range starting at 0 is handled, by reusing getIndexSql with the count as the length;
	 * any other start returns an empty string. The projection arguments are not used.
	 */
	@Override
	public String getIndexSqlWithRange(String pFileName, String pTableName, String pKeyFieldName, String pIndexName, long pStart, long pNombre,
			String pProjection, boolean pProjectionPourCalcule) {
		// par défaut, on sait supporter des index en limite basse!
		return ((pStart == 0) ? getIndexSql(pFileName, pTableName, pKeyFieldName, pIndexName, (int) pNombre) : //$NON-NLS-1$
				""); //$NON-NLS-1$
	}

	@Override
	public boolean configureConnection(String pConnectionString, String pUser, String pPassword, String pDriverClass,
			String pUrl) {
		// Isolation is changed only when the superclass reports that configuration succeeded.
		boolean vPasErreur = super.configureConnection(pConnectionString, pUser, pPassword, pDriverClass, pUrl);
		if (vPasErreur) {
			// On définit le niveau d'isolation de la transaction 
			try {
				// Read-uncommitted isolation is set only when the connection exists and its
				// metadata says the driver supports that level.
				if (connection != null && connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
					connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				}
			} catch (SQLException sqlX) {
				// A failure is reported with the connection string, driver class, vendor error
				// code and message, but the superclass result is still returned.
				WDErreurManager.reportError(MessageBundle.getMessage(vChaines[39], pConnectionString, pDriverClass) + "\n" //$NON-NLS-1$
						+ MessageBundle.getMessage(vChaines[38], pDriverClass, //
								String.valueOf(sqlX.getErrorCode()), sqlX.getMessage()));
			}
		}		
		return vPasErreur;
	}

	@Override
	public boolean execute(String pSqlQuery, Object[] pParametres) {
		return super.execute(pSqlQuery, pParametres);
	}

	@Override
	public long queryLong(TableDefinition pTable, ColumnDefinition pColonne) {
		// Returns -1 on any SQLException, 0 when the query yields no row, and otherwise the first
		// column of the first row as a long.
		long lResultat = -1;
		Statement vAutoStatement = null;
		try {
			StringBuffer vSql = new StringBuffer();
			// The query is built as fragment, quoted column name, fragment, quoted table name.
			vSql.append(vChaines[15]).append(pColonne.getColumnName(true, this)).append(vChaines[16]).append(pTable.getTableName(true, this));
			vAutoStatement = connection.createStatement();
			vAutoStatement.executeQuery(vSql.toString());
			// The ResultSet returned by executeQuery is not kept; the statement's current result
			// set is read instead.
			if (vAutoStatement.getResultSet().next()) {
				lResultat = vAutoStatement.getResultSet().getLong(1);
			} else {
				lResultat = 0;
			}
		} catch (SQLException e) {
			// Errors go into the inherited errorCode and errorMessage fields instead of being
			// thrown.
			errorCode = e.getErrorCode();
			errorMessage = e.getLocalizedMessage();
		} finally {
			// Closing in finally releases the statement on every path; a close failure returns -1
			// even when a value was already read.
			if (vAutoStatement != null) {
				try {
					vAutoStatement.close();
				} catch (SQLException e) {
					errorCode = e.getErrorCode();
					errorMessage = e.getLocalizedMessage();
					// échec de la fermeture : on renvoie la valeur d'erreur
					return -1;
				}
			}
		}

		return lResultat;
	}

	@Override
	public String quoteIdentifier(String pIdentifiant) {
		// If the identifier already starts and ends with the quote string, one character is
		// removed from each end. With a double-quote character, "abc" becomes abc.
		String vSeparateur = getQuoteChar();
		String vNomSansQuotePossible = pIdentifiant;
		// The length check keeps a lone quote character from counting as both the opening and the
		// closing quote.
		if (vSeparateur != null && !vSeparateur.equals("") && //$NON-NLS-1$
				pIdentifiant.startsWith(vSeparateur) && pIdentifiant.endsWith(vSeparateur) && pIdentifiant.length() > 1) {
			vNomSansQuotePossible = pIdentifiant.substring(1, pIdentifiant.length() - 1);
		}
		// The format gets the stripped name as its first argument and the identifier as given as
		// its second.
		return StringUtils.format(quoteFormat, new String[] {
				vNomSansQuotePossible, pIdentifiant
		});
	}

	@Override
	public String getSchemaPrefix() {
		return vChaines[1];
	}

	@Override
	public String[] getCreateStatements(TableDefinition pTableInfo) {
		String[] aCreate = null;
		// Extra statements from getAdditionalStatement collect here; the CREATE statement is
		// inserted in front of them at index 0 afterwards.
		ArrayList<String> vCreateStatements = new ArrayList<String>();

		ColumnDefinition vColumn;
		String vClause;
		StringBuffer vCreate = new StringBuffer(vChaines[36]);
		vCreate.append(pTableInfo.getTableName(true, this)).append(""); //$NON-NLS-1$
		Iterator<ColumnDefinition> iColumnDefinitions = pTableInfo.getColumns().values().iterator();
		while (iColumnDefinitions.hasNext()) {
			vColumn = iColumnDefinitions.next();
			// Virtual columns are left out of the CREATE text, but they are still passed to
			// getAdditionalStatement below.
			if (!vColumn.isVirtual()) {
				vCreate.append(getColumnDefinition(pTableInfo, vColumn));
				// A separator follows every column written, including the last one.
				vCreate.append(vChaines[37]);
			}
			vClause = getAdditionalStatement(pTableInfo, vColumn);
			if (vClause != null && !vClause.equals("")) { //$NON-NLS-1$
				vCreateStatements.add(vClause);
			}
		}

		String vCreateString = vCreate.toString().trim();
		// After trimming, a final comma, if there is one, is removed so the column list does not
		// end with it.
		if (vCreateString.lastIndexOf(',')==vCreateString.length()-1) {
			vCreateString = vCreateString.substring(0, vCreateString.length()-1);
		}
		vCreateStatements.add(0, vCreateString + ""); //$NON-NLS-1$
		// On réduit la taille de la collection
		vCreateStatements.trimToSize();
		// The list always holds at least the CREATE statement here, so the returned array has at
		// least one element, in list order.
		if (!vCreateStatements.isEmpty()) {
			aCreate = new String[vCreateStatements.size()];
			Iterator<String> iCreates = vCreateStatements.iterator();
			vClause = null;
			int i = 0;
			while (iCreates.hasNext()) {
				vClause = iCreates.next();
				aCreate[i++] = vClause;
			}
		}
		return aCreate;
	}

	@Override
	public boolean supportsBatch() {
		return false;
	}

	@Override
	public boolean supportsAlter() {
		return false;
	}

	@Override
	public QueryParser createParser() {
		// Each call builds a new parser bound to this dialect.
		return new SqlQueryParser(this);
	}

	/**
	 * XORs each char in place with a five-value key repeated by position modulo 5, then interns
	 * the resulting string.
	 */
	private static final String decode(char[] chars) {
		for (int i = 0, l = chars.length; l>i; i++) {
			chars[i] ^= new int[] { 27, 36, 6, 117, 12 }[i%5];
		}
		return new String(chars).intern();
	}

	/**
	 * A one-character input gets an extra XOR with 12 before decode; empty and longer inputs pass
	 * through unchanged.
	 */
	private static final char[] prepareChars(String pString) {
		char[] vResult = pString.toCharArray();
		if (vResult.length == 1) {
			vResult[0] ^= 12;
		}
		return vResult;
	}

	/**
	 * Format used by quoteIdentifier, built once at class load.
	 */
	private static final String quoteFormat = decode(prepareChars("")); //$NON-NLS-1$

	/**
	 * Fragments are addressed by fixed index throughout the class, so reordering or inserting
	 * entries changes every statement that uses them.
	 */
	private static final String vChaines[] = {
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), // $NON-NLS-2$ //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")),
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
			decode(prepareChars("")), //$NON-NLS-1$
	};

}
