/*
 * Tests HFSession on a Client file described by a properties analysis. Each test starts a fresh
 * session in the same order: load the analysis, get a handle for Client, load its fields, then
 * open the file. Every later read or write takes that handle. Records travel as RecordBuffer
 * values in field order. The session is closed after each test.
 */
package fr.pcsoft.wdjava.database.hf.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// HFSession on the in-memory engine of stubs/hf; field 0 (id) is the key
public class HFSessionTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HFSession session;
	private long client;

	@Before
	public void open() throws Exception
	{
		File analysis = folder.newFile("analyse.properties");
		// Client has four fields in this order: id, nom, solde and note. Positions 0 to 3 in every
		// record follow it.
		Files.write(analysis.toPath(), "Client=id:5,nom:2,solde:17,note:29\n".getBytes("UTF-8"));
		session = new HFSession(new HFEnvironment());
		assertTrue(session.openAnalysisDefault(analysis.getPath(), ""));
		client = session.openHandle("Client");
		// The fields are loaded on the handle before the file is opened.
		session.getFields(client);
		assertTrue(session.openFile(client, "", 0));
	}

	@After
	public void close() throws Exception
	{
		session.close();
	}

	/**
	 * Builds a record to write from values given in field order.
	 */
	private static RecordBuffer record(Object... values)
	{
		RecordBuffer record = new RecordBuffer();
		record.setValues(values);
		return record;
	}

	/**
	 * The fourth field comes back as a WDChaine. Turning it into a String lets assertArrayEquals
	 * compare it with plain literals. The clone leaves the record's own array untouched.
	 */
	private static Object[] plain(RecordBuffer record)
	{
		Object[] values = record.getValues().clone();
		values[3] = ((WDChaine) values[3]).getString();
		return values;
	}

	@Test
	public void addedRecordsReadInKeyOrderBothWays() throws Exception
	{
		// The record with id 2 is added before id 1, so reading in id order shows that the order
		// comes from the key and not from insertion.
		assertTrue(session.addRow(record(2, "Bamba", new BigDecimal("10.50"), new WDChaine("b")), client, 0));
		assertTrue(session.addRow(record(1, "Ake", new BigDecimal("3"), new WDChaine("a")), client, 0));
		assertEquals(2, session.getRecordCount(client, 0));

		// BigDecimal.equals also compares scale, so 3 and 10.50 must come back with the scale they
		// were written with.
		assertArrayEquals(new Object[] { 1, "Ake", new BigDecimal("3"), "a" }, plain(session.readFirstOrLast(true, client, 0, 0)));
		assertArrayEquals(new Object[] { 2, "Bamba", new BigDecimal("10.50"), "b" }, plain(session.readNextOrPrevious(true, client, 0, 0)));
		// Reading past the last record gives not found and out of range instead of throwing.
		RecordBuffer end = session.readNextOrPrevious(true, client, 0, 0);
		assertFalse(end.isFound());
		assertTrue(end.isOutOfRange());

		// Reading from the last record backwards gives the ids in reverse, 2 then 1, then not
		// found.
		assertEquals(2, session.readFirstOrLast(false, client, 0, 0).getValues()[0]);
		assertEquals(1, session.readNextOrPrevious(false, client, 0, 0).getValues()[0]);
		assertFalse(session.readNextOrPrevious(false, client, 0, 0).isFound());
	}

	@Test
	public void modifyThenDeleteTheCurrentRecord() throws Exception
	{
		session.addRow(record(1, "Ake", new BigDecimal("3"), new WDChaine("a")), client, 0);
		session.addRow(record(2, "Bamba", new BigDecimal("4"), new WDChaine("b")), client, 0);
		// This read makes record 1 current; modifyRowNoKey and deleteRecord then act on it.
		session.readFirstOrLast(true, client, 0, 0);
		assertTrue(session.modifyRowNoKey(record(1, "Koffi", new BigDecimal("5"), new WDChaine("k")), client, 0));
		// Rereading the first record shows the changed name.
		assertEquals("Koffi", session.readFirstOrLast(true, client, 0, 0).getValues()[1]);

		assertTrue(session.deleteRecord(client, 0, 0));
		assertEquals(1, session.getRecordCount(client, 0));
		// After record 1 is deleted, one record is left, and the next read gives record 2.
		assertEquals(2, session.readNextOrPrevious(true, client, 0, 0).getValues()[0]);
	}

	@Test
	public void resetFieldGivesTheResetFieldInItsOneSlot() throws Exception
	{
		session.addRow(record(1, "Ake", new BigDecimal("3"), new WDChaine("a")), client, 0);
		session.readFirstOrLast(true, client, 0, 0);
		// resetField on field 1 returns a record with a single value, the reset value of that text
		// field: an empty string.
		assertArrayEquals(new Object[] { "" }, session.resetField(client, 1).getValues());
	}

	@Test(timeout = 10000)
	public void aDecimalThatIsNoNumberFailsInsteadOfRetrying() throws Exception
	{
		// The solde field gets the text "n/a", which is not a number.
		session.addRow(record(1, "Ake", "n/a", new WDChaine("a")), client, 0);
		// Converting it to a decimal throws NumberFormatException straight away. The test's
		// timeout catches a read that would keep retrying instead.
		assertThrows(NumberFormatException.class, () -> session.readFirstOrLast(true, client, 0, 0));
		assertThrows(NumberFormatException.class,
				() -> session.addAndRead(record(2, "Bamba", "n/a", new WDChaine("b")), 2, client, 0));
	}

	@Test
	public void aMissingEngineFunctionIsAWDExceptionJNI()
	{
		// dateRecord names the 131st string of the table
		assertThrows(WDExceptionJNI.class, () -> session.dateRecord(client, 0));
	}

	@Test
	public void aCopyRunsOnTheSameDataAndClosesAlone() throws Exception
	{
		session.addRow(record(1, "Ake", new BigDecimal("3"), new WDChaine("a")), client, 0);
		// copy returns a different gateway object that sees the records the session already added.
		HFGateway copy = session.copy();
		assertNotSame(session, copy);
		long copyClient = copy.openHandle("Client");
		copy.getFields(copyClient);
		// The copy opens its own handle and loads its fields, then counts the one record added
		// through the original session.
		assertEquals(1, copy.getRecordCount(copyClient, 0));
		copy.close();
		// Closing the copy leaves the original session usable, with its data still readable.
		assertEquals("Ake", session.readFirstOrLast(true, client, 0, 0).getValues()[1]);
	}
}
