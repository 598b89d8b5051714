package fr.pcsoft.wdjava.core.util;

public class StringUtils
{
	public static boolean isEmpty(final String s)
	{
		return (s == null) || (s.length() == 0);
	}

	// remplace %1, %2... du modèle par les paramètres
	public static String format(final String pattern, final String[] params)
	{
		String result = pattern;
		for (int i = params.length; i > 0; i--)
		{
			result = result.replace("%" + i, params[i - 1] != null ? params[i - 1] : "");
		}
		return result;
	}
}
