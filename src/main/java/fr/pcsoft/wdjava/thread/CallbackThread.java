package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;

import java.lang.reflect.InvocationTargetException;

final class CallbackThread extends AbstractManagedThread
{
	private static final String messages = decodeString(toChars(""));

	/**
	 * Le callback à appeler
	 */
	final Callback	callback;

	/**
	 * Les paramètres du callback à appeler
	 */
	final WDObjet[]	params;

	/**
	 * Constructeur de la classe CallbackThread
	 * 
	 * @param p_name    le nom du thread
	 * @param nbRepeats le nombre de repetitions à effectuer
	 * @param delay     le delay entre deux appels (en millis)
	 */
	CallbackThread(String p_name, int nbRepeats, long delay, Callback p_callback,WDObjet[] params) {
		super(p_name, nbRepeats, delay);

		callback = p_callback;
		this.params = params;
	}

	private static String decodeString(char[] $c)
	{
		for (int $n = 0, $m = $c.length; $m > $n; $n++)
		{
			char $C = $c[$n];
			int $k;
			switch ($n % 5)
			{
				case 0:
				{
					$k = 92;
					break;
				}

				case 1:
				{
					$k = 126;
					break;
				}

				case 2:
				{
					$k = 12;
					break;
				}

				case 3:
				{
					$k = 59;
					break;
				}

				default:
				{
					$k = 75;
					break;
				}
			}
			$c[$n] = ((char) ($C ^ $k));
		}

		return new String($c).intern();
	}

	private static char[] toChars(String $s)
	{
		char[] $C = $s.toCharArray();
		if ($C.length == 1)
		{
			$C[0] = ((char) ($C[0] ^ 0x4B));
		}

		return $C;
	}

	/**
	 * Permet de libérer le thread associé au callback
	 */
	@Override
	public synchronized void release()
	{
		super.release();
		if (callback != null) {
			callback.release();
		}
	}

	/**
	 * Permet de récupérer le callback associé à ce thread
	 * @return le callback associé à ce thread
	 */
	@Override
	public Callback getCallback() {
		return callback;
	}


	@Override
	protected void execute() throws InvocationTargetException
	{
		for (int $n = 1; $n <= repeatCount; $n++)
		{
			try
			{
				if ($n > 1 && repeatDelay > 0)
				{
					Thread.sleep(repeatDelay);
				}
				callback.invoke(params, 2);
				// Évite le dépassement du compteur en cas de répétition infinie
				if ($n == Integer.MAX_VALUE)
				{
					$n = 1;
				}
			}
			catch (InvocationTargetException e)
			{
				throw e;
			}

			catch (Exception e)
			{
				WDErreurManager.showError(e.getMessage(), "", MessageBundle.getMessage(messages));
			}
		}
	}
}
