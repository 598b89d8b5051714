/*
 * FieldBinding under another name, with no state or behaviour added.
 */
package fr.pcsoft.wdjava.database.hf.c;

/**
 * Rubrique telle que le moteur la décrit d'après l'analyse.
 */
public class FieldInfo extends FieldBinding
{
	public FieldInfo(String name, int type, int index)
	{
		super(name, type, index);
	}
}
