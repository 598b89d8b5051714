package fr.pcsoft.wdjava.database.hf;

/**
 * Jauge de progression que le moteur fait avancer pendant une réindexation ou une vérification.
 */
public interface WDHF_Jauge
{
}
