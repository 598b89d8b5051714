package fr.pcsoft.wdjava.file;

/**
 * Chemins de fichiers.
 */
public class FileUtils
{
	/**
	 * Les parties demandées du chemin, dans l'ordre : 1 le disque ("C:"), 2 le répertoire (avec son dernier
	 * séparateur), 4 le nom, 8 l'extension (avec son point).
	 */
	public static String extractPath(String chemin, int parties)
	{
		int debutRepertoire = chemin.indexOf(':') == 1 ? 2 : 0;
		int debutNom = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1;
		int debutExtension = chemin.lastIndexOf('.') >= debutNom ? chemin.lastIndexOf('.') : chemin.length();
		int[] bornes = { 0, debutRepertoire, Math.max(debutNom, debutRepertoire), debutExtension, chemin.length() };
		StringBuilder resultat = new StringBuilder();
		for (int i = 0; i < 4; i++)
		{
			if ((parties & (1 << i)) != 0)
			{
				resultat.append(chemin, bornes[i], bornes[i + 1]);
			}
		}
		return resultat.toString();
	}
}
