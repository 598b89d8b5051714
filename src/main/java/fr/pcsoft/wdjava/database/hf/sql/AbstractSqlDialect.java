/*
 * Base SQL dialect. It holds one JDBC connection opened by configureConnection and runs statements
 * with execute and queryColumnMax. It records the last failure in errorCode and errorMessage for
 * getErrorType. Names are quoted with getQuoteChar, and SQL text for tables, columns and URLs
 * comes from SqlSupport. Most feature and syntax methods return neutral defaults (null, false,
 * empty, 0) for subclasses to override.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.SqlDialect;
import fr.pcsoft.wdjava.database.hf.TableDefinition;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.SqlQueryParser;
import fr.pcsoft.wdjava.database.hf.support.SqlSupport;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Base des dialectes SQL : la connexion JDBC, l'exécution des requêtes et la dernière erreur.
 * Chaque dialecte ne redéfinit que ce qui lui est propre.
 */
public abstract class AbstractSqlDialect implements SqlDialect {

	/**
	 * Null until configureConnection succeeds; execute and queryColumnMax use it directly.
	 */
	protected Connection connection;
	// code de la dernière erreur (celui du SGBD, ou le type que donne classifyError) et son message
	protected int errorCode;
	protected String errorMessage;

	public boolean configureConnection(String pConnectionString, String pUser, String pPassword, String pDriverClass,
			String pUrl) {
		try {
			if (pDriverClass != null && !pDriverClass.equals("")) {
				// Loading the driver class lets it register with DriverManager; a null or empty
				// class name relies on drivers already registered.
				Class.forName(pDriverClass);
			}
			// pUrl alone selects the database; user and password are passed as given.
			connection = DriverManager.getConnection(pUrl, pUser, pPassword);
			return true;
		} catch (SQLException e) {
			errorCode = classifyError(e);
			errorMessage = e.getLocalizedMessage();
		} catch (ClassNotFoundException e) {
			// -1 marks a driver class that could not be loaded, apart from codes the database
			// returns.
			errorCode = -1;
			errorMessage = e.getLocalizedMessage();
		}
		return false;
	}

	// serveur : l'URL JDBC de la base
	public boolean connectToDatabase(String serveur, String utilisateur, String motDePasse, String nomBase,
			String options) {
		// serveur becomes the JDBC URL, and no driver class is loaded.
		return configureConnection(nomBase, utilisateur, motDePasse, null, serveur);
	}

	// les valeurs passent en paramètres de la requête
	public boolean execute(String pSqlQuery, Object[] pParametres) {
		// Cleared first, so getErrorType after a success reads 0.
		errorCode = 0;
		errorMessage = "";
		// try-with-resources closes the statement whether execution succeeds or fails.
		try (PreparedStatement instruction = connection.prepareStatement(pSqlQuery)) {
			for (int i = 0; pParametres != null && i < pParametres.length; i++) {
				// JDBC parameters are numbered from 1: element 0 fills the first ?. A null array
				// runs the statement without parameters.
				instruction.setObject(i + 1, pParametres[i]);
			}
			instruction.execute();
			return true;
		} catch (SQLException e) {
			errorCode = classifyError(e);
			errorMessage = e.getLocalizedMessage();
			return false;
		}
	}

	protected int classifyError(SQLException th) {
		// Defaults to the driver's vendor code; a dialect overrides this to map codes to its own
		// error types.
		return th.getErrorCode();
	}

	public int getErrorType() {
		return errorCode;
	}

	protected Object getColumnValue(ColumnDefinition pColumn, ResultSet pResult, int pIndex) throws SQLException {
		return pResult.getObject(pIndex);
	}

	public Object convertValue(Object valeur, int type) {
		return SqlSupport.convertValue(valeur, type);
	}

	public String formatValue(ColumnDefinition colonne, Object valeur, int mode) {
		return SqlSupport.formatValue(valeur);
	}

	public String getTypeName(int type) {
		return null;
	}

	public String getQuoteChar() {
		return "\"";
	}

	public String quoteIdentifier(String pIdentifiant) {
		// With the default quote, client gives "client".
		return getQuoteChar() + pIdentifiant + getQuoteChar();
	}

	@Override
	public String quoteName(String name) {
		return quoteIdentifier(name);
	}

	public String getSchemaPrefix() {
		return "";
	}

	public String getUrlPrefix() {
		return "";
	}

	// 0 : pas de limite
	public int getMaxNameLength() {
		return 0;
	}

	public boolean isIndexable(String name, int tailleMax) {
		// With the default limit of 0 every name passes; with a limit of 30, a 31-character name
		// fails.
		return getMaxNameLength() == 0 || name.length() <= getMaxNameLength();
	}

	public Object getDefaultSize() {
		return null;
	}

	public String formatColumns(TableDefinition table) {
		StringBuilder sb = new StringBuilder();
		for (ColumnDefinition colonne : table.getColumns().values()) {
			// Comma-separated quoted names in declaration order: columns id and nom give "id",
			// "nom".
			sb.append(sb.length() > 0 ? ", " : "").append(colonne.getSqlName(true, this));
		}
		return sb.toString();
	}

	public String formatColumnDefinition(TableDefinition table, ColumnDefinition column) {
		return SqlSupport.formatColumnDefinition(table, column);
	}

	public String getColumnDefinition(TableDefinition pTable, ColumnDefinition pColumn) {
		return formatColumnDefinition(pTable, pColumn);
	}

	public boolean hasDefaultValue(TableDefinition pTable, ColumnDefinition pColumn) {
		// A column counts as having a default only when a non-null value was given.
		return pColumn.getDefaultValue() != null;
	}

	public String[] buildCreateTableSql(TableDefinition table) {
		return SqlSupport.buildCreateTableSql(table);
	}

	public String[] getCreateStatements(TableDefinition pTableInfo) {
		// Delegates to buildCreateTableSql, so overriding that one method changes both.
		return buildCreateTableSql(pTableInfo);
	}

	// requête à passer après la création de la table pour la colonne, null sans requête
	public String getAdditionalStatement(TableDefinition pTable, ColumnDefinition pColumn) {
		return null;
	}

	public String getConstraintSql(String pPKConstraintName, String pTableName) {
		return null;
	}

	public String getIndexSql(String pFileName, String pTableName, String pKeyFieldName, String pIndexName, int pLength) {
		return null;
	}

	public String getIndexSqlWithRange(String pFileName, String pTableName, String pKeyFieldName, String pIndexName,
			long pStart, long pNombre, String pProjection, boolean pProjectionPourCalcule) {
		return null;
	}

	public String buildConnectionUrl(String nomServeur, String nomBase, String utilisateur, String motDePasse, int port) {
		return SqlSupport.buildConnectionUrl(nomServeur, nomBase, utilisateur, motDePasse, port);
	}

	public String buildUrlWithOptions(String host, String database, String user, String password, long offset,
			long maxRead, String parameters, boolean returnRowId) {
		return SqlSupport.buildUrlWithOptions(host, database, user, password, offset, maxRead, parameters, returnRowId);
	}

	// plus grande valeur de la colonne, 0 pour une table vide, -1 en cas d'erreur
	public long queryColumnMax(TableDefinition table, ColumnDefinition colonne) {
		try (Statement instruction = connection.createStatement();
				ResultSet resultat = instruction.executeQuery("SELECT MAX(" + colonne.getSqlName(true, this) + ") FROM "
						+ table.getSqlName(true, this))) {
			// On an empty table MAX yields one row holding NULL, which getLong reads as 0; the 0
			// after next covers only a result with no row. For column id of table client the query
			// is SELECT MAX("id") FROM "client".
			return resultat.next() ? resultat.getLong(1) : 0;
		} catch (SQLException e) {
			errorCode = classifyError(e);
			errorMessage = e.getLocalizedMessage();
			return -1;
		}
	}

	public long queryLong(TableDefinition pTable, ColumnDefinition pColonne) {
		return queryColumnMax(pTable, pColonne);
	}

	public boolean isAutoIncrement(TableDefinition table, ColumnDefinition colonne) {
		return colonne.isAutoIncrement();
	}

	public boolean supportsSchemas() {
		return false;
	}

	public boolean supportsBatchUpdates() {
		return false;
	}

	public boolean supportsBatch() {
		// Follows supportsBatchUpdates, so a subclass overrides that one method.
		return supportsBatchUpdates();
	}

	public boolean supportsNamedParameters() {
		return false;
	}

	public boolean supportsAlter() {
		return false;
	}

	public QueryParser createParser() {
		// The parser keeps this dialect.
		return new SqlQueryParser(this);
	}
}
