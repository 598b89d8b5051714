/*
 * Mutable holder of one record's values and the flags of the last read. The flags are false and
 * the values null until set, and setValues keeps the array passed in rather than copying it.
 */
package fr.pcsoft.wdjava.database.hf.c;

/**
 * Enregistrement échangé avec le moteur : les valeurs des rubriques et l'état de la dernière lecture.
 */
public class RecordBuffer
{
	private Object[] values;
	private boolean found;
	private boolean outOfRange;
	private boolean result;

	public Object[] getValues()
	{
		return values;
	}

	public void setValues(Object[] values)
	{
		this.values = values;
	}

	public boolean isFound()
	{
		return found;
	}

	public void setFound(boolean found)
	{
		this.found = found;
	}

	public boolean isOutOfRange()
	{
		return outOfRange;
	}

	public void setOutOfRange(boolean outOfRange)
	{
		this.outOfRange = outOfRange;
	}

	public boolean getResult()
	{
		return result;
	}

	public void setResult(boolean result)
	{
		this.result = result;
	}
}
