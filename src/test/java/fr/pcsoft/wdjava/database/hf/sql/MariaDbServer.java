/*
 * Tests get the server through url(), which does all the setup on the first call and then returns
 * the cached URL. The method is synchronized, so test classes running at the same time share one
 * server. Setup wipes the data directory, installs a fresh one, picks a free port, starts the
 * server, and polls until a database can be created.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * MariaDB server of the tests: a data directory under target/, 127.0.0.1 on a free port, started once
 * for all the test classes and stopped when the JVM ends. Runs as the current user, root included.
 */
final class MariaDbServer
{
	/**
	 * Stays null until a start succeeds, so after a failed start the next call tries again.
	 */
	private static String url;

	// JDBC URL of the database "test", user root without password
	static synchronized String url() throws Exception
	{
		if (url == null)
		{
			// Any old data directory is deleted first. Walking in reverse order removes files
			// before the directories that hold them.
			final Path dir = new File("target/mariadb").getAbsoluteFile().toPath();
			if (Files.exists(dir))
			{
				try (Stream<Path> files = Files.walk(dir))
				{
					files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
				}
			}
			Files.createDirectories(dir);
			final String user = "--user=" + System.getProperty("user.name");
			final String data = "--datadir=" + dir.resolve("data");
			final String log = "--innodb-log-file-size=4M";
			run(dir, "install.log", "mariadb-install-db", "--no-defaults", data, user, log,
					"--auth-root-authentication-method=normal", "--skip-test-db").waitFor(60, TimeUnit.SECONDS);
			final int port;
			// Port 0 lets the system choose a free port. The socket is closed again before the
			// server binds that port.
			try (ServerSocket socket = new ServerSocket(0))
			{
				port = socket.getLocalPort();
			}
			final Process server = run(dir, "server.log", "/usr/sbin/mariadbd", "--no-defaults", data, user, log,
					"--innodb-buffer-pool-size=16M", "--socket=" + dir.resolve("sock"), "--port=" + port,
					"--bind-address=127.0.0.1", "--skip-name-resolve");
			// The hook stops the server when the JVM exits and waits up to 20 s for it to end.
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				server.destroy();
				try
				{
					server.waitFor(20, TimeUnit.SECONDS);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}));
			final String root = "jdbc:mariadb://127.0.0.1:" + port + "/";
			// Tries every 200 ms, because connections fail until the server is ready; the first
			// success creates the test database and ends the loop.
			for (int i = 0;; i++)
			{
				try (Connection connection = DriverManager.getConnection(root + "?sslMode=disable", "root", ""))
				{
					connection.createStatement().execute("CREATE DATABASE test");
					break;
				}
				catch (SQLException e)
				{
					// Gives up after 151 tries, about 30 s, or at once if the process has died. It
					// kills the process and points to the server log.
					if (i == 150 || !server.isAlive())
					{
						server.destroy();
						throw new IOException("MariaDB did not start, see " + dir.resolve("server.log"), e);
					}
					Thread.sleep(200);
				}
			}
			// The URL is cached only once the test database exists.
			url = root + "test?sslMode=disable";
		}
		return url;
	}

	private static Process run(Path dir, String log, String... command) throws IOException
	{
		// Output and errors go together into a log file in the data directory.
		return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve(log).toFile()).start();
	}
}
