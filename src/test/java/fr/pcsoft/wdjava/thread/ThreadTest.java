/*
 * Tests the Gate, Semaphore and StrictSemaphore primitives, and managed threads started through
 * ThreadManager in the app's project. A thread runs a static procedure of this class named through
 * Callback. The procedures share the counter appels and the semaphore tenu with the tests, so each
 * test resets appels before counting. The last test stops the project's threads.
 */
package fr.pcsoft.wdjava.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class ThreadTest
{
	/**
	 * Incremented on the managed threads and read on the test thread, hence atomic.
	 */
	private static final AtomicInteger appels = new AtomicInteger();
	/**
	 * Shared by prendDeuxFois and its test: both holds the procedure takes must come back when its
	 * thread ends.
	 */
	private static final Semaphore tenu = new Semaphore(2, 0);
	// the app's project, which the threads are started in
	private static final WDProjet projet = GWDPFratMat_Mobile.ms_Project;

	// procédures appelées par les threads
	static void compte()
	{
		appels.incrementAndGet();
	}

	static void prendDeuxFois() throws InterruptedException
	{
		// Each acquire waits up to 100 ms, and the procedure ends without releasing either hold.
		tenu.acquire(100);
		tenu.acquire(100);
	}

	static void seSuspend()
	{
		((AbstractManagedThread) Thread.currentThread()).suspendThread();
		appels.incrementAndGet();
	}

	// lance l'attente dans un autre thread et rend la main quand il attend
	private static FutureTask<Boolean> enAttente(Callable<Boolean> attente) throws InterruptedException
	{
		FutureTask<Boolean> tache = new FutureTask<Boolean>(attente);
		Thread thread = new Thread(tache);
		thread.start();
		// TIMED_WAITING shows that the other thread has reached its timed wait. A signal given
		// after this tests waking a waiter, not a signal that arrived early.
		while (thread.getState() != Thread.State.TIMED_WAITING)
		{
			Thread.sleep(5);
		}
		return tache;
	}

	@Test
	public void autoResetGateSignalsOneWaiterAndResetsAndPulses() throws Exception
	{
		Gate porte = new Gate(true, false);
		porte.signal(0);
		// Auto reset: the first await takes the signal and closes the gate again, so a second
		// await times out.
		assertTrue(porte.await(10));
		assertFalse(porte.await(10));

		porte.signal(0);
		porte.signal(1);
		// signal(1) closes the gate before anyone waits.
		assertFalse(porte.await(10));

		// a pulse wakes a waiter but leaves the gate closed
		FutureTask<Boolean> attente = enAttente(() -> porte.await(5000));
		// signal(2) wakes the waiter already blocked.
		porte.signal(2);
		assertTrue(attente.get());
		porte.signal(2);
		// A pulse with nobody waiting is lost, and the gate stays closed.
		assertFalse(porte.await(10));

		// a timed-out waiter no longer takes the next signal
		assertFalse(porte.await(10));
		porte.signal(0);
		assertTrue(porte.await(10));
	}

	@Test
	public void manualResetGateReleasesEveryWaiterAndStaysOpen() throws Exception
	{
		Gate porte = new Gate(false, false);
		FutureTask<Boolean> premier = enAttente(() -> porte.await(5000));
		FutureTask<Boolean> second = enAttente(() -> porte.await(5000));
		// Manual reset: one signal releases both waiters, and the gate stays open for later
		// awaits.
		porte.signal(0);
		assertTrue(premier.get());
		assertTrue(second.get());
		assertTrue(porte.await(10));
	}

	@Test
	public void semaphoreWaitsForReleaseWithinItsTimeout() throws Exception
	{
		Semaphore semaphore = new Semaphore(1, 0);
		assertTrue(semaphore.acquire(10));
		// With one slot taken, a second acquire times out after 10 ms.
		assertFalse(semaphore.acquire(10));

		// woken several times while still full, the waiter keeps the rest of its timeout
		FutureTask<Boolean> attente = enAttente(() -> semaphore.acquire(2000));
		for (int n = 0; n < 4; n++)
		{
			Thread.sleep(200);
			synchronized (semaphore)
			{
				// Each notify wakes the waiter while the slot is still held. It must check again
				// and wait only for the time left, so it is still waiting when the release comes
				// about 1.2 s in, within its 2 s.
				semaphore.notifyAll();
			}
		}
		Thread.sleep(400);
		semaphore.release(1);
		assertTrue(attente.get());

		// Releasing 2 when one slot is held throws IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> semaphore.release(2));
		StrictSemaphore strict = new StrictSemaphore();
		// StrictSemaphore refuses a release when nothing is held.
		assertThrows(IllegalStateException.class, () -> strict.release(0));
	}

	@Test
	public void threadEndReleasesEachHoldOfItsSemaphores() throws Exception
	{
		CallbackThread thread = new CallbackThread("prend", 1, 0, new Callback(ThreadTest.class, "prendDeuxFois"), null);
		ThreadManager.start(thread);
		thread.join();
		// Both holds taken by prendDeuxFois came back when its thread ended, so two fresh acquires
		// succeed at once.
		assertTrue(tenu.acquire(10));
		assertTrue(tenu.acquire(10));
	}

	@Test(timeout = 10000)
	public void threadSuspendedByItselfIsResumed() throws Exception
	{
		appels.set(0);
		CallbackThread thread = new CallbackThread("pause", 1, 0, new Callback(ThreadTest.class, "seSuspend"), null);
		ThreadManager.start(thread);
		// Waits until the thread reports itself suspended, so that resumeThread doesn't come
		// before the suspension.
		while (thread.getSuspendedState() == 0)
		{
			Thread.sleep(5);
		}
		thread.resumeThread();
		thread.join();
		// The procedure finished after being resumed and counted once.
		assertEquals(1, appels.get());
	}

	@Test
	public void callbackThreadRepeatsThenStops() throws Exception
	{
		appels.set(0);
		CallbackThread thread = new CallbackThread("trois", 3, 10, new Callback(ThreadTest.class, "compte"), null);
		ThreadManager.start(thread);
		thread.join();
		// A count of 3 runs the procedure three times, then the thread ends on its own.
		assertEquals(3, appels.get());

		// MAX_COUNT makes the thread repeat until it is stopped.
		CallbackThread sansFin = new CallbackThread("sansFin", AbstractManagedThread.MAX_COUNT, 5, new Callback(ThreadTest.class, "compte"), null);
		ThreadManager.start(sansFin);
		// The three earlier calls count toward the six, so this waits until the endless thread has
		// run at least three times.
		while (appels.get() < 6)
		{
			Thread.sleep(5);
		}
		// no window open, no service: the project closes and stops its threads
		projet.checkFinApplication(null);
		assertFalse(sansFin.isAlive());
		// Once checkFinApplication returns, the thread has ended and ThreadManager is no longer in
		// its stopping state.
		assertFalse(ThreadManager.isStopping());
	}
}
