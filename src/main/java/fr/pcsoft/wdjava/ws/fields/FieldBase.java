/*
 * Defines the conversion contract for one web service value: it is loaded from a runtime WDObjet
 * or parsed from received text, and read back with toWDObjet or getValue. loadFrom and parse do
 * nothing by default and are overridden by each type. WDDescriptionWSDL.Membre picks the subclass,
 * and WDWSEntiteXSD calls parse and then toWDObjet on it.
 */
package fr.pcsoft.wdjava.ws.fields;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Champ d'un WebService : convertit une valeur entre le runtime et SOAP.
 * <p>
 */
public abstract class FieldBase
{
	/**
	 * Charge le champ depuis une valeur du runtime ; chaque type lit la valeur à sa façon.
	 */
	public void loadFrom(WDObjet objet)
	{
	}

	/**
	 * Lit la valeur reçue du WebService ; chaque type la convertit à sa façon.
	 */
	public boolean parse(Object data)
	{
		// The default keeps nothing from the data and always reports success.
		return true;
	}

	public abstract void setNull();

	public abstract Object getValue();

	@SuppressWarnings("rawtypes")
	public abstract Class getValueClass();

	/**
	 * WDWSEntiteXSD calls this both on an empty field, for a member's initial value, and after
	 * parse, for a received value.
	 */
	public abstract WDObjet toWDObjet();

	public abstract void reset();
}
