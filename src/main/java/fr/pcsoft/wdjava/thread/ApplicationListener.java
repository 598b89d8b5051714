/*
 * Reacts to project events by stopping every managed thread when the project closes. Title changes
 * and low-memory notices are ignored.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.ProjectListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class ApplicationListener implements ProjectListener
{

	/**
	 * Message key logged together with the exception when stopping the threads fails.
	 */
	private static final String message = decodeString(toChars(""));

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
					$k = 24;
					break;
				}

				case 1:
				{
					$k = 27;
					break;
				}

				case 2:
				{
					$k = 119;
					break;
				}

				case 3:
				{
					$k = 19;
					break;
				}

				default:
				{
					$k = 79;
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
			$C[0] = ((char) ($C[0] ^ 0x4F));
		}

		return $C;
	}

	ApplicationListener()
	{
	}

	@Override
	public void onChangementTitre(String p_titre)
	{
	}

	@Override
	public void onFermetureProjet()
	{
		// Any exception from ThreadManager.stopAll is caught and logged, so closing the project
		// goes on instead of failing.
		try
		{
			ThreadManager.stopAll();
		}
		catch (Exception e)
		{
			DebugLog.error(message, e);
		}
	}

	@Override
	public void onLowMemory()
	{
	}
}
