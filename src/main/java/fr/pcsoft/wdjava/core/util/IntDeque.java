/*
 * Growable sequence of ints kept in data between head and tail inclusive, so size is tail - head +
 * 1 and an empty deque has tail = head - 1. push and set add at the back, pollFirst and pollLast
 * remove from either end, and removing the last element resets head 0 and tail -1. ensureCapacity
 * either grows the array or compacts it, always moving the live elements to index 0. copy gives an
 * independent array.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public class IntDeque implements Cloneable {

	/**
	 * Tag passed to DebugLog.error when copy fails.
	 */
	private static final String tag = decode(toChars(""));

	/**
	 * Only data[head..tail] holds elements; other slots may hold zeros or stale values.
	 */
	int[] data;
	int head = 0;
	int tail = -1;

	/**
	 * A capacity of 0 works: the first push sees tail -1 equal to length - 1 and grows to 0 + 0 +
	 * 1 = 1.
	 */
	public IntDeque(int capacity) {
		data = new int[capacity];
	}

	public IntDeque(int[] tab) {
		final int nb = tab.length;
		data = new int[nb];
		System.arraycopy(tab, 0, data, 0, nb);
		tail = nb - 1;
	}

	/**
	 * Size 4 with capacity 0 requests 4 + 2 + 1 = 7. A request not above the current length only
	 * compacts: head 2 and tail 5 become head 0 and tail 3. System.arraycopy handles the
	 * overlapping source and destination.
	 */
	private final void ensureCapacity(int capacity) {

		// 0 : agrandit le tableau de moitié (au moins d'une case)
		if (capacity == 0) {
			int oldSize = size();
			capacity = oldSize + (oldSize / 2) + 1;
		}

		if (capacity > data.length) {

			int[] temp = new int[capacity];
			System.arraycopy(data, head, temp, 0, size());
			data = temp;

		} else {
			// Ramène les éléments en début de tableau
			System.arraycopy(data, head, data, 0, size());
		}
		tail = tail - head;
		head = 0;
	}

	// Décode une chaîne masquée par XOR
	private static String decode(final char[] values) {
		final int l = values.length;
		char current;
		int mod;
		for (int n = 0; l > n; n++) {
			current = values[n];
			mod = n % 5;
			switch (mod) {
				case 0:
					mod = 35;
					break;
				case 1:
					mod = 3;
					break;
				case 2:
					mod = 67;
					break;
				case 3:
					mod = 63;
					break;
				default:
					mod = 48;
					break;
			}

			values[n] = (char) (current ^ mod);
		}
		return new String(values).intern();
	}

	private static char[] toChars(final String pValue) {
		char[] c = pValue.toCharArray();
		if (c.length == 1) {
			c[0] ^= 48;
		}
		return c;
	}

	/**
	 * clone copies the fields, then data is cloned so the two deques no longer share storage; on
	 * failure this same object is returned.
	 */
	public IntDeque copy() {
		IntDeque ids;
		try {
			ids = (IntDeque) clone();
			ids.data = data.clone();
		} catch (CloneNotSupportedException cnse) {
			DebugLog.error(tag, cnse);
			ids = this;
		}
		return ids;
	}

	/**
	 * index is relative to head. Past the array end, with length 4, head 1 and tail 2, set(v, 5)
	 * grows to max(6, 6) = 6, compacts to head 0, writes slot 5 and sets tail 5, leaving slots 2
	 * to 4 at 0. Inside the array, skipped slots keep whatever they already held.
	 */
	public final void set(int value, final int index) {
		if (index < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		if (head + index >= data.length) {
			ensureCapacity(Math.max(index + 1, data.length
					+ (data.length / 2)));
			data[index] = value;
			tail = index;

		} else {
			data[head + index] = value;
			if ((head + index) > tail) {
				tail = head + index;
			}
		}
	}

	/**
	 * An empty deque returns 0, which cannot be told apart from a stored 0.
	 */
	public final int min() {

		int result = 0;
		final int size = size();
		if (size == 0) {
			return result;
		}

		result = Integer.MAX_VALUE;
		int current;
		for (int counter = head; counter <= tail; counter++) {
			current = data[counter];
			if (current < result) {
				result = current;
			}
		}
		return result;

	}

	public void push(int value) {
		// With length 10, head 8 and tail 9, the requested 2 + 1 + 1 = 4 fits, so the two elements
		// just move to slots 0 and 1.
		if (tail == data.length - 1) {
			ensureCapacity(0);
		}
		data[++tail] = value;
	}

	public int first() {
		if (head <= tail) {
			return data[head];
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public int get(int position) {
		if (position < 0 || position >= size()) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return data[head + position];
	}

	public int last() {
		if (head <= tail) {
			return data[tail];
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * The single-element case resets to the empty state so head never passes tail + 1.
	 */
	public int pollLast() {
		if (head < tail) {
			int result = data[tail];
			data[tail--] = 0;
			return result;
		}
		if (head == tail) {
			int result = data[tail];
			head = 0;
			tail = -1;
			return result;
		}

		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * Removed slots before head stay unused until ensureCapacity compacts them.
	 */
	public int pollFirst() {
		if (head < tail) {
			int result = data[head];
			data[head++] = 0;
			return result;
		}
		if (head == tail) {
			int result = data[head];
			head = 0;
			tail = -1;
			return result;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	public int size() {
		return tail - head + 1;
	}

	/**
	 * Same scan as min; an empty deque returns 0.
	 */
	public final int max() {

		int result = 0;
		final int size = size();
		if (size == 0) {
			return result;
		}

		result = Integer.MIN_VALUE;
		int current;
		for (int counter = head; counter <= tail; counter++) {
			current = data[counter];
			if (current > result) {
				result = current;
			}
		}

		return result;
	}

}
