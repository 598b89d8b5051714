/*
 * Holds one segment of a DateTimeMask: the owning mask, plus a code and length fixed by the
 * constructor, and a start offset that begins at 0 and changes only through setStart.
 */
package fr.pcsoft.wdjava.ui.datemask;

class Segment {
	final DateTimeMask dateTimeMask;
	private int start = 0;
	private int code = 15;
	private int length = 0;

	public Segment(final DateTimeMask dtmask, final String seg,
			final int start, final int code, final int length) {
		super();
		this.dateTimeMask = dtmask;
		this.code = code;
		this.length = length;
	}

	public int getLength() {
		return length;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getStart() {
		return start;
	}

	public int getCode() {
		return code;
	}
}
