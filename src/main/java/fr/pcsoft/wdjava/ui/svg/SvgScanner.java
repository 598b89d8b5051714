/*
 * Reads attribute values left to right with a cursor that each read moves past only what it
 * accepts. When nothing matches, a read returns a marker (NaN, null, -1 or Integer.MIN_VALUE)
 * instead of throwing, so callers can try one read after another. One instance can be reused:
 * reset marks it busy with new data, and release frees it.
 */
package fr.pcsoft.wdjava.ui.svg;

// reads the values of the attributes: numbers, lengths, names and separators
final class SvgScanner {
	private String data;

	private int position;

	// in use between reset and release
	private boolean busy;

	SvgScanner(final String data) {
		// A new scanner starts busy, just like one that has just been reset.
		reset(data);
	}

	void reset(final String data) {
		this.data = data;
		position = 0;
		busy = true;
	}

	boolean isBusy() {
		return busy;
	}

	void release() {
		// Only the flag changes here. The data and the cursor stay until the next reset.
		busy = false;
	}

	boolean isAtEnd() {
		return position >= data.length();
	}

	private boolean nextIs(final char c) {
		return !isAtEnd() && (data.charAt(position) == c);
	}

	private boolean nextIsDigit(final int at) {
		return (at < data.length()) && (data.charAt(at) >= '0') && (data.charAt(at) <= '9');
	}

	boolean nextIsLetter() {
		return !isAtEnd() && Character.isLetter(data.charAt(position));
	}

	// the next character, -1 at the end
	int readChar() {
		// The char is returned as its code, so -1 can never clash with a real character.
		return isAtEnd() ? -1 : data.charAt(position++);
	}

	boolean consume(final char c) {
		if (nextIs(c)) {
			position++;
			return true;
		}
		return false;
	}

	void skipWhitespace() {
		while (!isAtEnd() && Character.isWhitespace(data.charAt(position))) {
			position++;
		}
	}

	// skips blanks with at most one comma; tells whether anything was skipped
	boolean skipSeparator() {
		final int start = position;
		skipWhitespace();
		// Only one comma counts. In "1 , , 2" the second comma is left for the caller.
		if (consume(',')) {
			skipWhitespace();
		}
		return position > start;
	}

	// index after the digits from the given one
	private int skipDigits(int at) {
		while (nextIsDigit(at)) {
			at++;
		}
		return at;
	}

	// index after an optional sign at the given one
	private int skipSign(final int at) {
		return (at < data.length()) && ((data.charAt(at) == '+') || (data.charAt(at) == '-')) ? at + 1 : at;
	}

	// a number (sign, decimals, exponent), NaN when there is none
	float readFloat() {
		// With "-.5e3x" at the cursor, the sign is skipped and there are no integer digits. The
		// point has a digit after it, the digits run up to 'e', and the exponent 3 is taken, so
		// "-.5e3" is parsed to -500 and the cursor is left on 'x'.
		final int digits = skipSign(position);
		int end = skipDigits(digits);
		final boolean integer = end > digits;
		if ((end < data.length()) && (data.charAt(end) == '.')) {
			// A point with no digit on either side, as in "-.", is not a number, and the cursor
			// stays put.
			if (!integer && !nextIsDigit(end + 1)) {
				return Float.NaN;
			}
			// A trailing point is accepted, so "5." reads as 5.
			end = skipDigits(end + 1);
		} else if (!integer) {
			return Float.NaN;
		}
		// An 'e' with no digit after it, as in "2em", is not part of the number and is left for
		// the unit, so readLength sees em.
		if ((end < data.length()) && ((data.charAt(end) == 'e') || (data.charAt(end) == 'E'))) {
			final int exponent = skipSign(end + 1);
			if (nextIsDigit(exponent)) {
				end = skipDigits(exponent);
			}
		}
		// Too many exponent digits give Infinity rather than an error, for example "1e50".
		final float value = Float.parseFloat(data.substring(position, end));
		position = end;
		return value;
	}

	// a number after a separator, NaN (nothing read) when there is none
	float readOptionalFloat() {
		// After 1 in "1, 2", the comma and the blank are skipped and 2 is read. With ", x",
		// nothing is read and the cursor goes back to before the comma.
		final int start = position;
		skipSeparator();
		final float value = readFloat();
		if (Float.isNaN(value)) {
			position = start;
		}
		return value;
	}

	// an arc flag: 0 or 1, -1 when there is none
	int readFlag() {
		// Only one character is taken, so "10" reads flag 1 and leaves the 0 for the next read,
		// because arc flags may be written without separators.
		return consume('0') ? 0 : consume('1') ? 1 : -1;
	}

	// an integer, Integer.MIN_VALUE when there is none
	int readInt() {
		final int digits = skipSign(position);
		final int end = skipDigits(digits);
		if (end == digits) {
			return Integer.MIN_VALUE;
		}
		// A value beyond the int range, such as 3000000000, throws NumberFormatException before
		// the cursor moves.
		final int value = Integer.parseInt(data.substring(position, end));
		position = end;
		return value;
	}

	// a number followed by its unit, null when there is no number
	SvgLength readLength() {
		final float value = readFloat();
		if (Float.isNaN(value)) {
			return null;
		}
		// Units are tried in declaration order, and the first suffix found at the cursor wins,
		// case-sensitively. "12pt" gives pt and "12%" gives percent. "12x" matches nothing, so the
		// result is a user length with the x left unread.
		for (final LengthUnit unit : LengthUnit.values()) {
			if ((unit.suffix.length() > 0) && data.startsWith(unit.suffix, position)) {
				position += unit.suffix.length();
				return new SvgLength(value, unit);
			}
		}
		return new SvgLength(value, LengthUnit.user);
	}

	// the text between quotes, null when the next character is no quote
	String readQuoted() {
		if (!nextIs('\'') && !nextIs('"')) {
			return null;
		}
		// The closing quote has to be the same kind as the opening one. If there is none, the text
		// runs to the end of the data.
		int end = data.indexOf(data.charAt(position), position + 1);
		if (end == -1) {
			end = data.length();
		}
		final String text = data.substring(position + 1, end);
		// min keeps the cursor at the end of the data when no closing quote was found.
		position = Math.min(end + 1, data.length());
		return text;
	}

	// the word before the delimiter or a blank, null when it is empty
	String readUntil(final char delimiter) {
		final int start = position;
		// The delimiter or blank that stops the read is not consumed, so the caller decides what
		// to skip next.
		while (!isAtEnd() && (data.charAt(position) != delimiter) && !Character.isWhitespace(data.charAt(position))) {
			position++;
		}
		return position > start ? data.substring(start, position) : null;
	}

	// the name of a function and its opening parenthesis, null when either is missing
	String readName() {
		final int start = position;
		// Letters are consumed even when no '(' follows, so after a null result the cursor stays
		// past the name and the blanks after it.
		while (nextIsLetter()) {
			position++;
		}
		final String name = data.substring(start, position);
		skipWhitespace();
		return (name.length() > 0) && consume('(') ? name : null;
	}

	String readRemaining() {
		// Everything left is returned, and afterwards isAtEnd is true.
		final String text = data.substring(position);
		position = data.length();
		return text;
	}
}
