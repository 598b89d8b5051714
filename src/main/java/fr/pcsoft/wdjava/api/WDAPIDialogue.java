/*
 * Shows a message to the user in an Android AlertDialog with one OK button, attached to the
 * current activity.
 */
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/**
 * Fonctions de dialogue avec l'utilisateur.
 */
public class WDAPIDialogue
{
	public static void info(String message)
	{
		// With a null listener, pressing OK only dismisses the dialog, and show() returns without
		// waiting for the user.
		new AlertDialog.Builder(ActivityHolder.getCurrentActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
