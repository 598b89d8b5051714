package fr.pcsoft.wdjava.database.hf;

/**
 * Connexion aux données qu'un fil d'exécution garde pour ses accès HF.
 */
public interface HFConnection
{
}
