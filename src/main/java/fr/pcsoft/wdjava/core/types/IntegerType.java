package fr.pcsoft.wdjava.core.types;

/**
 * Marque les types entiers : un calcul entre entiers reste entier.
 */
public interface IntegerType
{
}
