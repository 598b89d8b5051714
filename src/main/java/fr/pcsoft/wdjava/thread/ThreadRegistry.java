/*
 * Operations to record, remove and stop managed threads.
 */
package fr.pcsoft.wdjava.thread;

public interface ThreadRegistry {
	void enregistrerThread(ManagedThread p_managedThread);

	void supprimerThread(ManagedThread p_managedThread);

	void stopperThread();
}
