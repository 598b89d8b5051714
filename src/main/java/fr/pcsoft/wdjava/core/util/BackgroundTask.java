/*
 * Runs a unit of work and makes the caller wait until the work signals completion through
 * dispatch() or the delay runs out, optionally under a progress dialog. execute() reserves a
 * message id, calls doWork(), and if the task is not yet done, blocks in HandlerPool on that id.
 * Subclasses hand back their outcome with setResult or setError. A stored error is rethrown after
 * the wait.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.ProjectException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.thread.PlatformSupport;
import fr.pcsoft.wdjava.ui.dialog.ProgressDialogManager;
import fr.pcsoft.wdjava.ui.dialog.UiState;

public abstract class BackgroundTask<T>
{
	public static final int FLAG_SHOW_PROGRESS 		= 0x01;

	public static final int FLAG_RETHROW			= 0x02;

	private static final String errorMessage;

	/**
	 * Captured when the task is constructed, so the thread that creates the task, not the one
	 * calling execute, decides the handler choice and whether progress may be shown.
	 */
	private final boolean isMainThread		= PlatformSupport.isMainThread();

	private int messageWhat					= -1;

	private boolean done					= false;

	private Exception error					= null;

	private T result						= null;

	private Handler handler					= null;

	public final void execute(int flag,String message,int delay) throws Exception
	{
		try
		{
			delay = delay<0 ? 0 : delay;
			if(!isMainThread)
			{
				handler = HandlerPool.getHandler();
			}
			// Reserved before doWork, so a synchronous dispatch() inside doWork already posts the
			// right id and marks the task done, which skips the wait entirely.
			messageWhat = HandlerPool.nextMessageId();
			doWork();
			if(!done)
			{
				// Example: flag 3 sets both bits, yet the dialog appears only on the main thread,
				// with no active UI state and the app not in the background.
				boolean mustShowProgress = (flag & FLAG_SHOW_PROGRESS)==FLAG_SHOW_PROGRESS && isMainThread && !UiState.isActive() && !WDAppManager.isInBackground();
				if(mustShowProgress)
				{
					if(message.equals(""))
					{
						message = WDProjet.getInstance().getTitreSuivant();
						message = message==null?"":message;
					}
					ProgressDialogManager.getInstance().show(message,false);
				}
				// Attente de l'appel à dispatch() ou de l'expiration du délai
				HandlerPool.waitForMessage(delay,messageWhat,3,null);
				if(mustShowProgress)
				{
					ProgressDialogManager.getInstance().dismiss();
				}
			}
		}
		catch(Exception e)
		{
			setError(e);
		}

		// A stored error takes precedence. Without FLAG_RETHROW, an expired wait returns silently
		// and getResult gives whatever was last set, null if nothing was.
		if(null!=error)
		{
			throw error;
		}
		else if(!done && (flag & FLAG_RETHROW)==FLAG_RETHROW)
		{
			throw new ProjectException(MessageBundle.getMessage(errorMessage));
		}
	}

	protected void setError(Exception error)
	{
		this.error = error;
	}

	public final void setResult(T result)
	{
		this.result = result;
	}

	protected abstract void doWork();

	/**
	 * Only the first call has an effect; it posts the reserved id to the handler captured in
	 * execute, or to the pool's handler when none was captured.
	 */
	public void dispatch()
	{
		if(!isDone())
		{
			done = true;
			Handler h = handler!=null?handler:HandlerPool.getHandler();
			Message.obtain(h,messageWhat).sendToTarget();
		}
	}

	public boolean isDone()
	{
		return done;
	}

	public final T getResult()
	{
		return result;
	}

	// Déchiffrement des chaînes constantes
	private static String decrypt(char[] chars)
	{
		// XORs each char in place with a key chosen by its index modulo 5 and returns the interned
		// string.
		int len = chars.length;
		int val;
		for(int i=0;len>i;i++)
		{
			switch (i%5)
			{
				case 0 :
				{
					val = 125;
					break;
				}
				case 1 :
				{
					val = 40;
					break;
				}
				case 2 :
				{
					val = 127;
					break;
				}
				case 3 :
				{
					val = 76;
					break;
				}
				default :
				{
					val = 34;
					break;
				}
			}
			chars[i] = (char)(chars[i] ^ val);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String text)
	{
		char []chars = text.toCharArray();
		if(chars.length==1)
		{
			chars[0] ^= 34;
		}
		return chars;
	}

	static
	{
		errorMessage =  decrypt(toChars(""));
	}
}
