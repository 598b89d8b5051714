package fr.pcsoft.wdjava.notification;

/**
 * Ce qui s'abonne au service local du projet : tant qu'il y est abonné, l'application reste lancée.
 */
public interface NotificationListener
{
}
