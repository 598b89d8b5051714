package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.c.FieldInfo;
import fr.pcsoft.wdjava.database.hf.c.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * STAND-IN for the native HF database engine, whose Java side is WDHF: these machines don't have the
 * engine's library, and it is not rebuilt. This engine keeps the data files of an analysis in memory, for
 * what HFSession runs: open an analysis, declare and open a file, add, read first/next/previous/last by a
 * key field, modify, delete, count, reset a field, and the typed read and write of a field handle. Every
 * other engine function stays native and unlinked, so that calling it reports a missing engine function
 * (UnsatisfiedLinkError), which HFSession turns into WDExceptionJNI where it catches it; elsewhere (for
 * example the navigation, text search and record reads) the caller gets the UnsatisfiedLinkError.
 *
 * The analysis is a properties file, one data file a line: Name=field:type,field:type,... where type is
 * the HF type code by which HFSession reads and writes the field. A handle this engine doesn't know, or
 * no longer knows, is refused with IllegalArgumentException, which HFSession takes for a stale handle.
 */
public class WDHF
{
	private static long engines;

	// the data files of the analysis, shared with the duplicates of this engine
	private Map<String, DataFile> files = new HashMap<String, DataFile>();
	private final Map<Long, Cursor> cursors = new HashMap<Long, Cursor>();
	private final Map<Long, Field> fields = new HashMap<Long, Field>();
	private long nativeHandle;
	private long lastHandle;

	private static final class DataFile
	{
		final String[] names;
		final int[] types;
		// records by record number, in the order they were added
		final Map<Long, Object[]> records = new LinkedHashMap<Long, Object[]>();
		long lastNumber;

		DataFile(String[] names, int[] types)
		{
			this.names = names;
			this.types = types;
		}

		Object[] blank()
		{
			Object[] record = new Object[types.length];
			for (int i = 0; i < record.length; i++)
			{
				record[i] = blank(types[i]);
			}
			return record;
		}

		static Object blank(int type)
		{
			switch (type)
			{
				case 17:
					return "0";
				case 28:
				case 29:
				case 30:
				case 40:
					return new byte[0];
				case 37:
					return Boolean.FALSE;
				case 3: case 4: case 5: case 6: case 7: case 9: case 24: case 25: case 26: case 27: case 36: case 38: case 41:
					return Integer.valueOf(0);
				default:
					return "";
			}
		}
	}

	// a declared file: its record buffer and its current record
	private static final class Cursor
	{
		final DataFile file;
		Object[] buffer;
		long current;
		Object[] currentValues;
		boolean found;
		boolean outOfRange;

		Cursor(DataFile file)
		{
			this.file = file;
			this.buffer = file.blank();
		}
	}

	private static final class Field
	{
		final Cursor cursor;
		final int index;

		Field(Cursor cursor, int index)
		{
			this.cursor = cursor;
			this.index = index;
		}
	}

	public void init()
	{
		synchronized (WDHF.class)
		{
			nativeHandle = ++engines;
		}
	}

	public void terminate()
	{
		cursors.clear();
		fields.clear();
		nativeHandle = 0L;
	}

	public long getNativeHandle()
	{
		return nativeHandle;
	}

	// a new engine on the same data
	public WDHF duplicate() throws HFException, WDExceptionJNI
	{
		WDHF copy = new WDHF();
		copy.files = files;
		copy.init();
		return copy;
	}

	/**
	 * The password and the connection strings are ignored, and the analysis path is read as a
	 * properties file; the engine's HOuvreAnalyse uses the password to open a protected analysis.
	 */
	public boolean jniHOuvreAnalyse(long hf, String analysis, String password, String s3, String host, String s5)
	{
		Properties description = new Properties();
		try (InputStream in = new FileInputStream(analysis))
		{
			description.load(in);
		}
		catch (IOException e)
		{
			return false;
		}
		Map<String, DataFile> declared = new HashMap<String, DataFile>();
		for (String name : description.stringPropertyNames())
		{
			String[] items = description.getProperty(name).split(",");
			String[] names = new String[items.length];
			int[] types = new int[items.length];
			for (int i = 0; i < items.length; i++)
			{
				String[] item = items[i].trim().split(":");
				names[i] = item[0].trim();
				types[i] = Integer.parseInt(item[1].trim());
			}
			declared.put(name, new DataFile(names, types));
		}
		files.clear();
		files.putAll(declared);
		return true;
	}

	// declares a file of the analysis
	public long getFileHandle(String name)
	{
		DataFile file = files.get(name);
		if (file == null)
		{
			throw new IllegalArgumentException(name);
		}
		cursors.put(++lastHandle, new Cursor(file));
		return lastHandle;
	}

	public FieldInfo[] getFieldInfos(long file)
	{
		DataFile data = cursor(file).file;
		FieldInfo[] infos = new FieldInfo[data.names.length];
		for (int i = 0; i < infos.length; i++)
		{
			infos[i] = new FieldInfo(data.names[i], data.types[i], i);
		}
		return infos;
	}

	public long jniGetIdRubriqueHF(long hf, long file, String name)
	{
		Cursor cursor = cursor(file);
		for (int i = 0; i < cursor.file.names.length; i++)
		{
			if (cursor.file.names[i].equalsIgnoreCase(name))
			{
				fields.put(++lastHandle, new Field(cursor, i));
				return lastHandle;
			}
		}
		throw new IllegalArgumentException(name);
	}

	public void releaseFieldHandles(long[] handles)
	{
		for (long handle : handles)
		{
			fields.remove(handle);
		}
	}

	public void releaseFileHandle(long handle)
	{
		cursors.remove(handle);
	}

	public void releaseFileHandles(long[] handles)
	{
		for (long handle : handles)
		{
			cursors.remove(handle);
		}
	}

	/**
	 * The password and mode are ignored and nothing is opened: the call returns true for a
	 * declared handle or throws for an unknown one, whereas the engine can refuse to open a file,
	 * for example on a wrong password, and then return false.
	 */
	public boolean jniHOuvre(long hf, long file, String password, int mode)
	{
		return cursor(file) != null;
	}

	/**
	 * No key is checked, so a record that repeats a unique key is still added and true is always
	 * returned; the engine refuses such a record and reports it through HErreurDoublon.
	 */
	public boolean jniHAjoute(long hf, long file, int mode)
	{
		Cursor cursor = cursor(file);
		cursor.file.records.put(++cursor.file.lastNumber, cursor.buffer.clone());
		cursor.current = cursor.file.lastNumber;
		cursor.currentValues = cursor.buffer.clone();
		cursor.found = true;
		cursor.outOfRange = false;
		return true;
	}

	public boolean jniHModifie(long hf, long file, int mode)
	{
		Cursor cursor = cursor(file);
		if (!cursor.file.records.containsKey(cursor.current))
		{
			return false;
		}
		cursor.file.records.put(cursor.current, cursor.buffer.clone());
		cursor.currentValues = cursor.buffer.clone();
		return true;
	}

	// number 0: the current record
	public boolean jniHSupprime(long hf, long file, long number, int mode)
	{
		Cursor cursor = cursor(file);
		return cursor.file.records.remove(number == 0L ? cursor.current : number) != null;
	}

	public long jniHNbEnr(long hf, long file, int mode)
	{
		return cursor(file).file.records.size();
	}

	public boolean jniHRaz(long hf, long file, long field)
	{
		Field f = field(field);
		f.cursor.buffer[f.index] = DataFile.blank(f.cursor.file.types[f.index]);
		return true;
	}

	public boolean jniGetHTrouve(long hf, long file)
	{
		return cursor(file).found;
	}

	public boolean jniGetHEnDehors(long hf, long file)
	{
		return cursor(file).outOfRange;
	}

	public boolean jniHLitPremier(long hf, long file, long key, int mode)
	{
		List<Long> order = order(file, key);
		return read(file, order.isEmpty() ? null : order.get(0));
	}

	public boolean jniHLitDernier(long hf, long file, long key, int mode)
	{
		List<Long> order = order(file, key);
		return read(file, order.isEmpty() ? null : order.get(order.size() - 1));
	}

	public boolean jniHLitSuivant(long hf, long file, long key, int mode)
	{
		for (Long number : order(file, key))
		{
			if (compare(file, key, number) > 0)
			{
				return read(file, number);
			}
		}
		return read(file, null);
	}

	public boolean jniHLitPrecedent(long hf, long file, long key, int mode)
	{
		if (cursor(file).current == 0L)
		{
			return jniHLitDernier(hf, file, key, mode);
		}
		Long previous = null;
		for (Long number : order(file, key))
		{
			if (compare(file, key, number) < 0)
			{
				previous = number;
			}
		}
		return read(file, previous);
	}

	// record numbers by key value, then by number
	private List<Long> order(long file, long key)
	{
		final Cursor cursor = cursor(file);
		final int index = field(key).index;
		List<Long> order = new ArrayList<Long>(cursor.file.records.keySet());
		order.sort((a, b) -> {
			int c = compareValues(cursor.file.records.get(a)[index], cursor.file.records.get(b)[index]);
			return c != 0 ? c : Long.compare(a, b);
		});
		return order;
	}

	// where a record stands against the current one, in the order of the key
	private int compare(long file, long key, Long number)
	{
		Cursor cursor = cursor(file);
		if (cursor.current == 0L)
		{
			return 1;
		}
		int index = field(key).index;
		int c = compareValues(cursor.file.records.get(number)[index], cursor.currentValues[index]);
		return c != 0 ? c : Long.compare(number, cursor.current);
	}

	@SuppressWarnings("unchecked")
	private static int compareValues(Object a, Object b)
	{
		if (a instanceof Comparable && b != null && a.getClass() == b.getClass())
		{
			return ((Comparable<Object>) a).compareTo(b);
		}
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	// makes the record current and loads it into the buffer; none: out of the file, buffer unchanged
	private boolean read(long file, Long number)
	{
		Cursor cursor = cursor(file);
		cursor.found = number != null;
		cursor.outOfRange = number == null;
		if (number != null)
		{
			cursor.buffer = cursor.file.records.get(number).clone();
			cursor.current = number;
			cursor.currentValues = cursor.buffer.clone();
		}
		return cursor.found;
	}

	private Cursor cursor(long file)
	{
		Cursor cursor = cursors.get(file);
		if (cursor == null)
		{
			throw new IllegalArgumentException("file handle " + file);
		}
		return cursor;
	}

	private Field field(long field)
	{
		Field f = fields.get(field);
		if (f == null)
		{
			throw new IllegalArgumentException("field handle " + field);
		}
		return f;
	}

	private Object value(long field)
	{
		Field f = field(field);
		return f.cursor.buffer[f.index];
	}

	private void set(long field, Object value)
	{
		Field f = field(field);
		f.cursor.buffer[f.index] = value;
	}

	public short readShort(long field)
	{
		return ((Number) value(field)).shortValue();
	}

	public byte readByte(long field)
	{
		return ((Number) value(field)).byteValue();
	}

	public int readInt(long field)
	{
		return ((Number) value(field)).intValue();
	}

	public float readFloat(long field)
	{
		return ((Number) value(field)).floatValue();
	}

	public double readDouble(long field)
	{
		return ((Number) value(field)).doubleValue();
	}

	public long readLong(long field)
	{
		return ((Number) value(field)).longValue();
	}

	public boolean readBoolean(long field)
	{
		return ((Boolean) value(field)).booleanValue();
	}

	public String readString(long field)
	{
		return value(field).toString();
	}

	public byte[] readText(long field)
	{
		return (byte[]) value(field);
	}

	public void writeShort(long field, short value)
	{
		set(field, value);
	}

	public void writeByte(long field, byte value)
	{
		set(field, value);
	}

	public void writeInt(long field, int value)
	{
		set(field, value);
	}

	public void writeFloat(long field, float value)
	{
		set(field, value);
	}

	public void writeDouble(long field, double value)
	{
		set(field, value);
	}

	public void writeLong(long field, long value)
	{
		set(field, value);
	}

	public void writeBoolean(long field, boolean value)
	{
		set(field, value);
	}

	public void writeString(long field, String value)
	{
		set(field, value);
	}

	public void writeText(long field, byte[] value)
	{
		set(field, value);
	}

	// the engine functions this stand-in doesn't have
	public native long getNbEnrWhileFilling(long hf, long l);
	public native Object getProperty(String hn, String count);
	public native boolean isCanGiveNbEnrWhileFilling(long hf, long l);
	public native boolean isNbEnrNeedParse(long hf, long l, long l2);
	public native long jniGetIdConnexionHF(long hf, String ref);
	public native String jniGetNomPhysique(long hf, long l);
	public native boolean jniGetNouvelEnregistrement(long hf, long l);
	public native long jniGetPropFichierLong(long hf, long l, int dsProp);
	public native String jniGetPropFichierString(long hf, long l, int dsProp);
	public native long jniGetPropRubriqueLong(long hf, long group, long index, int noHProp);
	public native String jniGetPropRubriqueString(long hf, long l, long key, int dsProp);
	public native WDObjet jniGetVariableHF(long hf, int type);
	public native boolean jniHActiveFiltre(long hf, long l);
	public native boolean jniHAlias(long hf, long l, String alias);
	public native boolean jniHAliasTous(long hf);
	public native boolean jniHAnnuleAlias(long hf, String alias);
	public native boolean jniHAnnuleDeclaration(long hf, long l);
	public native boolean jniHAnnuleRecherche(long hf, long l, long key);
	public native boolean jniHAvance(long hf, long tDef, long rub, long step, int r);
	public native boolean jniHBloqueFichier(long hf, long l, int i2);
	public native boolean jniHBloqueNumEnr(long hf, long l, long l2, int i3);
	public native boolean jniHChangeCle(long hf, long l, long l2, int nk);
	public native boolean jniHChangeConnexion(long hf, long l, long l2);
	public native boolean jniHChangeConnexionTous(long hf, long l);
	public native boolean jniHChangeNom(long hf, long key, String nfname);
	public native boolean jniHChangeRep(long hf, long l, String nf);
	public native boolean jniHChangeRepSQL(long hf, String nfname, String nf);
	public native boolean jniHChangeRepTous(long hf, String nf);
	public native String jniHConstruitValCle(long hf, long l, long key, String[] vals);
	public native boolean jniHCopieFichier(long hf, long l, String from, long l3, String to, int options, String global, String passWord);
	public native boolean jniHCreation(long hf, long l, String file, String cs, String cs2, int options);
	public native boolean jniHCreationSiInexistant(long hf, long l, String str, String cs, String cs2, int i5);
	public native String jniHDateEnreg(long hf, long l, long l2);
	public native boolean jniHDebloqueFichier(long hf, long key);
	public native boolean jniHDebloqueNumEnr(long hf, long file, long lock);
	public native byte[] jniHDeclareExterneCS(long hf, String name, String nd, long key);
	public native byte[] jniHDeclareExterneClassic(long hf, String name, String nd, String nf);
	public native boolean jniHDecritConnexion(long hf, String con, String conard, String user, String password, String stmt, String nd, int fileLib, String nf, int i3);
	public native boolean jniHDernier(long hf, long tDef, long rub, int r);
	public native boolean jniHDesactiveFiltre(long hf, long l);
	public native boolean jniHEcrit(long hf, long l, long l2, int i3);
	public native int jniHErreur(long hf, int infoNo);
	public native boolean jniHErreurBlocage(long hf);
	public native boolean jniHErreurDoublon(long hf);
	public native String jniHErreurInfo(long hf, int infoNo);
	public native boolean jniHErreurIntegrite(long hf);
	public native boolean jniHErreurMotDePasse(long hf);
	public native int jniHEtat(long hf, long l, long l2);
	public native boolean jniHExecuteRequete(long hf, long hTable, long l0, int mode, String[] requete);
	public native boolean jniHExecuteRequeteSQL(long hf, long hTable, long l0, int type, String stmt);
	public native boolean jniHFerme(long hf, long l);
	public native boolean jniHFermeConnexion(long hf, long l);
	public native String jniHFiltreBinBin(long hf, long group, long index, byte[] rubrique, byte[] v, String ai);
	public native String jniHFiltreBinString(long hf, long group, long index, byte[] rubrique, String fName, String v);
	public native String jniHFiltreCommencePar(long hf, long tDef, long key, String[] fName);
	public native String jniHFiltreCommenceParBin(long hf, long hTable, long key, byte[] fBin);
	public native String jniHFiltreIdentique(long hf, long tDef, long key, String[] fName);
	public native String jniHFiltreIdentiqueBin(long hf, long group, long index, byte[] v);
	public native String jniHFiltreStringBin(long hf, long group, long index, String fName, byte[] v, String ai);
	public native String jniHFiltreStringString(long hf, long tDef, long key, String fName, String fType, String v);
	public native void jniHForceEcriture(long hf, long l);
	public native void jniHForceEcritureTous(long hf);
	public native boolean jniHGereTransaction(long hf, long l, boolean b);
	public native boolean jniHGereTransactionTous(long hf, boolean b);
	public native boolean jniHLiberePosition(long hf, int numpos);
	public native String jniHListeRubrique(long hf, long hTable, String sm, String st, int type);
	public native boolean jniHLit(long hf, long l, long l2, int i3);
	public native boolean jniHLitRechercheDernier(long hf, long tDef, long rub, String value, int mode);
	public native boolean jniHLitRechercheDernierBin(long hf, long tDef, long rub, byte[] value, int mode);
	public native boolean jniHLitRecherchePremier(long hf, long tDef, long rub, String value, int mode);
	public native boolean jniHLitRecherchePremierBin(long hf, long tDef, long rub, byte[] value, int mode);
	public native int jniHMode(long hf, long fl, int field, int lang);
	public native int jniHModeTous(long hf, int mode, int mode2);
	public native boolean jniHModifie(long hf, long hTable, long hKey, int ctrlFlags);
	public native boolean jniHModifieStructure(long hf, long l, int i2, String s, String nfname);
	public native boolean jniHModifieStructureTous(long hf, int mode, String s2, String s3);
	public native long jniHNumEnr(long hf, long l);
	public native boolean jniHOuvreConnexion(long hf, long l);
	public native boolean jniHOuvreNouvelleConnexion(long hf, long l, String con, String user, String password, String stmt, String fileDirectory, int mode, String nfname, int nt);
	public native boolean jniHPasse(long hf, long l, String nf);
	public native boolean jniHPasseSQL(long hf, String sql, String extras);
	public native boolean jniHPasseTous(long hf, String nf);
	public native int jniHPositionCourante(long hf, long hTable, long hKey, int record);
	public native boolean jniHPrecedent(long hf, long tDef, long rub, int r);
	public native boolean jniHPremier(long hf, long tDef, long rub, int r);
	public native boolean jniHRazTous(long hf, long l);
	public native boolean jniHRechercheDernier(long hf, long tDef, long rub, String value, int mode);
	public native boolean jniHRechercheDernierBin(long hf, long tDef, long rub, byte[] value, int mode);
	public native boolean jniHRecherchePremier(long hf, long tDef, long rub, String value, int mode);
	public native boolean jniHRecherchePremierBin(long hf, long tDef, long rub, byte[] value, int mode);
	public native boolean jniHRecule(long hf, long tDef, long rub, long step, int r);
	public native int jniHReindexationEnCours(long hf, long l, WDHF_Jauge jd);
	public native boolean jniHReindexe(long hf, long l, int i2, WDHF_Jauge jauge, int i4);
	public native boolean jniHRetourPosition(long hf, long hTable, int pos, int mode);
	public native int jniHSauvePosition(long hf, long l, long l2);
	public native boolean jniHSubstRep(long hf, String nfFrom, String nfTo);
	public native boolean jniHSuivant(long hf, long tDef, long rub, int r);
	public native boolean jniHSupprimeFichier(long hf, long l, String str, int i3);
	public native boolean jniHSupprimeRepertoire(long hf, long l, String rep);
	public native boolean jniHSupprimeTout(long hf, long l);
	public native boolean jniHTransactionAnnule(long hf, String path);
	public native boolean jniHTransactionDebut(long hf, String path, String str2);
	public native boolean jniHTransactionFin(long hf);
	public native boolean jniHTransactionLibere(long hf, long l);
	public native boolean jniHTransactionLibereEnreg(long hf, long l, long l2);
	public native String jniHTransactionListe(long hf, long l);
	public native int jniHVerifieIndex(long hf, long l, long l2, WDHF_Jauge jd);
	public native int jniHVerifieStruture(long hf, long l, int i2);
	public native int jniHVerifieStrutureTous(long hf, int i2);
	public native int jniHVersion(long hf, long l);
	public native boolean jniIsErreurFatale(long hf);
	public native boolean jniIsNull(long hf, long l, long l2);
	public native void jniLibererIdConnexion(long hf, long l);
	public native int jniSQLAvance(long hf, String jniSQLExec);
	public native String jniSQLBase(long hf);
	public native String jniSQLCol(long hf, String str, int cd);
	public native String jniSQLColonne(long hf, String cName, boolean caseSensitive);
	public native String jniSQLColonneTable(long hf, int resQuery, String cName, boolean caseSensitive);
	public native int jniSQLConnecte(long hf, String str, String str2, String str3, String str4, String str5, String str6, String str7);
	public native int jniSQLConnexion(long hf);
	public native void jniSQLDeconnecte(long hf);
	public native void jniSQLDernier(long hf, String jniSQLExec);
	public native int jniSQLEnCours(long hf);
	public native boolean jniSQLEnDehors(long hf);
	public native String jniSQLErreur(long hf);
	public native int jniSQLExec(long hf, String str, String str2);
	public native void jniSQLFerme(long hf, String str);
	public native void jniSQLInfoGene(long hf, String cName);
	public native String jniSQLListeTables(long hf, boolean systables, boolean views);
	public native String jniSQLLitCol(long hf, String str, int mode);
	public native byte[] jniSQLLitMemo(long hf, String cName, int numfld);
	public native String jniSQLLitMemoTexte(long hf, String cName, int numfld);
	public native String jniSQLMesErreur(long hf);
	public native void jniSQLModifie(long hf, String jniSQLExec, int numligne, String value);
	public native int jniSQLNbCol(long hf);
	public native int jniSQLNbLig(long hf);
	public native void jniSQLPositionne(long hf, String value, int r);
	public native void jniSQLPrecedent(long hf, String str);
	public native void jniSQLPremier(long hf, String value, int r);
	public native boolean jniSQLRecupEnCours(long hf);
	public native int jniSQLRequete(long hf);
	public native void jniSQLSuivant(long hf, String cName);
	public native String[] jniSQLTitreCol(long hf);
	public native boolean jniSQLTransaction(long hf, int type);
	public native boolean jniSQLTransactionSurConnexion(long hf, int type, String idconnexion);
	public native void jniSetValeurNull(long hf, long fl, long ut);
	public native void jniSetVariableHF(long hf, int type, WDObjet buffer);
	public native long tableVirtualMove(long hf, long l, long l2, long l3, int mode);
}
