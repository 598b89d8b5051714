/*
 * Tests MySqlDialect against the test MariaDB server. Before each test it connects and recreates
 * an empty client table, so no test sees another's rows, and afterwards it closes the connection.
 * The tests cover parameter binding, the mapping of server errors to error types, and the SQL and
 * URL builders.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MySqlDialectTest
{
	private final MySqlDialect dialect = new MySqlDialect();

	@Before
	public void connect() throws Exception
	{
		// No driver class is named here, unlike the JdbcSqlDialect test.
		assertTrue(dialect.configureConnection("test", "root", "", null, MariaDbServer.url()));
		dialect.execute("CREATE OR REPLACE TABLE client (id INT PRIMARY KEY, nom VARCHAR(20))", null);
	}

	@After
	public void close() throws Exception
	{
		dialect.connection.close();
	}

	@Test
	public void executeBindsTheValuesAsParameters() throws Exception
	{
		// The apostrophe and accents survive intact because the values are bound as parameters,
		// not pasted into the SQL text.
		assertTrue(dialect.execute("INSERT INTO client VALUES (?, ?)", new Object[] { 1, "l'été" }));
		ResultSet resultat = dialect.connection.createStatement().executeQuery("SELECT nom FROM client WHERE id = 1");
		assertTrue(resultat.next());
		assertEquals("l'été", resultat.getString(1));
	}

	@Test
	public void serverErrorsMapToTheirTypes()
	{
		dialect.execute("INSERT INTO client VALUES (?, ?)", new Object[] { 1, "a" });
		// A second row with id 1 breaks the primary key, so execute returns false and the error
		// type becomes 1.
		assertFalse(dialect.execute("INSERT INTO client VALUES (?, ?)", new Object[] { 1, "b" }));
		assertEquals(1, dialect.getErrorType());
		assertFalse(dialect.execute("SELECT inconnue FROM client", null));
		// An unknown column gives error type 3.
		assertEquals(3, dialect.getErrorType());
		assertFalse(dialect.execute("SELECT * FROM absente", null));
		// A missing table gives error type 70018.
		assertEquals(70018, dialect.getErrorType());
	}

	@Test
	public void buildersWithTheirStringTablesEmpty()
	{
		TableDefinition table = new TableDefinition("client");
		table.getColumns().put("id", new ColumnDefinition("id", 5, 4, false, null, 0, true, true));
		table.getColumns().put("nom", new ColumnDefinition("nom", 2, 20, true, "x", 2, false, false));
		// The expected string joins the pieces taken from the table: its name, each column with
		// its size and quoted default where it has one, then the column names again.
		assertEquals("client" + "id " + "nom 20'x'" + "id" + "nom", dialect.buildCreateTableSql(table)[0]);
		assertEquals("hotebaseutilmdp3306", dialect.buildConnectionUrl("hote", "base", "util", "mdp", 3306));
		// A port of -1 is left out of the URL, while 3306 is appended.
		assertEquals("hotebaseutilmdp", dialect.buildConnectionUrl("hote", "base", "util", "mdp", -1));
		// The two numbers 10 and 50 are appended in the order given.
		assertEquals("hotebaseutilmdp1050", dialect.buildUrlWithOptions("hote", "base", "util", "mdp", 10, 50, "", false));
		// DefaultSqlDialect builds the same URL for the same arguments.
		assertEquals("hotebaseutilmdp3306", new DefaultSqlDialect().buildConnectionUrl("hote", "base", "util", "mdp", 3306));
	}
}
