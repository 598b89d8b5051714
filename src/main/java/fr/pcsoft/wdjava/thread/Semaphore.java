/*
 * Counting semaphore with at most maxCount holders. acquire blocks while it is full and records
 * the semaphore on the calling managed thread; release removes that record.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;

public class Semaphore {
	
	private static final String[] errorMessages = {
			     decodeString(toChars("")), 
			      decodeString(toChars("")),
	};
	private int maxCount = 1;
	protected int count = 0;
	
    public Semaphore() {
    	maxCount = 1;
    	count = 0;
	}
    
    public Semaphore(int maximumCount,int initialCount) throws IllegalArgumentException {
    	if (maximumCount<1 || initialCount<0 || initialCount>maximumCount) {
    		throw new IllegalArgumentException(MessageBundle.getMessage(errorMessages[1]));
    	}
    	this.maxCount = maximumCount;
    	this.count = initialCount;
	}
    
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
					$k = 25;
					break;
				}

				case 1:
				{
					$k = 80;
					break;
				}

				case 2:
				{
					$k = 104;
					break;
				}

				case 3:
				{
					$k = 115;
					break;
				}

				default:
				{
					$k = 71;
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
			$C[0] = ((char) ($C[0] ^ 0x47));
		}

		return $C;
	}
	
	/**
	 * Sets count to -1. Waiting and later acquire calls then return true without taking a slot.
	 */
	public synchronized void releaseAll() {
		notifyAll();
		count = -1;
	}
	
	public synchronized boolean acquire(int p_iTimeOut) throws InterruptedException
	{
		long $start = System.currentTimeMillis();
		Thread $thread = Thread.currentThread();
		// Attente tant que le sémaphore est plein
		while ((count > 0) && (count == maxCount))
		{
			// A failed wait makes acquire return false. After each wakeup the timeout shrinks by
			// the time spent waiting, e.g. 1000 ms with 300 ms waited leaves 700.
			if (!ThreadManager.waitOn(this, p_iTimeOut))
			{
				return false;
			}

			long $now = System.currentTimeMillis();
			p_iTimeOut -= Math.max(0L, $now - $start);
			$start = $now;
		}

		// Count is negative only after releaseAll, and then no slot is taken.
		if (count >= 0)
		{
			count++;
			if ($thread instanceof AbstractManagedThread)
			{
				((AbstractManagedThread) $thread).addSemaphore(this);
			}
		}

		return true;
	}
	
	public synchronized int release(int p_iOwnerCount) {
		// Releasing more than the current count throws.
		if (p_iOwnerCount > count) {
			throw new IllegalArgumentException(MessageBundle.getMessage(errorMessages[0]));
		}
		
		// Acquirers only block when the semaphore is full, so they are woken only then. With
		// maxCount 2 and count 2, release(1) notifies twice and leaves count 1.
		if (count == maxCount) {
			for (int $n = 0; $n <= p_iOwnerCount; $n++) {
				notify();
			}
		}
		
		count-=p_iOwnerCount;
		
		Thread $thread = Thread.currentThread();
		if ($thread instanceof AbstractManagedThread) {
			((AbstractManagedThread) $thread).removeSemaphore(this);
		}
		
		return count;
	}

	
}
