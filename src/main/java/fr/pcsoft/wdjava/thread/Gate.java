/*
 * Event object: threads block in await until another thread calls signal. In auto-reset mode each
 * signal lets one waiter through; otherwise the gate opens for all of them and stays open.
 */
package fr.pcsoft.wdjava.thread;

public class Gate {

	private boolean	signaled		= false;

	private boolean	autoReset		= true;

	private int			waiterCount	= 0;

	public Gate(boolean p_bAutoReset, boolean p_bSignaled)
	{
		signaled = p_bSignaled;
		autoReset = p_bAutoReset;
	}

	public synchronized void releaseAll() {
		notifyAll();
		waiterCount = 0;
	}
	
	/**
	 * Flag 1 clears the signal. Flag 2 pulses: it wakes one waiter in auto-reset mode or all of
	 * them otherwise, then leaves the gate cleared. Any other flag sets the signal, but in
	 * auto-reset mode it goes straight to a waiting thread if there is one.
	 */
	public synchronized void signal(int p_iFlag)
	{
		switch (p_iFlag)
		{
			case 1:
				signaled = false;
				return;

			case 2:
				if (autoReset)
				{
					if (waiterCount > 0)
					{
						notify();
						waiterCount--;
					}

				}
				else
				{
					notifyAll();
					waiterCount = 0;
				}

				signaled = false;
				return;

			default:
				if (autoReset)
				{
					if (waiterCount > 0)
					{
						notify();
						waiterCount--;
						signaled = false;
					}
					else
					{
						signaled = true;
					}
				}
				else
				{
					signaled = true;
					notifyAll();
					waiterCount = 0;
				}
				break;
		}

	}

	public synchronized boolean await(int p_iTimeOut) throws InterruptedException
	{
		if (signaled)
		{
			if (autoReset)
			{
				signaled = false;
			}
			return true;
		}
		else
		{
			waiterCount++;
			boolean $signaled = ThreadManager.waitOn(this, p_iTimeOut);
			// un waiter qui abandonne ne compte plus
			if (!$signaled && waiterCount > 0)
			{
				waiterCount--;
			}
			return $signaled;
		}
	}

}
