/*
 * Tells whether a dialog is open by reading the package-visible field of the shared
 * ProgressDialogManager.
 */
package fr.pcsoft.wdjava.ui.dialog;

/**
 * Vrai tant qu'un dialogue d'attente du runtime est montré : un autre ne s'y superpose pas.
 */
public class UiState
{
	public static boolean isActive()
	{
		return ProgressDialogManager.getInstance().dialogue != null;
	}
}
