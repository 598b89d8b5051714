/*
 * The key is itself the message text: getMessage replaces %1, %2... with the parameters through
 * StringUtils.format, and a null key gives an empty string.
 */
package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * Messages du runtime : la clé est le texte du message, où %1, %2... reçoivent les paramètres.
 */
public class MessageBundle
{
	public static String getMessage(final String cle, final String... params)
	{
		return StringUtils.format(cle != null ? cle : "", params);
	}

	public static String getText(final String cle)
	{
		// With no parameters the text comes back unchanged, which getText and getString rely on.
		return getMessage(cle);
	}

	public static String getString(final String cle)
	{
		return getMessage(cle);
	}
}
