/*
 * Lets a thread block until a numbered message arrives. nextMessageId hands out numbers, and
 * senders post to the handler from getHandler. That handler's background thread adds the number to
 * recus and wakes waiters, and waitForMessage removes it. Numbers stay in recus until taken, so a
 * message that arrives before the wait begins is not lost.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Attentes de messages : un thread attend que le message de son numéro soit reçu par le handler commun. Ce handler a
 * son propre thread : le thread qui attend, même celui de l'interface, n'a pas à traiter les messages.
 */
public class HandlerPool
{
	/**
	 * Starts at 0, so the first number is 1; incrementAndGet keeps numbers distinct across
	 * threads.
	 */
	private static final AtomicInteger dernierNumero = new AtomicInteger();

	// numéros des messages reçus et pas encore attendus
	private static final Set<Integer> recus = new HashSet<Integer>();

	private static Handler handler;

	public static synchronized Handler getHandler()
	{
		// Created on first use under the class lock, so two callers never start two threads.
		if (handler == null)
		{
			HandlerThread thread = new HandlerThread("HandlerPool");
			thread.start();
			handler = new Handler(thread.getLooper())
			{
				@Override
				public void handleMessage(Message message)
				{
					synchronized (recus)
					{
						// Written under the same lock the waiters hold, so the add and the wake-up
						// cannot slip between a waiter's check and its wait.
						recus.add(message.what);
						recus.notifyAll();
					}
				}
			};
		}
		return handler;
	}

	public static int nextMessageId()
	{
		return dernierNumero.incrementAndGet();
	}

	/**
	 * Attend le message de ce numéro, au plus délai ms (0 : sans limite). Le mode et les données sont des réglages
	 * d'attente que ce runtime n'emploie pas.
	 */
	public static void waitForMessage(long delai, int what, int mode, Object donnees)
	{
		// The deadline is computed once: a 500 ms wait started at t ends by t + 500, however many
		// wake-ups happen in between.
		long fin = System.currentTimeMillis() + delai;
		synchronized (recus)
		{
			// remove both checks for the number and consumes it, so each message releases exactly
			// one wait.
			while (!recus.remove(what))
			{
				long reste = fin - System.currentTimeMillis();
				if (delai > 0 && reste <= 0)
				{
					return;
				}
				try
				{
					// wait(0) waits with no time limit; wait releases the lock, so the handler can
					// record messages meanwhile.
					recus.wait(delai > 0 ? reste : 0);
				}
				catch (InterruptedException e)
				{
					// Restores the interrupt flag for the caller and returns without the message.
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}
}
