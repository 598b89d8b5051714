package fr.pcsoft.wdjava.core;

/**
 * Correspondances entre langues, pages de code et jeux de caractères.
 */
public interface CharsetSupport
{
}
