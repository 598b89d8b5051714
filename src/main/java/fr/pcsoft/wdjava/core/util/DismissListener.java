/*
 * On dismissal, posts a message with the stored number to the HandlerPool handler, which records
 * it and wakes the thread blocked in waitForMessage for that number.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.os.Message;

/**
 * Envoie le message attendu quand le dialogue se ferme.
 */
class DismissListener implements DialogInterface.OnDismissListener
{
	/**
	 * A one-element array read only at dismissal, so its owner can set the number after creating
	 * the listener.
	 */
	private final int[] numeroMessage;

	DismissListener(int[] numeroMessage)
	{
		this.numeroMessage = numeroMessage;
	}

	@Override
	public void onDismiss(DialogInterface dialogue)
	{
		Message.obtain(HandlerPool.getHandler(), numeroMessage[0]).sendToTarget();
	}
}
