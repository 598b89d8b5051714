package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.database.hf.HFConnection;

public interface ManagedThread {

	public static final int STATE_INITIAL = 0;

	public static final int STATE_RUNNING = 1;
	
	public static final int STATE_TERMINATED = -1;

	/**
	 * Demande de lancement du thread géré
	 */
	public void startThread();

	/**
	 * Permet de renseigner le context hyperfile en cours d'exécution
	 * @param p_connexion le context à associer à ce thread.
	 */
	public void setDatabaseHandle(HFConnection p_connexion);

	public boolean acquireLock(int p_timeout);

	/**
	 * Permet de récupérer la connexion associée à ce thread.
	 * @return la connexion à une base de donnée en cours d'utilisation par ce thread
	 */
	public <T extends HFConnection> T getDatabaseHandle();

	/**
	 * @return le contexte associé à ce thread
	 */
	public ContextHolder getContext();
	
	/**
	 * @return le parent de ce thread.
	 */
	public ManagedThread getParent();
}
