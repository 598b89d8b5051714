/*
 * Calls a static method found by name and argument count among the class's declared methods,
 * searching again on every invoke, and returns the result only when it is a runtime value.
 */
package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Une procédure à appeler plus tard (dans un thread) : la méthode statique de ce nom de la classe donnée.
 */
public class Callback
{
	private Class<?> classe;
	private final String procedure;

	public Callback(Class<?> classe, String procedure)
	{
		this.classe = classe;
		this.procedure = procedure;
	}

	/**
	 * Appelle la procédure avec ces paramètres ; une erreur de la procédure arrive dans une InvocationTargetException.
	 */
	public WDObjet invoke(WDObjet[] parametres, int options) throws Exception
	{
		// Null parameters count as none, so only a method with zero parameters can match.
		WDObjet[] valeurs = parametres != null ? parametres : new WDObjet[0];
		for (Method methode : classe.getDeclaredMethods())
		{
			// Only the name and the parameter count are matched, not the parameter types; the
			// first such declared method is called.
			if (methode.getName().equals(procedure) && methode.getParameterCount() == valeurs.length)
			{
				// les collections de procédures ne sont pas publiques
				methode.setAccessible(true);
				Object resultat = methode.invoke(null, (Object[]) valeurs);
				// A void method, or one returning anything that is not a WDObjet, yields null.
				return resultat instanceof WDObjet ? (WDObjet) resultat : null;
			}
		}
		throw new WDException("Pas de proc\u00e9dure " + procedure);
	}

	public void release()
	{
		// Drops the class reference, so invoke must not be called after release.
		classe = null;
	}
}
