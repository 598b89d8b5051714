/*
 * Wraps another WDObjet and returns it from getValeur, so code that looks through getValeur, such
 * as the integer test in WDNombre.opPlus, sees the wrapped object rather than the wrapper.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Instance d'un objet (une entité de web service, une notification) : ce qu'on lui demande va à l'objet.
 */
public class WDInstance extends WDObjet
{
	private final WDObjet objet;

	public WDInstance(WDObjet objet)
	{
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return objet;
	}
}
