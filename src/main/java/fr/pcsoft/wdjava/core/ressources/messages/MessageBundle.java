package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Messages du runtime : la clé est le texte du message, où %1, %2... reçoivent les paramètres.
 */
public class MessageBundle
{
	public static String getMessage(final String cle, final String... params)
	{
		String message = cle != null ? cle : "";
		for (int i = params.length; i > 0; i--)
		{
			message = message.replace("%" + i, params[i - 1] != null ? params[i - 1] : "");
		}
		return message;
	}

	public static String getFormattedMessage(final String cle, final String... params)
	{
		return getMessage(cle, params);
	}

	public static String getText(final String cle)
	{
		return getMessage(cle);
	}

	public static String getString(final String cle)
	{
		return getMessage(cle);
	}
}
