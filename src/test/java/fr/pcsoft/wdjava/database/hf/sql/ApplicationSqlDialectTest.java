/*
 * Checks that ApplicationSqlDialect.connectToDatabase accepts the full JDBC URL of the test
 * MariaDB server. It also checks that execute works on that connection, both without and with
 * bound parameters.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApplicationSqlDialectTest
{
	@Test
	public void connectToDatabaseTakesAJdbcUrl() throws Exception
	{
		ApplicationSqlDialect dialect = new ApplicationSqlDialect();
		assertTrue(dialect.connectToDatabase(MariaDbServer.url(), "root", "", "test", ""));
		try
		{
			assertTrue(dialect.execute("CREATE OR REPLACE TABLE note (texte VARCHAR(20))", null));
			assertTrue(dialect.execute("INSERT INTO note VALUES (?)", new Object[] { "ok" }));
		}
		finally
		{
			// The connection is closed in finally, so a failed statement doesn't leave it open.
			dialect.connection.close();
		}
	}
}
