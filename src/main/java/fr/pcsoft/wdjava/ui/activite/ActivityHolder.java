/*
 * Keeps one static reference to the foreground activity, which the runtime's activities set and
 * clear.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/**
 * L'activité au premier plan : celle où s'affichent les dialogues.
 */
public class ActivityHolder
{
	/**
	 * null before any activity resumes, and after the current one is destroyed.
	 */
	private static Activity activiteCourante;

	public static Activity getCurrentActivity()
	{
		return activiteCourante;
	}

	// appelé par les activités du runtime quand elles passent au premier plan, et quand elles se terminent (null)
	public static void setCurrentActivity(Activity activite)
	{
		activiteCourante = activite;
	}
}
