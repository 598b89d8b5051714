package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Contexte d'exécution du code : le champ dont l'événement s'exécute.
 */
public class WDContexte
{
	private static WDObjet moiMeme;

	public static WDObjet getMoiMeme()
	{
		return moiMeme;
	}

	// appelé autour de chaque événement d'un champ
	public static void setMoiMeme(WDObjet champ)
	{
		moiMeme = champ;
	}
}
