/*
 * Callbacks registered on WDProjet; onFermetureProjet fires from checkFinApplication.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Ce qui suit la vie du projet.
 */
public interface ProjectListener
{
	void onChangementTitre(String titre);

	void onFermetureProjet();

	void onLowMemory();
}
