/*
 * Singleton base of the generated project. The concrete subclass's constructor records itself as
 * the instance, initialiserProjet declares resources and then runs the project's initialization,
 * and lancerProjet opens the first window by name. Windows, internal windows, global variables and
 * associated files are kept in case-insensitive maps filled during declarerRessources. Listeners
 * registered here are told when checkFinApplication finds no open window and no active local
 * service.
 */
package fr.pcsoft.wdjava.core.application;

import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Le projet : ses fenêtres, ses variables globales et ses fichiers associés.
 */
public abstract class WDProjet
{
	/**
	 * Holds the most recently constructed WDProjet and stays null until one exists, so callers
	 * such as WDAPIParametre need a project first.
	 */
	private static WDProjet ms_instance;

	// les chemins des fenêtres ne diffèrent de leur clé que par la casse
	private final Map<String, Integer> m_fichiersAssocies = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
	// les noms du code se comparent sans tenir compte de la casse
	private final Map<String, WDFenetre> m_fenetres = new TreeMap<String, WDFenetre>(String.CASE_INSENSITIVE_ORDER);
	/**
	 * Holds only names; instances are created by reflection in creerFenetreInterne.
	 */
	private final Set<String> m_fenetresInternes = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, WDObjet> m_variablesGlobales = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);
	/**
	 * A copy-on-write list lets listeners be added while checkFinApplication iterates, without a
	 * ConcurrentModificationException.
	 */
	private final List<ProjectListener> m_ecouteurs = new CopyOnWriteArrayList<ProjectListener>();
	private LocalService m_serviceLocal;

	// gardés tels quels : le projet n'ouvre pas de base de données à son lancement
	private String m_nomAnalyse;
	private boolean m_modeGestionFichier;
	private boolean m_creationAutomatiqueFichierDonnees;
	private int[] m_langues, m_alphabets;
	private int m_langueCourante;
	private String[] m_collectionsProcedures;

	protected WDProjet()
	{
		// Each newly constructed project replaces the previous instance.
		ms_instance = this;
	}

	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	/**
	 * Déclare les ressources puis initialise le projet (son code d'initialisation).
	 */
	public void initialiserProjet(String nom, String configuration, String[] parametres)
	{
		// Resources are declared before initProjet so that the initialization code can already
		// find windows and globals by name.
		declarerRessources();
		initProjet();
	}

	/**
	 * Ouvre la première fenêtre.
	 */
	public void lancerProjet(String premiereFenetre)
	{
		// Throws a WDException when the name is not registered; case does not matter, so
		// "fen_accueil" finds "FEN_Accueil".
		getFenetre(premiereFenetre).ouvrir();
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		// Registering the same name again, in any case, replaces the earlier window.
		m_fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		WDFenetre fenetre = m_fenetres.get(nom);
		if (fenetre == null)
		{
			throw new WDException("Pas de fen\u00eatre " + nom + " dans le projet");
		}
		return fenetre;
	}

	protected void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.add(nom);
	}

	/**
	 * Une nouvelle instance de la fenêtre interne de ce nom : la classe GWDFI<nom> du paquetage du projet.
	 */
	public WDFenetre creerFenetreInterne(String nom)
	{
		// The registration check comes first so an unknown name fails with a plain message. The
		// set ignores case but Class.forName does not, so the name given must match the class
		// name's case.
		if (!m_fenetresInternes.contains(nom))
		{
			throw new WDException("Pas de fen\u00eatre interne " + nom + " dans le projet");
		}
		try
		{
			// For example, the name "Menu" in package com.ex gives com.ex.GWDFIMenu; every call
			// returns a new instance.
			return (WDFenetre) Class.forName(getClass().getPackage().getName() + ".GWDFI" + nom).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Fen\u00eatre interne " + nom + " : " + e);
		}
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		m_variablesGlobales.put(nom, variable);
	}

	protected void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		// The options are not stored.
		m_fichiersAssocies.put(nom, idRessource);
	}

	/**
	 * L'id de la ressource liée au fichier associé de ce nom, 0 sinon.
	 */
	public int getIdFichierAssocie(String nom)
	{
		Integer id = m_fichiersAssocies.get(nom);
		// 0 marks absence, since Android resource ids are never 0.
		return id == null ? 0 : id;
	}

	/**
	 * Le nom de l'application : celui du projet généré, dont la classe est GWDP suivi de ce nom.
	 */
	public String getNomApplication()
	{
		final String nom = getClass().getSimpleName();
		// GWDPDemo gives "Demo", while a class without the prefix keeps its full simple name.
		return nom.startsWith("GWDP") ? nom.substring(4) : nom;
	}

	// masques de date et d'heure du projet, ceux de sa langue, le français
	public String getFormatMasqueDate()
	{
		return "JJ/MM/AAAA";
	}

	public String getFormatMasqueHeure()
	{
		return "HH:mm";
	}

	public void setNomAnalyseProjet(String nom)
	{
		m_nomAnalyse = nom;
	}

	public void setModeGestionFichier(boolean mode)
	{
		m_modeGestionFichier = mode;
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
		m_creationAutomatiqueFichierDonnees = creation;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueCourante)
	{
		m_langues = langues;
		m_alphabets = alphabets;
		m_langueCourante = langueCourante;
	}

	public void setNomCollectionProcedure(String[] collections)
	{
		m_collectionsProcedures = collections;
	}

	public void ajouterEcouteur(ProjectListener ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	/**
	 * Le service local du projet, créé à la demande ; null s'il n'y en a pas.
	 */
	public synchronized LocalService getServiceLocal(boolean creer)
	{
		// The method is synchronized so two threads asking with creer true get the same service;
		// with creer false it never creates one.
		if (m_serviceLocal == null && creer)
		{
			m_serviceLocal = new LocalService();
		}
		return m_serviceLocal;
	}

	/**
	 * Appelé à la fermeture d'une fenêtre (null : à la fin d'un thread) : le projet se ferme quand aucune fenêtre
	 * n'est plus ouverte et que son service local ne le retient pas.
	 */
	public void checkFinApplication(WDFenetre fenetreFermee)
	{
		LocalService service = getServiceLocal(false);
		// Both conditions are needed: an active local service keeps the project alive after the
		// last window has closed.
		if (WDFenetre.getFenetreEnCours() == null && (service == null || !service.isActif()))
		{
			for (ProjectListener ecouteur : m_ecouteurs)
			{
				ecouteur.onFermetureProjet();
			}
		}
	}

	/**
	 * Vrai si l'appareil a au moins ce niveau d'API.
	 */
	public boolean isVersionCompatible(int niveauApi)
	{
		// On a device at API 26, isVersionCompatible(24) is true and isVersionCompatible(28) is
		// false.
		return Build.VERSION.SDK_INT >= niveauApi;
	}

	public int getLangueCourante()
	{
		return m_langueCourante;
	}

	// noms des mois et des jours propres au projet (liste séparée par des virgules) : null, le projet n'en donne pas
	public String getMoisAnnee()
	{
		return null;
	}

	public String getJourSemaine()
	{
		return null;
	}

	// le titre donné au prochain dialogue : null, le projet n'en donne pas
	public String getTitreSuivant()
	{
		return null;
	}
}
