package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

/**
 * Un travail qui rend un résultat.
 */
public abstract class Task<T> implements Callable<T>
{
}
