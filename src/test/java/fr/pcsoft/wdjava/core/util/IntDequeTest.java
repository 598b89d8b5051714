/*
 * Tests IntDeque, a deque of primitive ints. It grows past its initial capacity, finds its min and
 * max, bounds-checks get, and copies into separate storage.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IntDequeTest
{
	@Test
	public void pushPollMinMax()
	{
		IntDeque deque = new IntDeque(2);
		deque.push(5);
		deque.push(1);
		// The third push goes past the capacity of 2, so the deque must grow and keep 5, 1, 9 in
		// order.
		deque.push(9);
		assertEquals(1, deque.min());
		assertEquals(9, deque.max());
		assertEquals(5, deque.pollFirst());
		assertEquals(9, deque.pollLast());
		assertEquals(1, deque.first());
		assertEquals(1, deque.pollLast());
		assertEquals(0, deque.size());
		// On an empty deque, max returns 0, while pollFirst throws.
		assertEquals(0, deque.max());
		assertThrows(ArrayIndexOutOfBoundsException.class, deque::pollFirst);
	}

	@Test
	public void getRefusesAPositionPastTheEnd()
	{
		IntDeque deque = new IntDeque(4);
		deque.push(7);
		assertEquals(7, deque.get(0));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> deque.get(1));
		// Negative positions are refused as well as positions at or past the size.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> deque.get(-1));
	}

	@Test
	public void copyHasItsOwnValues()
	{
		IntDeque deque = new IntDeque(new int[] { 1, 2 });
		IntDeque copy = deque.copy();
		// set takes the value first and the position second. The change stays in the copy, so the
		// two deques don't share storage.
		copy.set(8, 0);
		assertEquals(1, deque.get(0));
		assertEquals(8, copy.get(0));
		assertEquals(2, copy.size());
	}
}
