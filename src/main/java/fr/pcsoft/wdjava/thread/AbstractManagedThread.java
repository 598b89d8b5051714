package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.ProjectException;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.database.hf.HFConnection;
import fr.pcsoft.wdjava.notification.NotificationListener;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

public abstract class AbstractManagedThread extends Thread implements ManagedThread {

	public static final int MAX_COUNT = Integer.MAX_VALUE;

	private static final String[] messages = {
			     decodeString(toChars("")), 
			     decodeString(toChars("")), 
			     decodeString(toChars("")),
	};

	private ContextHolder	context;

	private ThreadRegistry	registry	= null;

	private AbstractManagedThread	parent			= null;

	private boolean	suspended	= false;

	private final Object		monitor		= new Object();

	private HFConnection	dataHandle			= null;

	private LinkedList<Semaphore> semaphores = null;

	private boolean			registered	= false;

	private Releasable finishListener = null;
	protected int				repeatCount		= 1;
	protected long repeatDelay = 0;

	private static String decodeString(char[] $c)
	{
		for (int $n = 0, $m = $c.length; $m > $n; $n++)
		{
			char $C = $c[$n];
			int $k;
			switch ($n % 5)
			{
				case 0:
				{
					$k = 13;
					break;
				}

				case 1:
				{
					$k = 76;
					break;
				}

				case 2:
				{
					$k = 1;
					break;
				}

				case 3:
				{
					$k = 119;
					break;
				}

				default:
				{
					$k = 118;
					break;
				}
			}
			$c[$n] = ((char) ($C ^ $k));
		}

		return new String($c).intern();
	}

	private static char[] toChars(String $s)
	{
		char[] $C = $s.toCharArray();
		if ($C.length == 1)
		{
			$C[0] = ((char) ($C[0] ^ 0x76));
		}

		return $C;
	}

	/**
	 * Constructeur de la classe AbstractManagedThread
	 * 
	 * @param p_name    le nom du thread
	 * @param nbRepeats le nombre de repetitions à effectuer
	 * @param delay     le delay entre deux appels (en millis)
	 */
	public AbstractManagedThread(String p_name, int nbRepeats, long delay) {

		setName(p_name);

		Thread $currentThread = Thread.currentThread();
		if ($currentThread instanceof AbstractManagedThread)
		{
			parent = (AbstractManagedThread) $currentThread;
		}
		repeatCount = Math.abs(nbRepeats);
		repeatDelay = Math.abs(delay);
	}

	@Override
	public final ContextHolder getContext() {
		if (context==null) {
			context = new ContextHolder();
		}
		return context;
	}
	
	@Override
	public void setDatabaseHandle(HFConnection p_connexion)
	{
		dataHandle = p_connexion;
	}
	
	public final void subscribe(NotificationListener p_listener) throws ProjectException {
		
		if (registry!=null) {
			throw new ProjectException(MessageBundle.getMessage(messages[0]),MessageBundle.getMessage(messages[2]));
		}
		
		LocalService $service = WDProjet.getInstance().getServiceLocal(false);
		if ($service==null) {
			throw new ProjectException(MessageBundle.getMessage(messages[0]),MessageBundle.getMessage(messages[1]));
		}
		registered = true;
		$service.addListener(p_listener);
	}
	
	public final void setFinishListener(Releasable p_finishListener) {
		finishListener = p_finishListener;
	}
	/**
	 * Permet de récupérer le callback associé à ce thread
	 * 
	 * @return le callback associé à ce thread
	 */
	public abstract Callback getCallback();

	public String getThreadName() {
		return getName();
	}
	
	@Override
	public boolean equals(Object o) {
		return o instanceof AbstractManagedThread ? ((AbstractManagedThread) o).getName().equals(getName()) : false;
	}
	
	@Override
	public int hashCode() {
		return getName().hashCode();
	}
	
	/**
	 * Définit le registre associé à ce thread
	 * 
	 * @param p_registry le registre contenant les informations de ce thread
	 */
	public void setRegistry(ThreadRegistry p_registry)
	{
		registry = p_registry;
	}

	protected void cleanup(boolean p_mandatoryRelease) {
		
		if (semaphores!=null) {
			// release() retire aussi le sémaphore de la liste : on la détache avant
			LinkedList<Semaphore> $held = semaphores;
			semaphores = null;
			while ($held.size()>0) {
				$held.removeLast().release(1);
			}
		}
		if (finishListener!=null) {
			finishListener.release();
		}
		if (registered) {
			registered = false;
			if (!ThreadManager.isStopping()) {
				WDProjet $projet = WDProjet.getInstance();
				LocalService $service = $projet.getServiceLocal(false);
				if ($service!=null) {
					$service.stop();
				}
				$projet.checkFinApplication(null);
			}
		}
	}
	
	public void addSemaphore(Semaphore p_semaphore) {
		if (semaphores==null) {
			semaphores = new LinkedList<>();
		}
		semaphores.add(p_semaphore);
	}

	public void removeSemaphore(Semaphore p_semaphore) {
		if (semaphores!=null) {
			semaphores.remove(p_semaphore);
		}
	}
	
	public boolean holdsSemaphore(Semaphore p_semaphore) {
		return semaphores!=null && semaphores.contains(p_semaphore);
	}
	
	@Override
	public synchronized boolean acquireLock(int p_timeout) {
		boolean $result = false;
		if (getContext().get(WDContexte.class).waitForLock(p_timeout,this)) {
			cleanup(true);
			ThreadManager.unregister(this);
			$result = true;
		}
		return $result;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends HFConnection> T getDatabaseHandle() {
		return (T) dataHandle;
	}
	
	@Override
	public final ManagedThread getParent() {
		return parent;
	}

	public synchronized int getSuspendedState() {
		return suspended?1:0;
	}
	
	public void setRepeatCount(int p_nbRepeats) {
		repeatCount = p_nbRepeats;
	}

	/**
	 * Permet de changer le niveau de priorité du thread
	 * <ul>
	 * <li><b>0</b> : priorité basse</li>
	 * <li><b>1</b> : priorité moyenne (défaut)</li>
	 * <li><b>2</b> : priorité haute</li>
	 * </ul>
	 * 
	 * @param p_priorityLevel indique le niveau de priorité défini pour
	 *                        cette tache.
	 */
	public void setPriorityLevel(int p_priorityLevel)
	{
		int $level;

		switch (p_priorityLevel)
		{
			default:
				$level = Math.max(Math.min(Thread.MAX_PRIORITY, p_priorityLevel), Thread.MIN_PRIORITY);
				break;

			case 0:
				$level = Thread.MIN_PRIORITY;
				break;

			case 1:
				$level = Thread.NORM_PRIORITY;
				break;

			case 2:
				$level = Thread.MAX_PRIORITY;
				break;
		}
		setPriority($level);
	}

	
	/**
	 * Permet de récupérer le niveau de priorité du thread
	 * <ul>
	 * <li><b>0</b> : priorité basse</li>
	 * <li><b>1</b> : priorité moyenne (défaut)</li>
	 * <li><b>2</b> : priorité haute</li>
	 * </ul>
	 * 
	 * @return le niveau de priorité associé à cette tache.
	 */
	public int getPriorityLevel()
	{
		int $level = getPriority();

		switch ($level)
		{
			case Thread.MIN_PRIORITY:
				$level = 0;
				break;

			case Thread.NORM_PRIORITY:
				$level = 1;
				break;

			case Thread.MAX_PRIORITY:
				$level = 2;
				break;

			default:
				break;
		}

		return $level;
	}
	
	/**
	 * Permet de démarrer un thread
	 */
	@Override
	public synchronized void startThread() {
		start();
	}
	
	/**
	 * Permet de reprendre un thread suspendu
	 */
	public synchronized void resumeThread() {
		if (suspended) {
			suspended = false;
			notifyAll();
			resume();
		}
	}

	/**
	 * Permet de suspendre un thread
	 */
	public synchronized void suspendThread() {
		if (isAlive() && !suspended) {
			suspended = true;
			if (Thread.currentThread() != this) {
				suspend();
			} else {
				// suspendu par lui-même : attend resumeThread() sans garder son verrou
				while (suspended) {
					try {
						wait();
					} catch (InterruptedException e) {
						// interrompu : reprend
						suspended = false;
						interrupt();
					}
				}
			}
		}
	}
	
	/**
	 * @return le moniteur associé à ce thread
	 */
	public final Object getMonitor() {
		return monitor;
	}
	
	/**
	 * Permet de libérer toutes les ressources associées à ce thread
	 */
	public synchronized void release()
	{
		registry = null;
		parent = null;
		if (context != null) {
			context.release();
			context = null;
		}
		dataHandle = null;
		if (semaphores!=null) {
			semaphores.clear();
			semaphores = null;
		}
		finishListener = null;
	}

	/**
	 * Permet de connaitre le registre associé à ce thread
	 * 
	 * @return le registre associé à ce thread
	 */
	public final ThreadRegistry getRegistry()
	{
		return registry;
	}
	
	public final boolean isRegistered() {
		return registered;
	}

	@Override
	public void run()
	{
		try
		{
			execute();
		}
		catch (InvocationTargetException e)
		{
			Throwable $target = e.getTargetException();
			if (!($target instanceof ThreadDeath))
			{
				WDErreurManager.handleError($target);
			}
		}
		finally
		{
			try
			{
				cleanup(false);
			}
			finally
			{
				ThreadManager.unregister(this);
				parent = null;
			}
		}
	}

	protected abstract void execute() throws InvocationTargetException;
}
