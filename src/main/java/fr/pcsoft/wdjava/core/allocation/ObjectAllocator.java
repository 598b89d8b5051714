/*
 * Creates runtime values from numeric type codes; only the date code is handled, and any other
 * code throws a WDException naming it.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Crée les valeurs du runtime d'après leur numéro de type.
 */
public class ObjectAllocator
{
	public static final int TYPE_DATE = 24;

	public static WDObjet allocate(int type)
	{
		// A null initial value means the type's own default, which here is new WDDate().
		return allocate(type, null);
	}

	// valeur : la valeur de départ sous sa forme chaîne, null pour celle du type
	public static WDObjet allocate(int type, String valeur)
	{
		switch (type)
		{
			case TYPE_DATE:
				return valeur == null ? new WDDate() : new WDDate(valeur);
			default:
				throw new WDException("Pas de valeur du type " + type);
		}
	}
}
