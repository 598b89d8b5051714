/*
 * Runs project procedures on managed threads and keeps a registry of the live ones. execute
 * subscribes the thread to the project's local service and hands it to start. start hooks a
 * listener onto the current project once, registers the thread, then starts it. unregister removes
 * a thread through the registry recorded on it. stopAll stops and joins every other registered
 * thread while the stopping flag is raised, and waitOn is a timed wait that reports whether the
 * delay ran out.
 */
package fr.pcsoft.wdjava.thread;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.exception.ProjectException;
import fr.pcsoft.wdjava.notification.NotificationListener;

/**
 * Les threads du projet : leur lancement, leur registre, leur arrêt à la fermeture du projet, et l'attente sur un
 * moniteur avec délai.
 */
public final class ThreadManager
{
	/**
	 * Le registre des threads lancés : chacun y reste jusqu'à sa fin.
	 */
	private static final class Registre implements ThreadRegistry
	{
		private final List<ManagedThread> threads = new ArrayList<ManagedThread>();

		@Override
		public synchronized void enregistrerThread(ManagedThread p_managedThread)
		{
			// Only an AbstractManagedThread is accepted; the registry recorded on it is what
			// unregister later uses.
			threads.add(p_managedThread);
			((AbstractManagedThread) p_managedThread).setRegistry(this);
		}

		@Override
		public synchronized void supprimerThread(ManagedThread p_managedThread)
		{
			// deux threads peuvent porter le même nom
			threads.removeIf($thread -> $thread == p_managedThread);
		}

		/**
		 * Arrête les threads enregistrés (sauf celui qui demande l'arrêt) et attend leur fin.
		 */
		@Override
		@SuppressWarnings("deprecation")
		public void stopperThread()
		{
			List<ManagedThread> $threads;
			synchronized (this)
			{
				// Stopping and joining happen outside the lock. A dying thread that calls
				// supprimerThread needs this monitor, so holding it during join would leave both
				// threads waiting.
				$threads = new ArrayList<ManagedThread>(threads);
			}
			for (ManagedThread $managedThread : $threads)
			{
				Thread $thread = (Thread) $managedThread;
				// The calling thread is skipped, since joining itself would never return.
				if ($thread != Thread.currentThread())
				{
					// le code du thread s'interrompt sur ThreadDeath, que sa fin ne signale pas
					$thread.stop();
					try
					{
						$thread.join();
					}
					catch (InterruptedException e)
					{
						// The interrupt flag is restored, and the remaining threads are left
						// running.
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
		}
	}

	private static final Registre registre = new Registre();

	/**
	 * volatile, so a value set by stopAll is seen by other threads calling isStopping.
	 */
	private static volatile boolean stopping = false;

	// le projet qui arrête les threads à sa fermeture
	private static WDProjet projetEcoute = null;

	/**
	 * Exécute la procédure dans un nouveau thread de ce nom, abonné au service local du projet : l'application reste
	 * lancée jusqu'à la fin du thread.
	 */
	public static void execute(String p_name, Callback p_callback, NotificationListener p_listener)
	{
		CallbackThread $thread = new CallbackThread(p_name, 1, 0, p_callback, null);
		WDProjet.getInstance().getServiceLocal(true);
		try
		{
			$thread.subscribe(p_listener);
		}
		catch (ProjectException e)
		{
			// A failed subscription surfaces as WDException before the thread is registered or
			// started.
			throw new WDException(e.getMessage(), e);
		}
		start($thread);
	}

	static synchronized void start(AbstractManagedThread p_thread)
	{
		WDProjet $projet = WDProjet.getInstance();
		// The listener that stops the threads when the project closes is added once per project
		// instance; a new instance gets its own.
		if ($projet != projetEcoute)
		{
			$projet.ajouterEcouteur(new ApplicationListener());
			projetEcoute = $projet;
		}
		// Registering first records the registry on the thread before its code can run. unregister
		// does nothing when no registry is set, so the thread would stay listed.
		registre.enregistrerThread(p_thread);
		p_thread.startThread();
	}

	public static void unregister(AbstractManagedThread p_thread)
	{
		ThreadRegistry $registry = p_thread.getRegistry();
		if ($registry != null)
		{
			$registry.supprimerThread(p_thread);
		}
	}

	/**
	 * Vrai pendant l'arrêt de tous les threads : leur fin ne termine pas l'application.
	 */
	public static boolean isStopping()
	{
		return stopping;
	}

	public static void stopAll()
	{
		stopping = true;
		try
		{
			registre.stopperThread();
		}
		finally
		{
			// Cleared in finally, even if stopping a thread throws.
			stopping = false;
		}
	}

	/**
	 * Attend une notification sur le moniteur (qu'on tient), au plus le délai donné en millisecondes ; faux si le
	 * délai a expiré (un délai nul ou négatif n'attend pas).
	 */
	public static boolean waitOn(Object p_monitor, int p_timeout) throws InterruptedException
	{
		if (p_timeout <= 0)
		{
			return false;
		}
		long $start = System.currentTimeMillis();
		p_monitor.wait(p_timeout);
		// True when wait returned before the delay ran out: with 500 ms, a notify after 120 ms
		// gives true. The caller must hold the monitor, or wait throws
		// IllegalMonitorStateException.
		return System.currentTimeMillis() - $start < p_timeout;
	}
}
