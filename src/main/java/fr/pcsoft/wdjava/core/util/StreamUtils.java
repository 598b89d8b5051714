/*
 * Closes a stream quietly: null is ignored and an IOException from close is swallowed, while
 * unchecked exceptions still propagate.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils
{
	// ferme le flux sans propager d'erreur
	public static void close(final Closeable stream)
	{
		if (stream != null)
		{
			try
			{
				stream.close();
			}
			catch (final IOException e)
			{
				// le flux est abandonné
			}
		}
	}
}
