/*
 * Turns keystrokes in a date or time input field into a fixed-layout masked text, and keeps the
 * field's internal value and its WDDate/WDHeure objects in step with it. setMaskType picks the
 * internal value layout and whether time is included; setText must follow it, because it
 * substitutes project formats for tokens and compileMask then cuts the pattern into segments, one
 * list entry per editable position. Each typed character goes through format, which dispatches on
 * the segment code to a checker that accepts, expands or rejects it and moves the selection. The
 * masked text is then parsed back into date and time objects, and buildValue pushes the internal
 * value into the field. parseValue runs the reverse path: it reads an internal value and rebuilds
 * the displayed text with format(DateTimeMask).
 */
package fr.pcsoft.wdjava.ui.datemask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;
import fr.pcsoft.wdjava.ui.champs.ChampTexte;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Masque de saisie de date et/ou d'heure.
 */
public class DateTimeMask implements FieldFormatter {
	// types de masque, nommés par la forme de la valeur interne (buildValue)
	public static final int MASK_HHMM = 9;
	/**
	 * Each value is a maskType code: parseMaskType maps a pattern text to one, codeToToken maps it
	 * back, and buildValue and parseValue switch on it to write and read the internal value
	 * layout.
	 */
	public static final int MASK_HHMMSS = 10;
	public static final int MASK_MMDDYY = 7;
	public static final int MASK_DD_MM_YYYY = 13;
	public static final int MASK_MMDDYYYY = 6;
	public static final int MASK_NONE = 0;
	public static final int MASK_YYYYMMDDHHMMSS = 8;
	/**
	 * Marks an unfilled position; the parse and check methods test the same '_' character
	 * literally, so a segment still holding it counts as incomplete.
	 */
	public static final char PLACEHOLDER_CHAR = '_';
	public static final int MASK_YYMMDD = 2;
	public static final int MASK_HH_MM_SS = 12;
	public static final int MASK_YYYYMMDD = 1;
	public static final int MASK_HHMMSSCC = 11;
	public static final int MASK_YYYY_MM_DD = 3;
	public static final int MASK_DDMMYYYY = 4;
	public static final int MASK_DDMMYY = 5;
	public static final int MASK_YYYYMMDDHHMMSSCCC = 14;

	/**
	 * Jeton remplacé par le format d'heure du projet
	 */
	public static final String TOKEN_TIME;
	/**
	 * Jeton remplacé par le format de date du projet
	 */
	public static final String TOKEN_DATE;
	/**
	 * Jeton remplacé par les formats de date et d'heure du projet
	 */
	public static final String TOKEN_DATETIME;

	/**
	 * Table of strings built once in the static initializer; code reaches its entries only by
	 * index, to compare them with pattern text, return them as fixed replacements or use them as
	 * numeric bounds.
	 */
	private static final String[] MASK_LITERALS;

	/**
	 * Format du masque
	 */
	private String maskPattern = "";
	
	/**
	 * Compiled mask text; compileMask appends to it while walking the pattern, then trims it to
	 * the span of the segments before it goes to maskText.setMask.
	 */
	private StringBuffer outputBuffer = new StringBuffer("");
	
	/**
	 * Chosen at construction: true makes the field parse and build a WDDate, false only a WDHeure.
	 */
	private boolean isDate = true;
	/**
	 * Set by setMaskType for the two date-time layouts; it lets a date mask also compile and
	 * display hour, minute, second, hundredth, millisecond and am/pm parts.
	 */
	private boolean hasTime = false;
	/**
	 * Always 0; it is the initial selection and the value passed to every Segment created here.
	 */
	private final int origin = 0;

	/**
	 * After compileMask there is one entry per mask position: null for a literal character,
	 * otherwise the same Segment object repeated once per position it covers, so a text index maps
	 * straight to its segment.
	 */
	private ArrayList segments;
	/**
	 * Position of the first segment before trimming, or -1 until one is seen; Segment.getStart is
	 * also pre-trim, so every lookup subtracts baseOffset to reach a position in the trimmed text.
	 */
	private int baseOffset;
	/**
	 * Buffer length when the first segment was met, used as the start of the trimmed compiled
	 * mask.
	 */
	private int baseBufferIndex;
	/**
	 * Pre-trim end, exclusive, of the last segment appended; together with baseOffset it bounds
	 * the subList that compileMask keeps.
	 */
	private int endSegmentIndex;
	/**
	 * Buffer counterpart of endSegmentIndex, the end of the trimmed compiled mask.
	 */
	private int endBufferIndex;
	/**
	 * Selection computed by the last keystroke; getCursorPosition returns selectionStart and
	 * getMaxLength returns selectionEnd. The check methods usually select the next position or the
	 * whole next segment.
	 */
	private int selectionStart;
	private int selectionEnd;
	/**
	 * Date parsed from the masked text or the internal value; null when nothing readable is there,
	 * which makes buildValue and format return empty text for a date mask.
	 */
	private WDDate dateValue;
	/**
	 * Time counterpart of dateValue; it stays null for a date mask without hasTime.
	 */
	private WDHeure timeValue;
	/**
	 * One of the MASK_* codes; it decides the internal value layout in buildValue and parseValue.
	 */
	private int maskType;
	/**
	 * Result of hasAmPmMarker for the current pattern; when true, hours are handled on a 1-12
	 * scale in parsing and in keystroke checks.
	 */
	private boolean hasAmPm;
	/**
	 * True when the pattern matches either the date-only or the complete regular expression; month
	 * names then compile to zero-length segments, and format leaves the numeric month out of the
	 * masked text.
	 */
	private boolean matchesShortForm;
	/**
	 * Highest date segment code compiled, -1 if none; setText resets it.
	 */
	private int dateCodeMax;
	/**
	 * Highest time segment code compiled, am/pm excluded, -1 if none; buildValue writes a default
	 * instead of any field whose code is above this value.
	 */
	private int timeCodeMax;
	/**
	 * Set when setText replaced TOKEN_DATE or TOKEN_TIME by a project format; read through
	 * usesToken.
	 */
	private boolean usesTokenFormat;
	/**
	 * Field whose internal value is rewritten through modifValeurInterne after each accepted
	 * change.
	 */
	private ChampSaisie inputField;
	/**
	 * Holds the typed characters at their mask positions; parseDate and parseTime read its text,
	 * and the check methods read earlier digits of a segment from it.
	 */
	private MaskedText maskText;
	
	/**
	 * Constructeur
	 * @param cs : champ de saisie associé
	 * @param estDate : true si masque de date
	 */
	public DateTimeMask(final ChampSaisie cs, final boolean estDate) {
		// The -1 offsets are sentinels that compileMask replaces when it meets the first segment;
		// the segment list stays empty until setText runs.
		segments = new ArrayList();
		baseOffset = -1;
		baseBufferIndex = -1;
		endSegmentIndex = -1;
		endBufferIndex = -1;
		selectionStart = origin;
		selectionEnd = origin;
		
		dateValue = null;
		timeValue = null;
		
		maskType = MASK_YYYYMMDD;
		hasAmPm = false;
		matchesShortForm = false;
		dateCodeMax = -1;
		timeCodeMax = -1;
		usesTokenFormat = false;

		isDate = estDate;
		inputField = cs;

		// The default layout follows the kind of field; setMaskType later replaces it with the
		// layout parsed from a pattern.
		if (isDate) {
			maskType = MASK_YYYYMMDD;
		} else {
			maskType = MASK_HHMMSS;
		}

		maskText = new MaskedText();
	}

	/**
	 * Checks one typed character at position index of the trimmed mask. It returns the text to
	 * write there, an empty string to reject it, or the separator marker MASK_LITERALS[63], which
	 * format treats as already handled. An index outside the list returns empty.
	 */
	private String formatCharAt(char car, int index) {
		String result = "";

		if (index >= 0 && index < segments.size()) {
			Segment seg = (Segment) segments.get(index);

			// A separator is not written; it moves the selection to the next segment, so typing
			// ':' after a single hour digit skips to the minutes.
			if (car == '/' || car == ' ' || car == ':') {
				setCursorAfter(index, seg);
				result = MASK_LITERALS[63];
			} else {

				// Non-digits are refused, except 'A' or 'P' in either case when the pattern has
				// am/pm; formatAmPmChar then decides whether they fit where they land.
				if ((Character.isDigit(car)) == false) {
					if (hasAmPm == false) {
						return "";
					} else if ((Character.toUpperCase(car) != 'P')
							&& (Character.toUpperCase(car) != 'A')) {
						return "";
					}
				}

				// A null entry is a literal position of the mask, which never takes input.
				if (seg == null) {
					return "";
				} else {

					// Offset of index inside its segment: index is in trimmed coordinates while
					// getStart is pre-trim, hence the added baseOffset. For example, baseOffset 2,
					// segment start 5 and index 4 give absX 1, the second digit.
					int absX = (baseOffset + index) - seg.getStart();

					// Codes 2, 3, 6 and 7 never reach this switch, because appendSegment adds no
					// list entry for them; they fall to default like any other unknown code.
					switch (seg.getCode()) {

					case 0:
						result = formatFullYear(car, seg, index, absX);
						break;

					case 1:
						result = formatShortYear(car, seg, index, absX);
						break;

					case 4:
					case 5:
						result = formatMonth(car, seg, index, absX);
						break;

					case 8:
					case 9:
						result = formatDay(car, seg, index, absX);
						break;

					case 10:
					case 11:
						result = formatHour(car, seg, index, absX);
						break;

					case 12:
					case 13:
						result = formatMinuteOrSecond(car, seg, index, absX);
						break;

					case 14:
						result = formatHundredths(car, seg, index, absX);
						break;

					case 16:
						result = formatAmPmChar(car, seg, index, absX);
						break;

					case 17:
						result = formatMilliseconds(car, seg, index, absX);
						break;

					default:
						result = "";
						break;
					}

				}

			}
		}

		return result;
	}

	/**
	 * Correspondance entre un type MASK_*** et un token compilateur
	 * @param code : type de masque
	 * @return Renvoie le token compilateur correspondant au code
	 */
	public static String codeToToken(int code) {
		// Returns the pattern text that parseMaskType maps back to the same code, so the two
		// methods form a round trip; MASK_NONE gives an empty string.
		String result;

		switch (code) {
		case MASK_NONE:
			result = "";
			break;
		case MASK_YYMMDD:
			result = MASK_LITERALS[23];
			break;
		case MASK_YYYY_MM_DD:
			result = MASK_LITERALS[24];
			break;
		case MASK_DDMMYYYY:
			result = MASK_LITERALS[12];
			break;
		case MASK_DDMMYY:
			result = MASK_LITERALS[10];
			break;
		case MASK_MMDDYYYY:
			result = MASK_LITERALS[28];
			break;
		case MASK_MMDDYY:
			result = MASK_LITERALS[17];
			break;
		case MASK_YYYYMMDDHHMMSS:
			result = MASK_LITERALS[74];
			break;
		case MASK_HHMM:
			result = MASK_LITERALS[5];
			break;
		case MASK_HHMMSS:
			result = MASK_LITERALS[9];
			break;
		case MASK_HHMMSSCC:
			result = MASK_LITERALS[4];
			break;
		case MASK_HH_MM_SS:
			result = MASK_LITERALS[16];
			break;
		case MASK_DD_MM_YYYY:
			result = MASK_LITERALS[14];
			break;
		case MASK_YYYYMMDDHHMMSSCCC:
			result = MASK_LITERALS[73];
			break;
		// Unknown codes, and MASK_YYYYMMDD itself, land here; parseMaskType reads
		// MASK_LITERALS[21] back as MASK_YYYYMMDD.
		default:
			result = MASK_LITERALS[21];
			break;
		}

		return result;
	}

	/**
	 * Construit la valeur interne à partir de la date et de l'heure courantes
	 * @param keepLeadingZeros : remplace les parties non encore saisies par la valeur par défaut
	 * @return la valeur interne
	 */
	private String buildValue(boolean keepLeadingZeros) {
		// Returns empty at once when the field's main value is missing, so on a date mask a time
		// typed alone produces no internal value.
		StringBuffer result = new StringBuffer("");

		if ((isDate == true) && (dateValue == null)) {
			return "";
		} else if ((isDate == false) && (timeValue == null)) {
			return "";
		}

		String hour = "";

		// Converts a 12-hour time to 24 hours. With the marker that 'P' produces, hours below 12
		// gain 12 (03 becomes 15); with the marker of 'A', hour 12 becomes MASK_LITERALS[36].
		// parseValue applies the inverse, so values round-trip, and a non-numeric hour leaves the
		// raw getHour text.
		if (timeValue != null) {
			hour = timeValue.getHour();

			try {
				if (timeValue.getAmPm().equals(MASK_LITERALS[33])) {

					int nHour = Integer.parseInt(timeValue.getHour());

					if (nHour < 12) {
						nHour += 12;
						hour = "" + nHour;
					}

				} else if (timeValue.getAmPm().equals(MASK_LITERALS[32])) {

					int nHour = Integer.parseInt(timeValue.getHour());

					if (nHour == 12) {
						hour = MASK_LITERALS[36];
					}

				}
			} catch (Exception e) {
			}
		}

		switch (maskType) {

		// Without a layout, the internal value is the masked text itself.
		case MASK_NONE:
			result.append(maskText.getText());
			break;

		case MASK_YYYYMMDD:
			result.append(dateValue.getYear()).append(dateValue.getMonth())
					.append(dateValue.getDay());
			break;

		// Two-digit year layouts keep characters 2 and 3 of the four-digit year string.
		case MASK_YYMMDD:
			result.append(dateValue.getYear().substring(2, 4)).append(dateValue.getMonth())
					.append(dateValue.getDay());
			break;

		case MASK_YYYY_MM_DD:
			result.append(dateValue.getYear()).append('-').append(dateValue.getMonth())
					.append('-').append(dateValue.getDay());
			break;

		case MASK_DDMMYYYY:
			result.append(dateValue.getDay()).append(dateValue.getMonth())
					.append(dateValue.getYear());
			break;

		case MASK_DDMMYY:
			result.append(dateValue.getDay()).append(dateValue.getMonth())
					.append(dateValue.getYear().substring(2, 4));
			break;

		case MASK_MMDDYYYY:
			result.append(dateValue.getMonth()).append(dateValue.getDay())
					.append(dateValue.getYear());
			break;

		case MASK_MMDDYY:
			result.append(dateValue.getMonth()).append(dateValue.getDay())
					.append(dateValue.getYear().substring(2, 4));
			break;

		case MASK_YYYYMMDDHHMMSS:
		case MASK_YYYYMMDDHHMMSSCCC:

			result.append(dateValue.getYear()).append(dateValue.getMonth())
					.append(dateValue.getDay());

			// A date-time value whose time is not typed yet gets MASK_LITERALS[35] in place of the
			// whole time part.
			if (timeValue == null) {
				result.append(MASK_LITERALS[35]);
			} else {

				result.append(hour);

				// With keepLeadingZeros, a field the mask does not reach is written as a default.
				// That happens when timeCodeMax is below the field's code: 12 for minutes, 13 for
				// seconds, 17 for milliseconds. A mask compiled only up to the hours therefore
				// still yields a full-length value.
				if ((timeCodeMax < 12) && (keepLeadingZeros == true)) {
					result.append(MASK_LITERALS[36]);
				} else {
					result.append(timeValue.getMinute());
				}

				if ((timeCodeMax < 13) && (keepLeadingZeros == true)) {
					result.append(MASK_LITERALS[36]);
				} else {
					result.append(timeValue.getSecond());
				}

				if (maskType == MASK_YYYYMMDDHHMMSSCCC) {
					if ((timeCodeMax < 17) && (keepLeadingZeros == true)) {
						result.append(MASK_LITERALS[34]);
					} else {
						result.append(timeValue.getMillisecond());
					}
				}

			}

			break;

		case MASK_HHMM:
			result.append(hour);
			if ((timeCodeMax < 12) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getMinute());
			}
			break;

		case MASK_HHMMSS:
			result.append(hour);
			if ((timeCodeMax < 12) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getMinute());
			}
			if ((timeCodeMax < 13) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getSecond());
			}
			break;

		case MASK_HHMMSSCC:
			result.append(hour);
			if ((timeCodeMax < 12) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getMinute());
			}
			if ((timeCodeMax < 13) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getSecond());
			}
			// Hundredths take the first two characters of the millisecond text, matching the
			// multiplication by 10 in parseValue.
			if ((timeCodeMax < 14) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getMillisecond().substring(0, 2));
			}
			break;

		case MASK_HH_MM_SS:
			// Separator layouts write ':' or '-' between fields, at the positions parseValue reads
			// back with fixed offsets.
			result.append(hour).append(':');
			if ((timeCodeMax < 12) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getMinute());
			}

			result.append(':');

			if ((timeCodeMax < 13) && (keepLeadingZeros == true)) {
				result.append(MASK_LITERALS[36]);
			} else {
				result.append(timeValue.getSecond());
			}
			break;

		case MASK_DD_MM_YYYY:
			result.append(dateValue.getDay()).append('-').append(dateValue.getMonth())
					.append('-').append(dateValue.getYear());
			break;

		default:
			break;
		}

		return result.toString();
	}

	/**
	 * Selects the whole next segment after the one at index, scanning forward past literals (null)
	 * and past further entries of seg itself. For entries D,D,null,M,M and index 0 the selection
	 * becomes 3 to 5. With no later segment, both ends become index plus seg's length.
	 */
	private void setCursorAfter(int index, Segment seg) {
		int i = index;

		for( ; i<segments.size(); i++) {
			Segment _segment = (Segment) segments.get(i);

			if ((_segment != null) && (_segment != seg)) {
				selectionStart = i;
				selectionEnd = i + _segment.getLength();

				break;
			}

		}

		if (i == segments.size()) {
			selectionStart = index + seg.getLength();
			selectionEnd = index + seg.getLength();
		}

	}

	/**
	 * Records one compiled item: a segment is pushed once per position it covers and its pre-trim
	 * offsets are noted, while a null segment stands for the literal character c.
	 */
	private void appendSegment(Segment seg, char c) {
		if (seg != null) {
			// Tracks the highest date and time codes seen; the am/pm code 16 counts in neither.
			switch (seg.getCode()) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				dateCodeMax = Math.max(dateCodeMax, seg.getCode());
				break;
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 17:
				timeCodeMax = Math.max(timeCodeMax, seg.getCode());
				break;
			default:
				break;
			}
		}

		if (seg == null) {

			// A literal character takes one null entry, so list positions stay aligned with mask
			// text positions.
			segments.add(null);

			boolean b = isPlaceholderChar(c);

			if (b == true) {

				outputBuffer.append("").append(c);

			} else {
				outputBuffer.append(c);
			}
		} else {

			switch (seg.getCode()) {

			case 0:

				// The first segment of any kind fixes the start of the span that compileMask
				// keeps; every segment moves the end, so the last one decides it.
				if (baseOffset == -1) {
					baseOffset = segments.size();
					baseBufferIndex = outputBuffer.length();
				}

				endSegmentIndex = segments.size() + seg.getLength();
				endBufferIndex = outputBuffer.length() + seg.getLength();
				// setStart stores the pre-trim position; readers correct it by subtracting
				// baseOffset.
				seg.setStart(segments.size());

				// Four entries, one for each position of the code 0 segment.
				segments.add(seg);
				segments.add(seg);
				segments.add(seg);
				segments.add(seg);

				outputBuffer.append(MASK_LITERALS[2]);

				break;

			case 1:
			case 4:
			case 8:
			case 10:
			case 12:
			case 13:
			case 14:
			case 17:

				if (baseOffset == -1) {
					baseOffset = segments.size();
					baseBufferIndex = outputBuffer.length();
				}

				endSegmentIndex = segments.size() + seg.getLength();
				endBufferIndex = outputBuffer.length() + seg.getLength();
				seg.setStart(segments.size());

				// These codes push one entry for each position of the segment's length.
				for (int i = 0; i < seg.getLength(); i++) {
					segments.add(seg);
					outputBuffer.append("");
				}

				break;

			case 5:
			case 9:
			case 11:

				if (baseOffset == -1) {
					baseOffset = segments.size();
					baseBufferIndex = outputBuffer.length();
				}

				endSegmentIndex = segments.size() + seg.getLength();
				endBufferIndex = outputBuffer.length() + seg.getLength();
				seg.setStart(segments.size());

				// Codes 5, 9 and 11 come from compileMask branches that consume only the current
				// pattern character, yet they still take two positions.
				segments.add(seg);
				segments.add(seg);

				outputBuffer.append(MASK_LITERALS[1]);

				break;

			case 16:

				if (baseOffset == -1) {
					baseOffset = segments.size();
					baseBufferIndex = outputBuffer.length();
				}

				endSegmentIndex = segments.size() + seg.getLength();
				endBufferIndex = outputBuffer.length() + seg.getLength();
				seg.setStart(segments.size());

				// The am/pm segment takes two positions.
				segments.add(seg);
				segments.add(seg);

				outputBuffer.append(MASK_LITERALS[3]);

				break;

			// Codes 2, 3, 6 and 7, the tokens that format renders as names, add no entry, so names
			// occupy no editable position.
			default:
				break;
			}

		}

	}

	/**
	 * True for A, U, L, ?, *, #, the quote and H.
	 */
	private boolean isPlaceholderChar(char ch) {
		boolean result;

		switch (ch) {

		case 'A':
		case 'U':
		case 'L':

			result = true;
			break;

		case '?':
		case '*':
		case '#':
		case '\'':
		case 'H':

			result = true;
			break;

		default:
			result = false;
			break;
		}

		return result;
	}

	/**
	 * Compile le masque de saisie en une suite de segments.
	 * 
	 * @param mask :
	 *            le masque utilisé pour la saisie.
	 * @return le masque compilé
	 */
	private String compileMask(String mask) {
		
		// Walks the pattern and, at each position, tests the longer tokens first by checking that
		// indexOf finds them exactly there. The matching token becomes a segment and the iterator
		// skips the rest of it, because next() at the loop end moves one more step.
		StringCharacterIterator iterator = new StringCharacterIterator(mask);
		char currentChar = iterator.first();

		while (iterator.getIndex() < iterator.getEndIndex()) {
			switch (currentChar) {

			case 'Y':

				if (isDate == true) {
					
					// setIndex(+3) plus the trailing next() consumes four pattern characters; +2
					// consumes three, +1 consumes two, and no setIndex consumes one.
					if (mask.indexOf(MASK_LITERALS[54], iterator.getIndex()) == iterator.getIndex()) {
						appendSegment(new Segment(this, "", origin, 0, 4), currentChar);
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (mask.indexOf(MASK_LITERALS[40], iterator
							.getIndex()) == iterator.getIndex()) {
						appendSegment(new Segment(this, "", origin, 1, 2), currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else {
						// A 'Y' that starts no year token stays a literal character.
						appendSegment(null, 'Y');
					}
				} else {

					// Il s'agit d'un masque d'heure
					appendSegment(null, 'Y');

				}

				break;

			case 'M':
			case 'm':

				if (isDate == true) {

					if (mask.indexOf(MASK_LITERALS[45], iterator.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[46], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[67], iterator
									.getIndex()) == iterator.getIndex()) {
						
						// Month-name tokens compile to the two-position code 4 segment unless
						// matchesShortForm is set, in which case they become zero-length segments
						// that take no input.
						if (matchesShortForm == false) {
							appendSegment(new Segment(this, "", origin, 4, 2),
									currentChar);
						} else {
							appendSegment(new Segment(this, "", origin, 2, 0),
									currentChar);
						}
						iterator.setIndex(iterator.getIndex() + 3);

					} else if (mask.indexOf(MASK_LITERALS[42], iterator
							.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[41], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[65], iterator
									.getIndex()) == iterator.getIndex()) {
						if (matchesShortForm == false) {
							appendSegment(new Segment(this, "", origin, 4, 2),
									currentChar);
						} else {
							appendSegment(new Segment(this, "", origin, 3, 0),
									currentChar);
						}
						iterator.setIndex(iterator.getIndex() + 2);
					} else if (mask.indexOf(MASK_LITERALS[51], iterator
							.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 4, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (mask.indexOf(MASK_LITERALS[38], iterator
							.getIndex()) == iterator.getIndex()
							&& hasTime == true) {

						// In a date mask this minute token is recognised only when hasTime is set;
						// otherwise the remaining branches handle the letter.
						appendSegment(new Segment(this, "", origin, 12, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (mask.indexOf("", iterator.getIndex()) == iterator
							.getIndex()) {
						appendSegment(new Segment(this, "", origin, 5, 2),
								currentChar);
					} else {
						appendSegment(null, currentChar);
					}

				} else {
					// Il s'agit d'un masque d'heure

					if (mask.indexOf(MASK_LITERALS[51], iterator.getIndex()) == iterator
							.getIndex()) {
						
						// Time masks accept two minute tokens, and both compile to the
						// two-position code 12 segment.
						appendSegment(new Segment(this, "", origin, 12, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (mask.indexOf(MASK_LITERALS[38], iterator
							.getIndex()) == iterator.getIndex()) {
						appendSegment(new Segment(this, "", origin, 12, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else {

						appendSegment(null, currentChar);
					}

				}

				break;

			case 'D':
			case 'd':

				if (isDate == true) {

					if (mask.indexOf(MASK_LITERALS[52], iterator.getIndex()) == iterator
							.getIndex()
							|| mask.indexOf(MASK_LITERALS[60], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[68], iterator
									.getIndex()) == iterator.getIndex()) {

						// Day-name tokens become zero-length code 6 and 7 segments, so the day of
						// the week is shown but never typed.
						appendSegment(new Segment(this, "", origin, 6, 0),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 3);

					} else if (mask.indexOf(MASK_LITERALS[48], iterator
							.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[47], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[66], iterator
									.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 7, 0),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 2);
					} else if (mask.indexOf(MASK_LITERALS[43], iterator.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 8, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (mask.indexOf("", iterator.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 9, 2),
								currentChar);
					} else {
						appendSegment(null, currentChar);
					}
				} else {
					appendSegment(null, currentChar);
				}

				break;

			case 'H':

				// A date mask without time keeps time letters as literal characters; the same
				// guard appears for 'C' and 'S'.
				if (isDate == true && !hasTime) {
					appendSegment(null, 'H');
					break;
				}

				// One token gives code 10; otherwise the letter alone gives code 11, which
				// formatHour checks like a month (1-12) when the pattern has am/pm.
				if (mask.indexOf(MASK_LITERALS[56], iterator.getIndex()) == iterator
						.getIndex()) {

					appendSegment(new Segment(this, "", origin, 10, 2),
							currentChar);
					iterator.setIndex(iterator.getIndex() + 1);

				} else {
					appendSegment(new Segment(this, "", origin, 11, 2),
							currentChar);
				}
				break;

			// 'J' forms mirror the 'D' forms, with their own literals.
			case 'J':
			case 'j':

				if (isDate == true) {

					if (mask.indexOf(MASK_LITERALS[49], iterator.getIndex()) == iterator
							.getIndex()
							|| mask.indexOf(MASK_LITERALS[57], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[64], iterator
									.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 6, 0),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 3);

					} else if (mask.indexOf(MASK_LITERALS[58], iterator.getIndex()) == iterator
							.getIndex()
							|| mask.indexOf(MASK_LITERALS[55], iterator
									.getIndex()) == iterator.getIndex()
							|| mask.indexOf(MASK_LITERALS[69], iterator
									.getIndex()) == iterator.getIndex()) {
						appendSegment(new Segment(this, "", origin, 7, 0),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 2);

					} else if (mask.indexOf(MASK_LITERALS[37], iterator.getIndex()) == iterator
							.getIndex()) {

						appendSegment(new Segment(this, "", origin, 8, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (mask.indexOf("", iterator.getIndex()) == iterator
							.getIndex()) {
						appendSegment(new Segment(this, "", origin, 9, 2),
								currentChar);
					} else {
						appendSegment(null, currentChar);
					}

				} else {

					appendSegment(null, currentChar);

				}

				break;

			case 'C':

				if (isDate == true && !hasTime) {
					appendSegment(null, currentChar);
					break;
				}

				// The longer token gives a three-position code 17 segment, the shorter one a
				// two-position code 14 segment.
				if (mask.indexOf(MASK_LITERALS[50], iterator.getIndex()) == iterator
						.getIndex()) {

					appendSegment(
							new Segment(this, "", origin,
									17, 3), currentChar);
					iterator.setIndex(iterator.getIndex() + 2);
					
				} else if (mask.indexOf(MASK_LITERALS[59], iterator
						.getIndex()) == iterator.getIndex()) {
					
					appendSegment(new Segment(this, "", origin,
							14, 2), currentChar);
					iterator.setIndex(iterator.getIndex() + 1);
				} else {
					appendSegment(null, currentChar);
				}

				break;

			case 'S':

				if (isDate == true && !hasTime) {
					appendSegment(null, currentChar);
					break;
				}

				if (mask.indexOf(MASK_LITERALS[39], iterator.getIndex()) == iterator.getIndex()) {
					
					appendSegment(new Segment(this, "", origin, 13, 2), currentChar);
					iterator.setIndex(iterator.getIndex() + 1);

				} else {
					appendSegment(null, currentChar);
				}

				break;

			case 'A':

				// 'A' starts year tokens in a date mask; with hasTime, or in a time mask,
				// MASK_LITERALS[32] at this spot becomes the am/pm segment.
				if (isDate == true) {

					if (mask.indexOf(MASK_LITERALS[44], iterator
							.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin, 0, 4),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (mask.indexOf(MASK_LITERALS[53], iterator
							.getIndex()) == iterator.getIndex()) {
						appendSegment(new Segment(this, "", origin, 1, 2),
								currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (hasTime == true
							&& mask.indexOf(MASK_LITERALS[32], iterator
									.getIndex()) == iterator.getIndex()) {

						appendSegment(new Segment(this, "", origin,
								16, 2), currentChar);
						iterator.setIndex(iterator.getIndex() + 1);

					} else {
						appendSegment(null, 'A');
					}
				} else {
					if (mask.indexOf(MASK_LITERALS[32], iterator.getIndex()) == iterator
							.getIndex()) {
						appendSegment(new Segment(this, "", origin,
								16, 2), currentChar);
						iterator.setIndex(iterator.getIndex() + 1);
					} else {
						appendSegment(null, 'A');
					}
				}
				break;

			default:
				appendSegment(null, currentChar);
				break;
			}

			currentChar = iterator.next();
		}

		// With no segment at all, the sentinels become 0, so the trimming below yields an empty
		// mask.
		if (baseOffset == -1) {
			baseOffset = 0;
			baseBufferIndex = 0;
		}

		if (endSegmentIndex == -1) {
			endSegmentIndex = 0;
			endBufferIndex = 0;
		}

		// Keeps only the span from the first to the last segment, so leading and trailing literal
		// characters leave the editable mask while Segment starts stay pre-trim. For example, one
		// literal before and one after a two-position field give baseOffset 1 and endSegmentIndex
		// 3, and two entries are kept.
		segments = new ArrayList(segments.subList(baseOffset, endSegmentIndex));
		outputBuffer = new StringBuffer(outputBuffer
				.toString()
				.substring(baseBufferIndex, endBufferIndex));

		return outputBuffer.toString();
	}

	/**
	 * Renvoie le type de masque correspondant au texte indiqué.
	 * 
	 * @param mask :
	 *            le masque utilisé pour la saisie.
	 * @return le type de masque
	 */
	public static int parseMaskType(String mask) {
		// Uppercases the text and compares it with each type's accepted spellings; an unmatched
		// text is logged and gives MASK_YYYYMMDD.
		int result = MASK_YYYYMMDD;
		String s = mask.toUpperCase();

		// An empty pattern means no layout.
		if (s.equals("")) /* vide */
		{
			result = MASK_NONE;
		} else if (s.equals(MASK_LITERALS[21])
				|| s.equals(MASK_LITERALS[25]))
		{
			result = MASK_YYYYMMDD;
		} else if (s.equals(MASK_LITERALS[23])
				|| s.equals(MASK_LITERALS[26]))
		{
			result = MASK_YYMMDD;
		} else if (s.equals(MASK_LITERALS[24])
				|| s.equals(MASK_LITERALS[8]))
		{
			result = MASK_YYYY_MM_DD;
		} else if (s.equals(MASK_LITERALS[12])
				|| s.equals(MASK_LITERALS[7]))
		{
			result = MASK_DDMMYYYY;
		} else if (s.equals(MASK_LITERALS[14])
				|| s.equals(MASK_LITERALS[27]))
		{
			result = MASK_DD_MM_YYYY;
		} else if (s.equals(MASK_LITERALS[10])
				|| s.equals(MASK_LITERALS[20])) {
			result = MASK_DDMMYY;
		} else if (s.equals(MASK_LITERALS[28])
				|| s.equals(MASK_LITERALS[22])) {
			result = MASK_MMDDYYYY;
		} else if (s.equals(MASK_LITERALS[17])
				|| s.equals(MASK_LITERALS[19])) {
			result = MASK_MMDDYY;
		} else if (s.equals(MASK_LITERALS[18])
				|| s.equals(MASK_LITERALS[13])) {
			result = MASK_YYYYMMDDHHMMSS;
		} else if (s.equals(MASK_LITERALS[6])
				|| s.equals(MASK_LITERALS[15]))
		{
			result = MASK_YYYYMMDDHHMMSSCCC;
		} else if (s.equals(MASK_LITERALS[5]))
		{
			result = MASK_HHMM;
		} else if (s.equals(MASK_LITERALS[9]))
		{
			result = MASK_HHMMSS;
		} else if (s.equals(MASK_LITERALS[4]))
		{
			result = MASK_HHMMSSCC;
		} else if (s.equals(MASK_LITERALS[16]))
		{
			result = MASK_HH_MM_SS;
		} else {
			DebugLog.log(MASK_LITERALS[11]);
		}

		return result;
	}

	/**
	 * True only for the two layouts that carry both date and time; setMaskType copies the result
	 * into hasTime.
	 */
	private boolean isDateTimeMask() {
		return ((maskType == MASK_YYYYMMDDHHMMSS)
				|| (maskType == MASK_YYYYMMDDHHMMSSCCC));
	}

	private boolean hasMinLength(String s) {
		int minLen = 8;

		switch (maskType) {
		case MASK_NONE:
			minLen = 0;
			break;
		case MASK_YYYYMMDD:
		case MASK_DDMMYYYY:
		case MASK_MMDDYYYY:
		case MASK_HHMMSSCC:
		case MASK_HH_MM_SS:
			break;
		case MASK_YYMMDD:
			minLen = 6;
			break;
		case MASK_YYYY_MM_DD:
			minLen = 10;
			break;
		case MASK_DDMMYY:
			minLen = 6;
			break;
		case MASK_MMDDYY:
			minLen = 6;
			break;
		case MASK_YYYYMMDDHHMMSS:
			minLen = 14;
			break;
		case MASK_HHMM:
			minLen = 4;
			break;
		case MASK_HHMMSS:
			minLen = 6;
			break;
		case MASK_DD_MM_YYYY:
			minLen = 10;
			break;
		case MASK_YYYYMMDDHHMMSSCCC:
			minLen = 17;
			break;
		default:
			minLen = 0;
			break;
		}

		return s.length() >= minLen;
	}

	/**
	 * Month text of a freshly built WDDate, used by parseDate when no month has been typed.
	 */
	private String defaultMonth() {
		return new WDDate().getMonth();
	}

	/**
	 * Year text of a freshly built WDDate, used by parseDate when no year has been typed.
	 */
	private String defaultYear() {
		return new WDDate().getYear();
	}

	/**
	 * Only the first MASK_LITERALS[32] in the pattern is examined. It counts when it starts two
	 * characters before the end of the pattern, or when the character two places after it is not
	 * 'M'.
	 */
	private boolean hasAmPmMarker() {
		boolean result = false;

		int index = maskPattern.indexOf(MASK_LITERALS[32]);

		if (index != -1) {
			if ((index == maskPattern.length() - 2)
					|| maskPattern.charAt(index + 2) != 'M') {
				result = true;
			}
		}

		return result;
	}

	/**
	 * XORs each character in place with a key chosen by its position modulo 5 from a fixed cycle,
	 * then interns the result so that equal strings share one instance.
	 */
	private static String decodeString(char[] cArray) {
		for (int i = 0, len = cArray.length; i < len; ++i) {
			int keyVal;

			switch (i % 5) {
			case 0:
				keyVal = 1;
				break;
			case 1:
				keyVal = 70;
				break;
			case 2:
				keyVal = 10;
				break;
			case 3:
				keyVal = 85;
				break;
			default:
				keyVal = 45;
				break;
			}

			cArray[i] ^= keyVal;
		}

		String secret = (new String(cArray));
		secret = secret.intern();

		return secret;
	}

	/**
	 * Copies the text into a char array; a single-character text is also XORed with 45 before
	 * decodeString applies its cycle.
	 */
	private static char[] decodeChars(String data) {
		char[] cArray = data.toCharArray();

		if (cArray.length == 1) {
			cArray[0] ^= 45;
		}

		return cArray;
	}

	static {
		// Runs once at class load, so the tokens and the literal table exist before setText,
		// parseMaskType or codeToToken compare against them.
		TOKEN_TIME = decodeString(decodeChars(""));
		
		TOKEN_DATE = decodeString(decodeChars(""));
		
		TOKEN_DATETIME = decodeString(decodeChars(""));
	
		// Indexes into this array are fixed across the class; inserting or removing an entry
		// shifts every later index.
		MASK_LITERALS = new String[] {
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars("")),
				decodeString(decodeChars(""))
		};
	}

	/**
	 * Applique le texte saisi au masque.
	 * 
	 * @param champ : champ de saisie associé
	 * @param typedText : texte saisi
	 * @param position : position de la saisie
	 * @param maxCount : nombre de caractères concernés
	 * @return le texte masqué
	 */
	@Override
	public String format(ChampSaisie champ, String typedText, int position, int maxCount) {
		// Any exception while checking, parsing or updating the field makes the method return
		// empty text instead of the masked text.
		try {
			// Empty typed text is a deletion: the range is cleared, the values are reparsed and
			// the selection follows maskText's cursor.
			if (typedText.equals("")) {
				maskText.fillRange(position, maxCount, typedText);
				if (isDate) {
					dateValue = parseDate(maskText.getText());
					if (hasTime) {
						timeValue = parseTime(maskText.getText());
					}
				} else {
					timeValue = parseTime(maskText.getText());
				}

				// true writes defaults for fields the mask does not reach, so the internal value
				// keeps its full layout.
				inputField.modifValeurInterne(buildValue(true));
				selectionStart = maskText.getCursorPosition();
				selectionEnd = maskText.getCursorPosition();
			} else {

				// The selection starts at the typed position; the check methods then move it.
				selectionStart = position;
				selectionEnd = position;

				// Only the first typed character is checked; the result can be longer than one
				// character, such as a padded digit, and all of it goes to fillRange.
				typedText = formatCharAt(typedText.charAt(0), position);

				if (typedText.equals("")) {
					// Rejected input restores the field's own selection, so the caret stays where
					// it was.
					selectionStart = champ.getDebutSelection();
					selectionEnd = champ.getFinSelection();
				} else if (typedText.equals(MASK_LITERALS[63])) {
					// separateur saisi : le curseur a deja ete place apres le separateur
				} else {

					maskText.fillRange(position, maxCount, typedText);
					if (isDate) {
						// A date mask with time reads both values from the same masked text, since
						// one segment list covers both parts.
						dateValue = parseDate(maskText.getText());
						if (hasTime) {
							timeValue = parseTime(maskText.getText());
						}
					} else {
						timeValue = parseTime(maskText.getText());
					}

					inputField.modifValeurInterne(buildValue(true));

				}
			}

		} catch (Exception ex) {
			return "";
		}

		return maskText.getText();
	}

	@Override
	public String formatWithOptions(ChampSaisie c, String maskedText, int ich, int maxCount, boolean formating, boolean replace) {
		return null;
	}

	@Override
	public void clear(){
		// Releases every reference; the instance must not be used afterwards, since most methods
		// dereference the nulled fields.
		maskPattern = null;
		outputBuffer = null;

		if(segments !=null){
			segments.clear();
			segments = null;
		}

		dateValue = null;
		timeValue = null;
		
		inputField = null;

		if(maskText != null){
			maskText.clear();
			maskText = null;	
		}
	}

	/**
	 * Construit le texte affiché à partir de la date et de l'heure courantes.
	 * 
	 * @param maskSelf : instance dont le masque est utilisé et dont le texte masqué est mis à jour,
	 *            ou null pour cette instance
	 * @return une chaine de caractères
	 */
	public String format(DateTimeMask maskSelf) {
		
		// When another instance is given, this instance's own masked text is first rebuilt from
		// its own pattern by the recursive call with null.
		if(maskSelf!=null){
			format(null);
		}

		// Nothing to show, so the masked text is cleared as well and later keystrokes start empty.
		if ((isDate == true) && (dateValue == null)) {
			maskText.fill("");

			return "";
		} else if ((isDate == false) && (timeValue == null)) {
			maskText.fill("");

			return "";
		}

		// Two outputs are built in parallel. returnValue is the displayed text with names and
		// literal characters; maskBuffer holds only what fills editable positions and is stored in
		// maskText at the end.
		StringBuffer returnValue = new StringBuffer();
		StringBuffer maskBuffer = new StringBuffer();
		String pat;

		// The pattern comes from the other instance when one is given, and that instance's masked
		// text receives maskBuffer at the end.
		if (maskSelf != null) {
			pat = maskSelf.toString();
		} else {
			pat = maskPattern;
		}

		// Some token tests run on the uppercased pattern, so those forms match in any case. The
		// exact-case test on pat is tried first and gives the capitalised name.
		String maskUpper = pat.toUpperCase();

		StringCharacterIterator iterator = new StringCharacterIterator(pat);

		char maskChar = iterator.first();

		while (iterator.getIndex() < iterator.getEndIndex()) {

			switch (maskChar) {
			
			case 'Y':

				if (isDate == true) {
					if (pat.indexOf(MASK_LITERALS[54], iterator.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getYear());
						maskBuffer.append(dateValue.getYear());
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (pat.indexOf(MASK_LITERALS[40], iterator.getIndex()) == iterator
							.getIndex()) {
						returnValue.append(dateValue.getYear().substring(2, 4));
						maskBuffer.append(dateValue.getYear().substring(2, 4));
						iterator.setIndex(iterator.getIndex() + 1);
					} else {
						returnValue.append('Y');
					}
				} else {

					// masque d'heure
					returnValue.append('Y');

				}

				break;

			case 'M':
			case 'm':

				if (isDate == true) {

					if (pat.indexOf(MASK_LITERALS[46], iterator.getIndex()) == iterator
							.getIndex()) {

						// Names go to returnValue only. The masked text gets the numeric month
						// unless matchesShortForm is set, which matches compileMask, where only
						// that case gives names a two-position segment.
						returnValue.append(StringUtils.capitalize(dateValue.getMonthName()));

						if (matchesShortForm == false) {
							maskBuffer.append(dateValue.getMonth());
						}

						iterator.setIndex(iterator.getIndex() + 3);

					} else if (maskUpper.indexOf(MASK_LITERALS[45], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getMonthName());

						if (matchesShortForm == false) {
							maskBuffer.append(dateValue.getMonth());
						}

						iterator.setIndex(iterator.getIndex() + 3);
					} else if (pat.indexOf(MASK_LITERALS[41], iterator
							.getIndex()) == iterator.getIndex()) {
						String sMonthName = StringUtils.capitalize(dateValue
								.getShortMonthName());

						// A trailing '.' is dropped only when the first '.' is also the last
						// character.
						if (sMonthName.indexOf('.') == (sMonthName.length() - 1)) {
							sMonthName = sMonthName.substring(0, sMonthName
									.length() - 1);
						}

						returnValue.append(sMonthName);

						if (matchesShortForm == false) {
							maskBuffer.append(dateValue.getMonth());
						}

						iterator.setIndex(iterator.getIndex() + 2);

					} else if (maskUpper.indexOf(MASK_LITERALS[42], iterator
							.getIndex()) == iterator.getIndex()) {
						String sMonthName = dateValue.getShortMonthName();

						if (sMonthName.indexOf('.') == (sMonthName.length() - 1)) {
							sMonthName = sMonthName.substring(0, sMonthName
									.length() - 1);
						}

						returnValue.append(sMonthName);

						if (matchesShortForm == false) {
							maskBuffer.append(dateValue.getMonth());
						}

						iterator.setIndex(iterator.getIndex() + 2);

					} else if (pat.indexOf(MASK_LITERALS[51], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getMonth());
						maskBuffer.append(dateValue.getMonth());
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (pat.indexOf(MASK_LITERALS[38], iterator
							.getIndex()) == iterator.getIndex()
							&& hasTime == true) {

						// Minutes of a date-time layout show as two '_' until a time is parsed.
						if (timeValue == null) {
							returnValue.append('_').append('_');
						} else {

							returnValue.append(timeValue.getMinute());
							maskBuffer.append(timeValue.getMinute());
						}

						iterator.setIndex(iterator.getIndex() + 1);
					} else if (pat.indexOf("", iterator.getIndex()) == iterator
							.getIndex()) {

						// The leading zero is dropped on screen (03 shows as 3), while maskBuffer
						// keeps both digits for the two positions of the segment.
						if (Integer.parseInt(dateValue.getMonth()) < 10) {
							returnValue.append(dateValue.getMonth().charAt(1));
						} else {
							returnValue.append(dateValue.getMonth());
						}

						maskBuffer.append(dateValue.getMonth());
					} else {
						returnValue.append(maskChar);
					}

				} else {
					// masque d'heure

					if (maskUpper.indexOf(MASK_LITERALS[51],
							iterator.getIndex()) == iterator.getIndex()) {

						// Time masks write minutes to both outputs.
						returnValue.append(timeValue.getMinute());
						maskBuffer.append(timeValue.getMinute());
						iterator.setIndex(iterator.getIndex() + 1);

					} else {
						returnValue.append(maskChar);
					}
				}

				break;

			case 'D':
			case 'd':

				if (isDate == true) {

					if (pat.indexOf(MASK_LITERALS[60], iterator.getIndex()) == iterator
							.getIndex()) {
						// Day names appear only on screen and add nothing to maskBuffer, since
						// their segments have no positions.
						returnValue.append(StringUtils
								.capitalize(dateValue.getDayName()));
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (maskUpper.indexOf(MASK_LITERALS[52], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getDayName());
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (pat.indexOf(MASK_LITERALS[47], iterator
							.getIndex()) == iterator.getIndex()) {

						returnValue.append(StringUtils
								.capitalize(dateValue.getShortDayName()));

						iterator.setIndex(iterator.getIndex() + 2);

					} else if (maskUpper.indexOf(MASK_LITERALS[48], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getShortDayName());
						iterator.setIndex(iterator.getIndex() + 2);
					} else if (pat.indexOf(MASK_LITERALS[43], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getDay());
						maskBuffer.append(dateValue.getDay());
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (pat.indexOf("", iterator.getIndex()) == iterator
							.getIndex()) {

						if (Integer.parseInt(dateValue.getDay()) < 10) {
							returnValue.append(dateValue.getDay().charAt(1));
						} else {
							returnValue.append(dateValue.getDay());
						}

						maskBuffer.append(dateValue.getDay());
					} else {
						returnValue.append(maskChar);
					}
				} else {
					returnValue.append(maskChar);
				}
				break;

			case 'H':

				if (isDate == true && !hasTime) {
					returnValue.append('H');
					break;
				}

				if (pat.indexOf(MASK_LITERALS[56], iterator.getIndex()) == iterator
						.getIndex()) {

					// Hours of a date-time layout show as '_' placeholders until a time exists.
					if (hasTime == true && timeValue == null) {
						returnValue.append('_').append('_');
					} else {
						returnValue.append(timeValue.getHour());
						maskBuffer.append(timeValue.getHour());
					}

					iterator.setIndex(iterator.getIndex() + 1);

				} else {

					// A single PLACEHOLDER_CHAR is shown here, and the break skips maskBuffer.
					if (hasTime == true && timeValue == null) {
						returnValue.append(PLACEHOLDER_CHAR);
						break;
					} else if (Integer.parseInt(timeValue.getHour()) < 10) {
						returnValue.append(timeValue.getHour().charAt(1));
					} else {
						returnValue.append(timeValue.getHour());
					}
					maskBuffer.append(timeValue.getHour());
				}

				break;

			case 'j':
			case 'J':

				if (isDate == true) {

					if (pat.indexOf(MASK_LITERALS[49], iterator.getIndex()) == iterator
							.getIndex()) {
						returnValue.append(StringUtils
								.capitalize(dateValue.getDayName()));
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (maskUpper.indexOf(MASK_LITERALS[57], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getDayName());
						iterator.setIndex(iterator.getIndex() + 3);
					} else if (pat.indexOf(MASK_LITERALS[58], iterator
							.getIndex()) == iterator.getIndex()) {

						String sDayName = StringUtils
								.capitalize(dateValue.getShortDayName());

						if (sDayName
								.indexOf('.') == (sDayName.length() - 1)) {
							// enleve le "."

							sDayName = sDayName.substring(0,
									sDayName.length() - 1);
						}

						returnValue.append(sDayName);

						iterator.setIndex(iterator.getIndex() + 2);

					} else if (maskUpper.indexOf(MASK_LITERALS[55], iterator
							.getIndex()) == iterator.getIndex()) {

						String sDayName = dateValue.getShortDayName();

						if (sDayName.indexOf('.') == (sDayName.length() - 1)) {
							// enleve le "."

							sDayName = sDayName.substring(0,
									sDayName.length() - 1);
						}

						returnValue.append(sDayName);

						iterator.setIndex(iterator.getIndex() + 2);

					} else if (pat.indexOf(MASK_LITERALS[37], iterator
							.getIndex()) == iterator.getIndex()) {
						returnValue.append(dateValue.getDay());
						maskBuffer.append(dateValue.getDay());
						iterator.setIndex(iterator.getIndex() + 1);
					} else if (pat.indexOf("", iterator.getIndex()) == iterator
							.getIndex()) {

						if (Integer.parseInt(dateValue.getDay()) < 10) {
							returnValue.append(dateValue.getDay().charAt(1));
						} else {
							returnValue.append(dateValue.getDay());
						}

						maskBuffer.append(dateValue.getDay());
					} else {
						returnValue.append(maskChar);
					}
				} else {
					returnValue.append(maskChar);
				}

				break;

			case 'C':

				if (isDate == true && !hasTime) {
					returnValue.append('C');
					break;
				}

				// Milliseconds show as the full millisecond text, hundredths as its first two
				// characters.
				if (pat.indexOf(MASK_LITERALS[50], iterator.getIndex()) == iterator
						.getIndex()) {

					if (hasTime == true && timeValue == null) {
						returnValue.append('_').append('_').append('_');
					} else {

						returnValue.append(timeValue.getMillisecond());
						maskBuffer.append(timeValue.getMillisecond());

					}

					iterator.setIndex(iterator.getIndex() + 2);

				} else if (pat.indexOf(MASK_LITERALS[59], iterator
						.getIndex()) == iterator.getIndex()) {
					if (hasTime == true && timeValue == null) {
						returnValue.append('_').append('_');
					} else {

						returnValue.append(timeValue.getMillisecond()
								.substring(0, 2));
						maskBuffer.append(timeValue.getMillisecond()
								.substring(0, 2));
					}
					iterator.setIndex(iterator.getIndex() + 1);
				} else {
					returnValue.append('C');
				}
				break;

			case 'S':

				if (isDate == true && !hasTime) {
					returnValue.append('S');
					break;
				}

				if (pat.indexOf(MASK_LITERALS[39], iterator.getIndex()) == iterator
						.getIndex()) {

					if (hasTime == true && timeValue == null) {
						returnValue.append('_').append('_');
					} else {
						returnValue.append(timeValue.getSecond());
						maskBuffer.append(timeValue.getSecond());
					}

					iterator.setIndex(iterator.getIndex() + 1);

				} else {
					returnValue.append('S');
				}

				break;

			case 'A':

				// Outside the am/pm case, 'A' is a year letter in a date mask and a literal
				// otherwise. Both paths break before the shared iterator step below; the year
				// branches have already done their own step.
				if ((isDate == true && !hasTime)
						|| pat.indexOf(MASK_LITERALS[32], iterator
								.getIndex()) != iterator.getIndex()) {
					if (isDate == true) {

						if (pat.indexOf(MASK_LITERALS[44], iterator
								.getIndex()) == iterator.getIndex()) {
							returnValue.append(dateValue.getYear());
							maskBuffer.append(dateValue.getYear());
							iterator.setIndex(iterator.getIndex() + 3);
						} else if (pat.indexOf(MASK_LITERALS[53],
								iterator.getIndex()) == iterator.getIndex()) {
							returnValue.append(dateValue.getYear().substring(
									2, 4));
							maskBuffer.append(dateValue.getYear().substring(
									2, 4));
							iterator.setIndex(iterator.getIndex() + 1);
						} else {
							returnValue.append('A');
						}

						break;
					}
					returnValue.append('A');

					break;
				} else {
					// Any marker other than the 'A' marker, including an empty one, is displayed
					// and stored as the 'P' marker.
					if (hasTime == true && timeValue == null) {
						returnValue.append('_').append('_');
					} else if (timeValue.getAmPm().equals(MASK_LITERALS[32])) {
						returnValue.append(MASK_LITERALS[32]);

						maskBuffer.append( MASK_LITERALS[32]);
					} else if (timeValue.getAmPm().equals( MASK_LITERALS[33])) {
						returnValue.append( MASK_LITERALS[33]);
						maskBuffer.append( MASK_LITERALS[33]);
					} else {
						returnValue.append( MASK_LITERALS[33]);
						maskBuffer.append(MASK_LITERALS[33]);
					}
				}

				// Skips the second character of the am/pm token.
				iterator.setIndex(iterator.getIndex() + 1);
				break;

			default:
				returnValue.append(maskChar);
				break;
			}

			maskChar = iterator.next();

		}

		// maskText is refilled with the digits, so the keystroke checks read the same values that
		// were displayed.
		if (maskSelf != null) {
			maskSelf.maskText.fill(maskBuffer.toString());
		} else {
			maskText.fill(maskBuffer.toString());
		}

		return returnValue.toString();

	}

	/**
	 * @param value :
	 *            chaine a parser
	 * @param sInternal :
	 *            transmis a la construction de la valeur interne
	 * @return le texte du champ de saisie
	 */
	public String getDisplayText(String value, boolean sInternal) {

		// inputField must be a ChampTexte, or the cast throws ClassCastException; the text is read
		// after parseValue has updated the field's internal value.
		parseValue(value, sInternal, null);

		return ((ChampTexte) inputField).getString();

	}

	/**
	 * @param value :
	 *            chaine a parser
	 * @param sInternal :
	 *            transmis a la construction de la valeur interne
	 * @param secondSelf :
	 *            instance dont le masque sert a construire le texte affiche, ou null
	 * @return le texte affiche
	 */
	public String parseValue(String value, boolean sInternal, DateTimeMask secondSelf) {

		// Both values are cleared first, so any layout that cannot read enough digits leaves them
		// null.
		String sDate;
		int hd;

		timeValue = null;
		dateValue = null;

		switch (maskType) {

		case MASK_NONE:

			if (isDate == true) {
				// Without a layout, the value is the masked text itself and is parsed through the
				// segment list.
				maskText.fill(value);

				sDate = maskText.getText();
				dateValue = parseDate(sDate);
			} else {
				maskText.fill(value);

				sDate = maskText.getText();
				timeValue = parseTime(sDate);
			}

			break;

		case MASK_YYYYMMDD:

			// Reads leading digits only: "12ab34" gives "12". Fewer than eight digits means no
			// date.
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 8) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();

			dateValue.setYear(Integer.parseInt(sDate.substring(0, 4)));
			dateValue.setMonth(Integer.parseInt(sDate.substring(4, 6)));
			dateValue.setDay(Integer.parseInt(sDate.substring(6, 8)));

			break;

		case MASK_YYMMDD:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 6) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();

			// Two-digit years are placed in the 2000s, so 99 becomes 2099.
			dateValue.setYear(2000 + Integer.parseInt(sDate.substring(0, 2)));
			dateValue.setMonth(Integer.parseInt(sDate.substring(2, 4)));
			dateValue.setDay(Integer.parseInt(sDate.substring(4, 6)));

			break;

		case MASK_YYYY_MM_DD:

			if (value.length() < 10) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();

			// This separator layout reads fixed offsets and turns a parse failure into a null
			// date.
			try {
				dateValue.setYear(Integer.parseInt(value.substring(0, 4)));
				dateValue.setMonth(Integer.parseInt(value.substring(5, 7)));
				dateValue.setDay(Integer.parseInt(value.substring(8, 10)));
			} catch (Exception e) {
				dateValue = null;
			}

			break;

		case MASK_DDMMYYYY:

			sDate = extractNumberPrefix(value);

			if (sDate.length() < 2) {
				dateValue = null;
				break;
			}

			// Partial values are accepted: two digits set the day, four the month and eight the
			// year, and unset parts keep what a new WDDate holds.
			dateValue = new WDDate();
			dateValue.setDay(Integer.parseInt(sDate.substring(0, 2)));

			if (sDate.length() >= 4) {
				dateValue.setMonth(Integer.parseInt(sDate.substring(2, 4)));
				if (sDate.length() >= 8) {
					dateValue.setYear(Integer.parseInt(sDate.substring(4, 8)));
				}
			}

			break;

		case MASK_DDMMYY:

			sDate = extractNumberPrefix(value);

			if (sDate.length() < 2) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();
			dateValue.setDay(Integer.parseInt(sDate.substring(0, 2)));

			if (sDate.length() >= 4) {
				dateValue.setMonth(Integer.parseInt(sDate.substring(2, 4)));
				if (sDate.length() >= 6) {
					dateValue.setYear(Integer.parseInt(sDate.substring(4, 6)) + 2000);
				}
			}

			break;

		case MASK_MMDDYYYY:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 4) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();

			dateValue.setMonth(Integer.parseInt(sDate.substring(0, 2)));
			dateValue.setDay(Integer.parseInt(sDate.substring(2, 4)));

			if (sDate.length() >= 8) {
				dateValue.setYear(Integer.parseInt(sDate.substring(4, 8)));
			}

			break;

		case MASK_MMDDYY:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 4) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();

			dateValue.setMonth(Integer.parseInt(sDate.substring(0, 2)));
			dateValue.setDay(Integer.parseInt(sDate.substring(2, 4)));

			if (sDate.length() >= 6) {
				dateValue.setYear(Integer.parseInt(sDate.substring(4, 6)) + 2000);
			}

			break;

		case MASK_YYYYMMDDHHMMSS:
		case MASK_YYYYMMDDHHMMSSCCC: {

			// The date part needs eight digits. The time part is read on its own from offset 8
			// once ten digits exist.
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 8) {
				dateValue = null;
			} else {
				dateValue = new WDDate();
				dateValue.setYear(Integer.parseInt(sDate.substring(0, 4)));
				dateValue.setMonth(Integer.parseInt(sDate.substring(4, 6)));
				dateValue.setDay(Integer.parseInt(sDate.substring(6, 8)));
			}

			if (sDate.length() < 10) {
				timeValue = null;
				break;
			}

			timeValue = new WDHeure();

			// With am/pm the hour is stored on a 12-hour scale: 00 becomes 12 with the 'A' marker,
			// 12 stays 12 with the 'P' marker, 15 becomes 3 with the 'P' marker, and 1 to 11 keep
			// the 'A' marker.
			if (hasAmPm == true) {
				hd = Integer.parseInt(sDate.substring(8, 10));
				if (hd == 0) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[32]);
				} else if (hd == 12) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else if (hd > 12) {
					timeValue.setHour(hd - 12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else {
					timeValue.setHour(hd);
					timeValue.setAmPm(MASK_LITERALS[32]);
				}
			} else {

				timeValue.setHour(Integer.parseInt(sDate
						.substring(8, 10)));
			}

			// Missing trailing fields default to 0.
			if (sDate.length() < 12) {
				timeValue.setMinute(0);
				timeValue.setSecond(0);
				break;
			}

			timeValue
					.setMinute(Integer.parseInt(sDate
							.substring(10, 12)));

			if (sDate.length() < 14) {
				timeValue.setSecond(0);
				break;
			}

			timeValue.setSecond(Integer.parseInt(sDate
					.substring(12, 14)));

			if (maskType == MASK_YYYYMMDDHHMMSSCCC) {
				if (sDate.length() < 17) {
					timeValue.setMillisecond(0);
					break;
				}

				timeValue.setMillisecond(Integer.parseInt(sDate
						.substring(14, 17)));

			}

			break;
		}

		case MASK_HHMM:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 2) {
				timeValue = null;
				break;
			}

			timeValue = new WDHeure();

			if (hasAmPm == true) {
				hd = Integer.parseInt(sDate.substring(0, 2));
				if (hd == 0) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[32]);
				} else if (hd == 12) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else if (hd > 12) {
					timeValue.setHour(hd - 12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else {
					timeValue.setHour(hd);
					timeValue.setAmPm(MASK_LITERALS[32]);
				}
			} else {

				timeValue.setHour(Integer.parseInt(sDate
						.substring(0, 2)));
			}

			if (sDate.length() >= 4) {
				timeValue
						.setMinute(Integer.parseInt(sDate.substring(2, 4)));
			} else {
				timeValue.setMinute(0);
			}
			timeValue.setSecond(0);
			timeValue.setMillisecond(0);

			break;

		case MASK_HHMMSS:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 2) {
				timeValue = null;
				break;
			}

			timeValue = new WDHeure();

			if (hasAmPm == true) {
				hd = Integer.parseInt(sDate.substring(0, 2));
				if (hd == 0) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[32]);
				} else if (hd == 12) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else if (hd > 12) {
					timeValue.setHour(hd - 12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else {
					timeValue.setHour(hd);
					timeValue.setAmPm(MASK_LITERALS[32]);
				}
			} else {

				timeValue.setHour(Integer.parseInt(sDate
						.substring(0, 2)));

			}

			if (sDate.length() >= 4) {

				timeValue
						.setMinute(Integer.parseInt(sDate.substring(2, 4)));

				if (sDate.length() >= 6) {

					timeValue
							.setSecond(Integer.parseInt(sDate.substring(4, 6)));

				} else {

					timeValue.setSecond(0);
				}

			} else {

				timeValue.setMinute(0);
				timeValue.setSecond(0);
			}
			timeValue.setMillisecond(0);

			break;

		case MASK_HHMMSSCC:
			sDate = extractNumberPrefix(value);

			if (sDate.length() < 2) {
				timeValue = null;
				break;
			}

			timeValue = new WDHeure();

			if (hasAmPm == true) {
				hd = Integer.parseInt(sDate.substring(0, 2));
				if (hd == 0) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[32]);
				} else if (hd == 12) {
					timeValue.setHour(12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else if (hd > 12) {
					timeValue.setHour(hd - 12);
					timeValue.setAmPm(MASK_LITERALS[33]);
				} else {
					timeValue.setHour(hd);
					timeValue.setAmPm(MASK_LITERALS[32]);
				}
			} else {

				timeValue.setHour(Integer.parseInt(sDate
						.substring(0, 2)));

			}

			if (sDate.length() >= 4) {

				timeValue
						.setMinute(Integer.parseInt(sDate.substring(2, 4)));

				if (sDate.length() >= 6) {

					timeValue
							.setSecond(Integer.parseInt(sDate.substring(4, 6)));

					// Hundredths are stored as milliseconds: 45 becomes 450.
					if (sDate.length() >= 8) {
						timeValue
								.setMillisecond(Integer
										.parseInt(sDate.substring(6, 8)) * 10);
					} else {
						timeValue.setMillisecond(0);
					}

				} else {
					timeValue.setSecond(0);
					timeValue.setMillisecond(0);
				}

			} else {
				timeValue.setMinute(0);
				timeValue.setSecond(0);
				timeValue.setMillisecond(0);
			}

			break;

		case MASK_HH_MM_SS:

			// This separator layout reads fixed offsets 0-2, 3-5 and 6-8; a parse error gives a
			// null time.
			if (value.length() < 2) {
				timeValue = null;
				break;
			}

			try {
				timeValue = new WDHeure();

				if (hasAmPm == true) {
					hd = Integer.parseInt(value.substring(0, 2));
					if (hd == 0) {
						timeValue.setHour(12);
						timeValue.setAmPm(MASK_LITERALS[32]);
					} else if (hd == 12) {
						timeValue.setHour(12);
						timeValue.setAmPm(MASK_LITERALS[33]);
					} else if (hd > 12) {
						timeValue.setHour(hd - 12);
						timeValue.setAmPm(MASK_LITERALS[33]);
					} else {
						timeValue.setHour(hd);
						timeValue.setAmPm(MASK_LITERALS[32]);
					}
				} else {

					timeValue.setHour(Integer.parseInt(value
							.substring(0, 2)));

				}

				if (value.length() >= 5) {
					timeValue
							.setMinute(Integer.parseInt(value.substring(3, 5)));

					if (value.length() >= 8) {
						timeValue
								.setSecond(Integer
										.parseInt(value.substring(6, 8)));
					} else {
						timeValue.setSecond(0);

					}

				} else {
					timeValue.setMinute(0);
					timeValue.setSecond(0);
				}

				timeValue.setMillisecond(0);
			} catch (Exception e) {
				timeValue = null;
			}

			break;

		case MASK_DD_MM_YYYY:

			// Unlike the other separator layouts, parse errors here are not caught and reach the
			// caller.
			if (value.length() < 2) {
				dateValue = null;
				break;
			}

			dateValue = new WDDate();
			dateValue.setDay(Integer.parseInt(value.substring(0, 2)));

			if (value.length() >= 5) {
				dateValue.setMonth(Integer.parseInt(value.substring(3, 5)));

				if (value.length() >= 10) {
					dateValue.setYear(Integer.parseInt(value.substring(6, 10)));
				}
			}

			break;

		default:
			break;

		}

		// The field's internal value is rebuilt from the parsed objects, which puts it back in the
		// layout before the display text is derived.
		inputField.modifValeurInterne(buildValue(sInternal));

		// format also refills maskText with the digits, so later keystrokes work on the parsed
		// value.
		return format(secondSelf);
	
	}

	/**
	 * Attache le masque de saisie.
	 * 
	 * @param text
	 *            : le masque utilisé pour la saisie.
	 */
	@Override
	public void setText(String text) {
		
		// Clears the previous compilation and restores the -1 sentinels that appendSegment tests,
		// so a new pattern does not append to old segments.
		if (outputBuffer.equals("") == false) {
			
			outputBuffer = new StringBuffer();
			segments.clear();
			baseOffset = baseBufferIndex = endSegmentIndex = endBufferIndex = -1;
		}

		// The code maxima restart too; buildValue reads them.
		dateCodeMax = -1;
		timeCodeMax = -1;

		// remplacement des jetons par les formats du projet
		if (text.equals(MASK_LITERALS[29])) {
			// For MASK_LITERALS[29], the project's date and/or time format is chosen from hasTime
			// and isDate; hasTime comes from setMaskType, so that call must run first.
			if (hasTime == false) {
				if (isDate == true) {
					text = WDProjet.getInstance().getFormatMasqueDate();
				} else {
					text = WDProjet.getInstance().getFormatMasqueHeure();
				}
			} else {
				
				text = WDProjet.getInstance().getFormatMasqueDate() + " "+WDProjet.getInstance().getFormatMasqueHeure();
			}
		} else if (text.equals(TOKEN_DATE)) {
			// Only TOKEN_DATE and TOKEN_TIME set usesTokenFormat; TOKEN_DATETIME and
			// MASK_LITERALS[29] do not.
			text = WDProjet.getInstance().getFormatMasqueDate();
			usesTokenFormat = true;
		} else if (text.equals(TOKEN_TIME)) {
			text = WDProjet.getInstance().getFormatMasqueHeure();
			
			usesTokenFormat = true;
		} else if (text.equals(TOKEN_DATETIME)) {
			
			text = WDProjet.getInstance().getFormatMasqueDate() + " "+WDProjet.getInstance().getFormatMasqueHeure();
		}

		// maskPattern must be set before the two regular-expression tests and compileMask, and
		// matchesShortForm must be known before compileMask chooses month segments.
		maskPattern = text;

		matchesShortForm = isDateOnlyMask() || isCompleteMask();
		
		String compiledMask = compileMask(text);

		maskText.setMask(compiledMask);

		// hasAmPm is computed from the pattern after compiling; compileMask does not read it.
		hasAmPm = hasAmPmMarker();
		
	}

	@Override
	public boolean isValid() {
		return false;
	}

	/**
	 * Checks a minute or second digit against MASK_LITERALS[36] and MASK_LITERALS[76]: character
	 * by character at the first position, as a whole number after that.
	 */
	public String formatMinuteOrSecond(char ch, Segment seg, int index, int absX) {
		
		return formatBounded(ch, seg, index, absX, MASK_LITERALS[36], MASK_LITERALS[76]);
		
	}

	/**
	 * Renvoie les chiffres situés en tête de la chaîne.
	 * 
	 * @param text :
	 *            la chaîne à lire
	 * @return les chiffres en tête de la chaîne
	 */
	public String extractNumberPrefix(String text) {

		StringBuffer t = new StringBuffer("");

		for (int i = 0; i < text.length(); i++) {

			char c = text.charAt(i);

			// Stops at the first non-digit, so a text that is empty or starts with a non-digit
			// gives an empty prefix. Character.isDigit also accepts digits of other scripts, which
			// Integer.parseInt accepts as well.
			if (Character.isDigit(c) == false) {
				break;
			}

			t.append(c);
		}

		return t.toString();
	}

	@Override
	public int getCursorPosition() {
		// Start of the selection set by the last format call.
		return selectionStart;
	}

	/**
	 * Always origin, that is 0.
	 */
	public int getFirstOffset() {
		return origin;
	}

	public String formatShortYear(char c, Segment seg, int i, int absX) {

		// Same bounds check as the other numeric fields, with MASK_LITERALS[70] as maximum, which
		// is also used for hundredths.
		return formatBounded(c, seg, i, absX, MASK_LITERALS[36], MASK_LITERALS[70]);

	}

	public void setMaskType(String type) {
		// Also sets hasTime, which setText and compileMask read, so call it before setText.
		maskType = parseMaskType(type);
		hasTime = isDateTimeMask();
	}

	@Override
	public int getMaxLength() {
		// Returns selectionEnd, the end of the selection computed by the last keystroke, not a
		// text length.
		return selectionEnd;
	}

	public String formatDay(char c, Segment seg, int i, int absX) {
		String value = "";

		try {
			// A first digit from 0 to 3 stays in the segment and selects the next position. Any
			// other first digit is written and the selection jumps to the next segment.
			if (absX == 0) {

				if (c != '1' && c != '2' && c != '3' && c != '0') {
					setCursorAfter(i, seg);

					return c + "";
				} else {
					selectionStart = i + 1;
					selectionEnd = i + 2;
					return c + "";
				}
			} else {

				// For the second digit, the first digit is read back from maskText at the segment
				// start, and the pair must lie between 1 and 31: '3' then '5' gives 35 and is
				// refused. An unfilled first position ('_') refuses the digit too.
				char prevDay = maskText.getText().charAt(seg.getStart() - baseOffset);
				int dayVal;

				if (prevDay != '_') {
					dayVal = Integer.parseInt(prevDay + "" + c);

					if (dayVal > 0 && dayVal <= 31) {
						setCursorAfter(i, seg);
						return c + "";
					}
				}

			}
		} catch (Exception e) {
		}

		return value;
	}

	public WDDate getDate() {

		return dateValue;
	}

	public WDDate parseDate(String value) {
		WDDate date = null;

		try {
			String year = "";
			String day = "";
			String month = "";

			// Each segment appears once per position in the list, so after reading one the
			// iterator skips its remaining entries: three for a four-digit year, one for
			// two-position segments.
			Iterator iterator = segments.iterator();
			while (iterator.hasNext()) {
				Segment seg = (Segment) iterator.next();

				if (seg != null) {
					// Segment starts are pre-trim, hence the baseOffset subtraction to index the
					// trimmed text.
					String segStr = value.substring(seg.getStart() - baseOffset, (seg
							.getStart() - baseOffset)
							+ seg.getLength());

					switch (seg.getCode()) {

					case 0:
						// A complete year is taken as is, and a year missing only its last digit
						// keeps its first three characters. Other partial years are ignored and
						// the default year is used.
						if (segStr.indexOf('_') == -1) {
							year = segStr;
						} else if (segStr.indexOf('_') == 3) {
							year = segStr.substring(0, 3) + "";
						}
						// le segment occupe quatre positions
						iterator.next();
						iterator.next();
						iterator.next();
						break;

					case 1:
						if (segStr.indexOf('_') == -1) {
							// Two-digit years get the MASK_LITERALS[31] prefix.
							year = MASK_LITERALS[31] + segStr;
						}
						iterator.next();
						break;

					case 4:
					case 5:
						if (segStr.indexOf('_') == -1) {
							// A half-typed month or day keeps its one typed digit.
							month = segStr;
						} else if (segStr.charAt(0) != '_') {
							month = "" + segStr.charAt(0);
						}
						iterator.next();
						break;

					case 8:
					case 9:
						if (segStr.indexOf('_') == -1) {
							day = segStr;
						} else if (segStr.charAt(0) != '_') {
							day = "" + segStr.charAt(0);
						}
						iterator.next();
						break;

					default:
						break;
					}
				}
			}

			if (day.equals("")) {
				if (maskPattern.indexOf("") != -1) {
					return null;
				}
				day = MASK_LITERALS[30];
			}

			// A missing month or year comes from a new WDDate. The parts are joined and parsed by
			// the WDDate string constructor, and any failure yields null.
			String sMonth = month.equals("") ? defaultMonth() : month;
			String sYear = year.equals("") ? defaultYear() : year;
			date = new WDDate(sYear + sMonth + day);
		} catch (Exception e) {
		}

		return date;
	}

	public WDHeure parseTime(String value) {
		WDHeure time;

		try {
			String hour = "";
			String minute = "";
			String second = "";
			String centieme = "";
			String millieme = "";
			String ampm = "";
			int n;

			// A text shorter than the segment list cannot hold every segment, so no time is read.
			if (value.length() < segments.size()) {
				time = null;
			} else {

				for (Iterator iterator = segments.iterator(); iterator.hasNext();) {
					Segment seg = (Segment) iterator.next();

					if (seg != null) {
						String segStr = value.substring(seg.getStart() - baseOffset, (seg
								.getStart() - baseOffset)
								+ seg.getLength());

						switch (seg.getCode()) {

						case 10:
						case 11:
							if (segStr.indexOf('_') == -1) {
								hour = segStr;
							} else if (segStr.charAt(0) != '_') {
								hour = "" + segStr.charAt(0);
							}
							// With am/pm, hour 0 becomes MASK_LITERALS[61] and hours above 12 lose
							// 12, so a typed 15 reads as 3; a non-numeric hour is dropped.
							if (hasAmPm == true && hour.equals("") == false) {
								try {
									n = Integer.parseInt(hour);

									if (n == 0) {
										hour = MASK_LITERALS[61];
									} else if (n > 12) {
										hour = "" + (n - 12);
									}
								} catch (Exception e) {
									hour = "";
								}
							}
							break;

						case 12:
							if (segStr.indexOf('_') == -1) {
								minute = segStr;
							} else if (segStr.charAt(0) != '_') {
								minute = "" + segStr.charAt(0);
							}
							break;

						case 13:
							if (segStr.indexOf('_') == -1) {
								second = segStr;
							} else if (segStr.charAt(0) != '_') {
								second = "" + segStr.charAt(0);
							}
							break;

						case 14:
							if (segStr.indexOf('_') == -1) {
								centieme = segStr;
							} else if (segStr.charAt(0) != '_') {
								centieme = "" + segStr.charAt(0);
							}
							break;

						case 16:
							// Anything other than the two markers leaves the am/pm part empty.
							if (segStr.equals(MASK_LITERALS[32])) {
								ampm = MASK_LITERALS[32];
							} else if (segStr.equals(MASK_LITERALS[33])) {
								ampm = MASK_LITERALS[33];
							} else {
								ampm = "";
							}
							break;

						case 17:
							// A complete millisecond part is kept. With only the first digit typed
							// it is prefixed by MASK_LITERALS[36]; with only the second typed,
							// that digit alone is used.
							if (segStr.indexOf('_') == -1) {
								millieme = segStr;
							} else if (segStr.charAt(0) != '_') {
								millieme = MASK_LITERALS[36] + segStr.charAt(0);
							} else if (segStr.charAt(1) != '_') {
								millieme = "" + segStr.charAt(1);
							}
							break;

						default:
							break;
						}

					}

				}

				if (hour.equals("")) {
					time = null;
				} else {

					// Missing minutes, seconds and hundredths become MASK_LITERALS[36], while a
					// missing hour means no time at all.
					if (minute.equals("")) {
						minute = MASK_LITERALS[36];
					}

					if (second.equals("")) {
						second = MASK_LITERALS[36];
					}

					if (centieme.equals("")) {
						centieme = MASK_LITERALS[36];
					}

					time = new WDHeure(hour + minute + second);

					time.setAmPm(ampm);

					// Milliseconds take precedence over hundredths, and hundredths are scaled by
					// 10 as in parseValue.
					if (millieme.equals("") == false) {
						n = Integer.parseInt(millieme);
					} else {
						n = Integer.parseInt(centieme) * 10;
					}
					time.setMillisecond(n);
				}
			}
		} catch (Exception e) {
			time = null;
		}

		return time;
	}

	public String formatHour(char c, Segment seg, int i, int absX) {
		// With am/pm, code 10 is bounded by MASK_LITERALS[30] and [61]; without am/pm, by [36] and
		// [62].
		if (hasAmPm) {
			if (seg.getCode() == 11) {
				// une heure sur 12 se contrôle comme un mois, de 1 à 12
				return formatMonth(c, seg, i, absX);
			} else {
				return formatBounded(c, seg, i, absX, MASK_LITERALS[30], MASK_LITERALS[61]);
			}
		} else {
			return formatBounded(c, seg, i, absX, MASK_LITERALS[36], MASK_LITERALS[62]);
		}
	}

	public String formatFullYear(char c, Segment seg, int i, int absX) {
		// At the first position, '0' and '3' to '9' are returned after a prefix (MASK_LITERALS[31]
		// or [75]) and the selection moves to i + 3, the last year position. '1' and '2' are kept
		// and the selection moves one step.
		if (absX == 0) {
			switch (c) {
			case '0':
				selectionStart = i + 3;
				selectionEnd = i + 4;
				return MASK_LITERALS[31] + c;
			case '1':
			case '2':
				selectionStart = i + 1;
				selectionEnd = i + 2;
				return "" + c;
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				selectionStart = i + 3;
				selectionEnd = i + 4;
				return MASK_LITERALS[75] + c;
			default:
				break;
			}
		}

		// Later positions, and non-digits at the first one, just advance; the fourth position
		// moves to the next segment.
		if (absX < 3) {
			selectionStart = i + 1;
			selectionEnd = i + 2;
		} else {
			this.setCursorAfter(i, seg);
		}

		return "" + c;
	}

	public String formatAmPmChar(char c, Segment seg, int i, int absX) {

		// Only the first position of the am/pm segment takes input: 'a' or 'p' in either case
		// writes the whole marker and moves past the segment, and anything else is refused.
		if (absX == 0) {
			if (Character.toUpperCase(c) == 'A') {
				setCursorAfter(i, seg);
				return MASK_LITERALS[32];
			} else if (Character.toUpperCase(c) == 'P') {
				setCursorAfter(i, seg);
				return MASK_LITERALS[33];
			}
		}

		return "";
	}

	public String formatHundredths(char c, Segment seg, int i, int absX) {
		return formatBounded(c, seg, i, absX, MASK_LITERALS[36], MASK_LITERALS[70]);
	}

	public WDHeure getTime() {

		return timeValue;
	}

	public boolean isCompleteMask() {
		// String.matches requires the whole pattern to match the regular expression, not just part
		// of it.
		return maskPattern.matches(MASK_LITERALS[72]);
	}

	public boolean isDateOnlyMask() {
		return maskPattern.matches(MASK_LITERALS[0]);
	}

	public final boolean usesToken() {
		return usesTokenFormat;
	}

	public String getRawText() {
		// Masked text as held by maskText, the same string that parseDate and parseTime read.
		return maskText.getText();
	}

	@Override
	public String toString() {
		// Returns the pattern after token substitution; format(DateTimeMask) reads another
		// instance's pattern through it.
		return maskPattern;
	}

	public String formatMilliseconds(char c, Segment seg, int i, int absX) {
		// Check for the three-position code 17 segment, bounded by MASK_LITERALS[34] and [71].
		return formatBounded(c, seg, i, absX, MASK_LITERALS[34], MASK_LITERALS[71]);
	}

	public String formatMonth(char c, Segment seg, int i, int absX) {
		try {
			// A first digit of 0 or 1 stays in the segment and selects the next position; any
			// other digit is a one-digit month and jumps to the next segment.
			if (absX == 0) {

				if (c == '0' || c == '1') {

					selectionStart = i + 1;
					selectionEnd = i + 2;
					return "" + c;
				} else {
					setCursorAfter(i, seg);
					return c + "";
				}

			} else {

				// For the second digit, the first digit is read from maskText and the pair must
				// lie between 1 and 12: '1' then '3' gives 13 and is refused without moving the
				// selection.
				char prevDigit = maskText.getText().charAt(
						seg.getStart() - baseOffset);
				int monthVal;

				if (prevDigit != '_') {

					monthVal = Integer.parseInt(prevDigit + "" + c);

					if (monthVal > 0 && monthVal <= 12) {
						setCursorAfter(i, seg);
						return c + "";
					}
					return "";
				}
			}
		} catch (Exception exc) {
		}

		// Reached when the first position is still '_' or parsing fails: the digit is refused and
		// the selection collapses on i.
		selectionEnd = selectionStart = i;
		return "";
	}

	/**
	 * Effectue un controle de bornes sur la saisie avant validation
	 * 
	 * @param c caractere saisi
	 * @param seg segment concerne
	 * @param i position de la saisie
	 * @param absX position dans le segment
	 * @param min borne minimale
	 * @param max borne maximale
	 * @return le texte a inserer, vide si la saisie est refusee
	 */
	public String formatBounded(char c, Segment seg, int i, int absX, String min,
			String max) {
		// Checks one digit against the string bounds min and max, whose characters line up with
		// the segment's positions.
		String ret = "";

		try {
			int len = seg.getLength();
			char minChar = min.charAt(absX);
			char maxChar = max.charAt(absX);

			// At the first position, a digit outside the first characters of min and max is taken
			// as a second digit after min's first character. For example, with min starting '0'
			// and max starting '5', '7' returns "07"; a one-position segment refuses it instead.
			if (absX == 0) {

				if (c >= minChar && c <= maxChar) {
					selectionStart = i + 1;
					selectionEnd = i + 2;
					return "" + c;
				} else if (len == 1) {
					return "";
				}

				// After such a two-character write, a longer segment selects its third position,
				// while a two-position segment moves to the next segment.
				if (len > 2) {
					selectionStart = i + 2;
					selectionEnd = i + 3;
				} else {
					setCursorAfter(i, seg);
				}

				return "" + min.charAt(0) + c;
			}

			// valeur du segment saisie jusqu'au curseur, plus le caractere saisi
			String val = maskText.getText().substring(i - absX, i)
					+ c;

			// The already typed part of the segment plus c goes through StringUtils.pad with the
			// segment length and is compared as a number with max; a value above max is refused.
			int ival = Integer.parseInt(StringUtils
					.pad(val, len, ""));
			int imax = Integer.parseInt(max);

			if (ival > imax) {

				return "";
			}

			// The selection moves one step inside the segment, or to the next segment after its
			// last position.
			if (absX + 1 < len) {

				selectionStart = i + 1;
				selectionEnd = i + 2;
			} else {
				setCursorAfter(i, seg);
			}
			ret = c + "";
		} catch (Exception exc) {
		}

		return ret;
	}
}
