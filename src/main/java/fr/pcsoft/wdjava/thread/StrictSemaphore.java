/*
 * Semaphore that refuses any release when nothing is held. This check comes on top of the base
 * rule that a release may not exceed the count.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;

public class StrictSemaphore extends Semaphore {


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
					$k = 70;
					break;
				}

				case 1:
				{
					$k = 32;
					break;
				}

				case 2:
				{
					$k = 64;
					break;
				}

				case 3:
				{
					$k = 41;
					break;
				}

				default:
				{
					$k = 68;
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
			$C[0] = ((char) ($C[0] ^ 0x44));
		}

		return $C;
	}

	@Override
	public synchronized int release(int p_iOwnerCount)
	{
		// This runs before the base check. release(0) on an empty semaphore would pass the base
		// check but throws IllegalStateException here.
		if (count == 0)
		{
			throw new IllegalStateException(MessageBundle.getMessage(message));
		}
		return super.release(p_iOwnerCount);
	}

}
