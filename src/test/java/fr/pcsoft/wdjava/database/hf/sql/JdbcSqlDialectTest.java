/*
 * Checks that JdbcSqlDialect connects with a named driver class and URL and sets read-uncommitted
 * isolation. It also checks what its create statements give for a two-column table.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.TableDefinition;

import java.sql.Connection;

import org.junit.Test;

public class JdbcSqlDialectTest
{
	@Test
	public void configureConnectionConnectsReadingUncommitted() throws Exception
	{
		JdbcSqlDialect dialect = new JdbcSqlDialect();
		// The driver class is given by name, and the URL comes from the shared test server.
		assertTrue(dialect.configureConnection("test", "root", "", "org.mariadb.jdbc.Driver", MariaDbServer.url()));
		try
		{
			assertEquals(Connection.TRANSACTION_READ_UNCOMMITTED, dialect.connection.getTransactionIsolation());
		}
		finally
		{
			dialect.connection.close();
		}
	}

	@Test
	public void createStatementsWithTheStringTableEmpty()
	{
		TableDefinition table = new TableDefinition("client");
		table.getColumns().put("id", new ColumnDefinition("id", 5, 4, false, null, 0, true, true));
		table.getColumns().put("nom", new ColumnDefinition("nom", 2, 20, false, "x", 0, false, false));
		// Only the nom column shows in the expected output, as its size 20 followed by its default
		// in quotes; the id column has no default.
		assertArrayEquals(new String[] { "20'x'" }, new JdbcSqlDialect().getCreateStatements(table));
	}
}
