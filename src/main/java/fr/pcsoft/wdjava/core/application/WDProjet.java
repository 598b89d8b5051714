package fr.pcsoft.wdjava.core.application;

/**
 * Projet de l'application : le projet généré (GWDP suivi du nom du projet) en est l'instance courante.
 */
public class WDProjet
{
	private static WDProjet instance;

	public WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance()
	{
		if (instance == null)
		{
			instance = new WDProjet();
		}
		return instance;
	}

	public String getNomApplication()
	{
		final String nom = getClass().getSimpleName();
		return nom.startsWith("GWDP") ? nom.substring(4) : nom;
	}
}
