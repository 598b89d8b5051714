package fr.pcsoft.wdjava.thread;

public interface Releasable {

	/**
	 * Libère l'objet courant
	 */
	public void release();
}
