/*
 * Creates one object per class on first request through its no-argument constructor and returns
 * that same object afterward. Both methods lock the holder, so two concurrent first requests do
 * not create two objects.
 */
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Les contextes d'un thread, un par sorte, créés à leur première demande.
 */
public class ContextHolder
{
	private final Map<Class<?>, Object> contextes = new HashMap<Class<?>, Object>();

	public synchronized <T> T get(Class<T> sorte)
	{
		Object contexte = contextes.get(sorte);
		if (contexte == null)
		{
			try
			{
				contexte = sorte.getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				// The reflective failure is kept as the cause.
				throw new WDException("Pas de contexte " + sorte.getSimpleName(), e);
			}
			contextes.put(sorte, contexte);
		}
		return sorte.cast(contexte);
	}

	public synchronized void release()
	{
		// After release, the next get creates fresh contexts.
		contextes.clear();
	}
}
