/*
 * Tests that execute blocks until the work signals completion with dispatch, even when dispatch
 * comes from another thread. It also tests how an expiry or an error from doWork reaches the
 * caller. Each task calls setResult before dispatch, so getResult already holds the value when
 * execute returns.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.exception.ProjectException;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest
{
	@Test
	public void executeWaitsForTheResult() throws Exception
	{
		BackgroundTask<String> task = new BackgroundTask<String>()
		{
			@Override
			protected void doWork()
			{
				// The result arrives 100 ms later on a separate thread, so execute has to wait for
				// dispatch instead of returning when doWork returns.
				new Thread(() -> {
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						return;
					}
					setResult("done");
					dispatch();
				}).start();
			}
		};
		// The last argument is the timeout in milliseconds; 10000 leaves ample room for the 100 ms
		// delay.
		task.execute(0, "", 10000);
		assertEquals("done", task.getResult());
	}

	@Test
	public void workDispatchedFromAnotherThreadIsDone() throws Exception
	{
		// Three hundred rounds make it likely that dispatch sometimes runs before execute starts
		// waiting, so a lost early dispatch would show up within the 200 ms timeout.
		for (int i = 0; i < 300; i++)
		{
			String expected = "result " + i;
			BackgroundTask<String> task = new BackgroundTask<String>()
			{
				@Override
				protected void doWork()
				{
					new Thread(() -> {
						setResult(expected);
						dispatch();
					}).start();
				}
			};
			task.execute(BackgroundTask.FLAG_RETHROW, "", 200);
			assertTrue(task.isDone());
			assertEquals(expected, task.getResult());
		}
	}

	@Test
	public void expiryAndErrorsAreRethrown() throws Exception
	{
		// doWork never calls dispatch, so execute can only end by expiry.
		BackgroundTask<String> endless = new BackgroundTask<String>()
		{
			@Override
			protected void doWork()
			{
			}
		};
		// With FLAG_RETHROW, the expiry after 50 ms is raised as ProjectException.
		assertThrows(ProjectException.class, () -> endless.execute(BackgroundTask.FLAG_RETHROW, "", 50));
		// without FLAG_RETHROW the expiry passes silently
		endless.execute(0, "", 50);
		// After a silent expiry, the task is still not done.
		assertFalse(endless.isDone());

		BackgroundTask<String> failing = new BackgroundTask<String>()
		{
			@Override
			protected void doWork()
			{
				throw new IllegalStateException("failure");
			}
		};
		// An exception thrown by doWork comes out of execute unchanged, even without FLAG_RETHROW
		// and with a timeout of 0.
		assertEquals("failure", assertThrows(IllegalStateException.class, () -> failing.execute(0, "", 0)).getMessage());
	}
}
