package fr.pcsoft.wdjava.ui.datemask;

class Segment {
	final DateTimeMask dateTimeMask;
	private int start = 0;
	private int maxLength = 15;
	private int end = 0;

	public Segment(final DateTimeMask dtmask, final String seg,
			final int start, final int maxlength, final int end) {
		super();
		this.dateTimeMask = dtmask;
		this.maxLength = maxlength;
		this.end = end;
	}

	public int getEnd() {
		return end;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getStart() {
		return start;
	}

	public int getMaxLength() {
		return maxLength;
	}
}
