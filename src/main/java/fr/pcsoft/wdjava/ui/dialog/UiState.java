package fr.pcsoft.wdjava.ui.dialog;

/**
 * Vrai tant qu'un dialogue d'attente du runtime est montré : un autre ne s'y superpose pas.
 */
public class UiState
{
	private static boolean actif;

	public static boolean isActive()
	{
		return actif;
	}

	static void setActive(boolean actif)
	{
		UiState.actif = actif;
	}
}
