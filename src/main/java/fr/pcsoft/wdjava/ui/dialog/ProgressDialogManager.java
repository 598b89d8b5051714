/*
 * Keeps at most one runtime waiting dialog open through one shared instance: show opens it on the
 * current activity, and dismiss closes it and clears the field that UiState reads.
 */
package fr.pcsoft.wdjava.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * Le dialogue d'attente du runtime, montré sur l'activité au premier plan.
 */
public class ProgressDialogManager
{
	private static final ProgressDialogManager instance = new ProgressDialogManager();

	// le dialogue montré, null sans dialogue
	ProgressDialog dialogue;

	public static ProgressDialogManager getInstance()
	{
		return instance;
	}

	public void show(String message, boolean annulable)
	{
		Activity activite = ActivityHolder.getCurrentActivity();
		// If a dialog is already open or no activity is current, the call does nothing, and the
		// message shown is not updated.
		if (dialogue == null && activite != null)
		{
			dialogue = ProgressDialog.show(activite, null, message, true, annulable);
		}
	}

	public void dismiss()
	{
		if (dialogue != null)
		{
			dialogue.dismiss();
			dialogue = null;
		}
	}
}
