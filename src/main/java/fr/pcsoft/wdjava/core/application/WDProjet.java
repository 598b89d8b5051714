package fr.pcsoft.wdjava.core.application;

import java.util.Map;
import java.util.TreeMap;

/**
 * Le projet : ses fenêtres, ses variables globales et ses fichiers associés.
 */
public abstract class WDProjet
{
	private static WDProjet ms_instance;

	// les chemins des fenêtres ne diffèrent de leur clé que par la casse
	private final Map<String, Integer> m_fichiersAssocies = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	protected void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		m_fichiersAssocies.put(nom, idRessource);
	}

	/**
	 * L'id de la ressource liée au fichier associé de ce nom, 0 sinon.
	 */
	public int getIdFichierAssocie(String nom)
	{
		Integer id = m_fichiersAssocies.get(nom);
		return id == null ? 0 : id;
	}

	/**
	 * Le nom de l'application : celui du projet généré, dont la classe est GWDP suivi de ce nom.
	 */
	public String getNomApplication()
	{
		final String nom = getClass().getSimpleName();
		return nom.startsWith("GWDP") ? nom.substring(4) : nom;
	}
}
