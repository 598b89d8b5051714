/*
 * Field descriptor whose engine handle is fetched lazily: getHandle asks the engine through WDHF
 * only while the cached value is -1, and refreshHandle asks again unconditionally.
 */
package fr.pcsoft.wdjava.database.hf.c;

import fr.pcsoft.wdjava.database.hf.WDHF;

/**
 * Rubrique d'un fichier déclarée à la session : son nom, son type HF, sa place dans l'enregistrement
 * et le handle que le moteur lui donne (-1 tant qu'il n'est pas demandé).
 */
public class FieldBinding
{
	private final String name;
	private final int type;
	private final int index;
	private long handle = -1L;

	public FieldBinding(String name, int type, int index)
	{
		this.name = name;
		this.type = type;
		this.index = index;
	}

	public int getType()
	{
		return type;
	}

	public int getIndex()
	{
		return index;
	}

	public long getCachedHandle()
	{
		return handle;
	}

	public long getHandle(WDHF hf, long fileHandle)
	{
		// If the engine itself answers -1, the handle stays uncached and every call asks again.
		if (handle == -1L)
		{
			refreshHandle(hf, fileHandle);
		}
		return handle;
	}

	// redemande le handle au moteur, quand celui gardé n'est plus valide
	public void refreshHandle(WDHF hf, long fileHandle)
	{
		// The session's native handle, the file handle and the field name identify the field to
		// the engine.
		handle = hf.jniGetIdRubriqueHF(hf.getNativeHandle(), fileHandle, name);
	}
}
