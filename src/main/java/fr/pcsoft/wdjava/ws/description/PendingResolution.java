/*
 * Callback for objects whose references are resolved after all documents have been read.
 */
package fr.pcsoft.wdjava.ws.description;

/**
 * Élément dont les références sont résolues en fin d'analyse, quand tous les documents sont lus.
 */
public interface PendingResolution
{
	void resolve();
}
