/*
 * Checks and reshapes text typed or pasted into an input field according to one of 64 numbered
 * modes (0 to 63). setMode turns a mode number into a configuration: a main regular expression, an
 * optional second one, a filter for typed text, a filter for pasted text, a length cap and a
 * localized error message. formatWithOptions runs that configuration on each edit. Typed text is
 * filtered, spliced into the displayed text, capped and tested against the main mask. Pasted text
 * only goes through the paste filter. The cursor array is static, so every instance shares it, and
 * each formatWithOptions call resets it to -1.
 */
package fr.pcsoft.wdjava.ui.datemask;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

public class MaskFormatter implements FieldFormatter {
	/**
	 * Current mode number, kept within 0 to 63 by setMode. Of all the modes, only mode 5 changes
	 * behaviour outside the configuration that setMode builds, by removing certain leading
	 * characters from typed text.
	 */
	private int mode = MASK_TYPE_0;
	/**
	 * Main mask; formatWithOptions tests it against the whole candidate field text on every
	 * keystroke. When it is null, nothing typed is rejected.
	 */
	private Pattern mask = null;
	/**
	 * Filter applied to typed text before the mask test. In several modes it is a different object
	 * from postFilter, so typed and pasted text can be reshaped differently.
	 */
	private FiltreSaisie primaryFilter = null;
	/**
	 * Second mask, which formatting never consults. Callers reach it only through
	 * matchesSecondaryMask.
	 */
	private Pattern secondaryMask = null;
	/**
	 * Filter applied to pasted text in place of any mask test. Whenever it runs, the unfiltered
	 * input is saved in rawText first.
	 */
	private FiltreSaisie postFilter = null;
	/**
	 * Length cap on the candidate text. A value of -1 or 0 means no cap, because formatWithOptions
	 * only truncates when the value is greater than zero. Integer.MAX_VALUE never truncates in
	 * practice.
	 */
	private int maxLength = -1;
	/**
	 * Message for the mode, fetched from MessageBundle. It is empty after setMode when the mode
	 * defines none, and null after clear.
	 */
	private String errorMessage = "";
	/**
	 * Pasted text as it was before the paste filter ran. It is null when no paste filter ran
	 * during the last formatWithOptions call.
	 */
	private String rawText = null;
	
	
	public final static int MASK_TYPE_0 = 0;
	public final static int MASK_TYPE_1 = 1;
	public final static int MASK_TYPE_2 = 2;
	public final static int MASK_TYPE_3 = 3;
	public final static int MASK_TYPE_4 = 4;
	public final static int MASK_TYPE_5 = 5;
	public final static int MASK_TYPE_6 = 6;
	public final static int MASK_TYPE_7 = 7;
	public final static int MASK_TYPE_8 = 8;
	public final static int MASK_TYPE_9 = 9;
	public final static int MASK_TYPE_10 = 10;
	public final static int MASK_TYPE_11 = 11;
	public final static int MASK_TYPE_12 = 12;
	public final static int MASK_TYPE_13 = 13;
	public final static int MASK_TYPE_14 = 14;
	public final static int MASK_TYPE_15 = 15;
	public final static int MASK_TYPE_16 = 16;
	public final static int MASK_TYPE_17 = 17;
	public final static int MASK_TYPE_18 = 18;
	public final static int MASK_TYPE_19 = 19;
	public final static int MASK_TYPE_20 = 20;
	public final static int MASK_TYPE_21 = 21;
	public final static int MASK_TYPE_22 = 22;
	public final static int MASK_TYPE_23 = 23;
	public final static int MASK_TYPE_24 = 24;
	public final static int MASK_TYPE_25 = 25;
	public final static int MASK_TYPE_26 = 26;
	public final static int MASK_TYPE_27 = 27;
	public final static int MASK_TYPE_28 = 28;
	public final static int MASK_TYPE_29 = 29;
	public final static int MASK_TYPE_30 = 30;
	public final static int MASK_TYPE_31 = 31;
	public final static int MASK_TYPE_32 = 32;
	public final static int MASK_TYPE_33 = 33;
	public final static int MASK_TYPE_34 = 34;
	public final static int MASK_TYPE_35 = 35;
	public final static int MASK_TYPE_36 = 36;
	public final static int MASK_TYPE_37 = 37;
	public final static int MASK_TYPE_38 = 38;
	public final static int MASK_TYPE_39 = 39;
	public final static int MASK_TYPE_40 = 40;
	public final static int MASK_TYPE_41 = 41;
	public final static int MASK_TYPE_42 = 42;
	public final static int MASK_TYPE_43 = 43;
	public final static int MASK_TYPE_44 = 44;
	public final static int MASK_TYPE_45 = 45;
	public final static int MASK_TYPE_46 = 46;
	public final static int MASK_TYPE_47 = 47;
	public final static int MASK_TYPE_48 = 48;
	public final static int MASK_TYPE_49 = 49;
	public final static int MASK_TYPE_50 = 50;
	public final static int MASK_TYPE_51 = 51;
	public final static int MASK_TYPE_52 = 52;
	public final static int MASK_TYPE_53 = 53;
	public final static int MASK_TYPE_54 = 54;
	public final static int MASK_TYPE_55 = 55;
	public final static int MASK_TYPE_56 = 56;
	public final static int MASK_TYPE_57 = 57;
	public final static int MASK_TYPE_58 = 58;
	public final static int MASK_TYPE_59 = 59;
	public final static int MASK_TYPE_60 = 60;
	public final static int MASK_TYPE_61 = 61;
	public final static int MASK_TYPE_62 = 62;
	public final static int MASK_TYPE_63 = 63;
	public final static int MASK_TYPE_64 = 64;

	/**
	 * Not read anywhere in this class.
	 */
	private static final char DECIMAL_SEPARATOR = '.';

	private static final String RESERVED_TEXT = decodeChars(toCharArray(""));
	private static final String MODE_30_PATTERN = decodeChars(toCharArray(""));
	private static final String SPARE_TEXT = decodeChars(toCharArray(""));
	private static final String EXTRA_TEXT = decodeChars(toCharArray(""));
	private static final String ALTERNATE_TEXT = decodeChars(toCharArray(""));
	private static final String SUPPLEMENTARY_TEXT = decodeChars(toCharArray(""));
	/**
	 * Returned by formatWithOptions in place of the typed text when the candidate fails the main
	 * mask. It is public so callers can tell a rejected keystroke apart from a filtered one.
	 */
	public static final String REJECTED_VALUE = decodeChars(toCharArray(""));
	private static final String ADDITIONAL_TEXT = decodeChars(toCharArray(""));
	/**
	 * Table of decoded strings, filled once at class initialization. setMode picks entries by
	 * index for three uses: regular expression sources, message keys passed to MessageBundle, and
	 * the fragments that buildPattern joins. Several modes share an index, so changing one entry
	 * affects every mode that uses it.
	 */
	private static final String[] PATTERN_STRINGS = new String[]{
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),decodeChars(toCharArray(""))};
	
	/**
	 * Builds a formatter in mode 0, which has no mask and no filters, so typed text passes through
	 * unchanged.
	 */
	public MaskFormatter() {
		this(0);
	}

	/**
	 * Any out-of-range value ends up as mode 0, because setMode clamps it.
	 */
	public MaskFormatter(int masque) {
		setMode(masque);
	}

	/**
	 * Chooses base fragment 118 when _complet is true, otherwise fragment 119. When _cso is true,
	 * it appends fragment 120, the base again and fragment 121, so a base B becomes B + [120] + B
	 * + [121]. Mode 27 calls it with _cso false and mode 63 with _cso true, using the full form
	 * for the main mask and the other form for the secondary mask.
	 */
	private static final String buildPattern(boolean _complet, boolean _cso) {
		String decimalSeparatorPattern;
		if (_complet) {
			decimalSeparatorPattern = PATTERN_STRINGS[118];
			if (_cso) {
				decimalSeparatorPattern+=(PATTERN_STRINGS[120] + decimalSeparatorPattern+PATTERN_STRINGS[121]);
			}
		} else {
			decimalSeparatorPattern= PATTERN_STRINGS[119];
			if (_cso) {
				decimalSeparatorPattern+=(PATTERN_STRINGS[120] + decimalSeparatorPattern+PATTERN_STRINGS[121]);
			}
		}
		return decimalSeparatorPattern;
	}
	/**
	 * Returns the text untouched when the mode sets no typed-text filter. Otherwise the filter
	 * gets the insertion position and the field as context.
	 */
	private String applyPrimaryFilter(String _texte,int _position,ChampSaisie champ) {
		if (primaryFilter != null) {
			_texte = primaryFilter.filter(_texte,_position,champ);
		}
		return _texte;
	}
	// Rejects the typed text when it starts with one of these characters
	private String rejectLeadingChar(String _texte) {
		// An empty string is returned as is. Any other string is replaced whole by an empty string
		// when its first character is one of the listed ones, so the rest of it is dropped too.
		if (_texte.length() > 0) {
			switch (_texte.charAt(0)){
				case '"': _texte = "";break;
				case '\u00e0': _texte = "";break;
				case '_': _texte = "";break;
				case '\u00e7': _texte = "";break;
				case '-': _texte = "";break;
				case '\u00e8': _texte = "";break;
				case '&': _texte = "";break;
				case '\u00e9': _texte = "";break;
				case '\'': _texte = "";break;
				case '(': _texte = "";break;
				default:
			}
		}
		return _texte;
	}
	
	/**
	 * The new filter gets this formatter as its owner. Each call creates a separate instance, even
	 * when the same mode also uses it as postFilter.
	 */
	private final FiltreSaisie createUpperCaseFilter() {
		return new UpperCaseFormatter(this);
	}

	private final FiltreSaisie createLowerCaseFilter() {
		return new LowerCaseFormatter(this);
	}
	
	// XOR-decodes a string constant with a key cycling over five values
	private static String decodeChars(char[] bytes) {
		// Changes the array in place. Element i is XORed with the key entry at position i % 5, so
		// index 7 uses the third entry. The result is interned, so equal decoded texts share one
		// String instance.
		int length = bytes.length;
		for (int i=0;length>i;i++) {
			char c=bytes[i];
			int decValue;
			switch ((i%5)){
				case 0: decValue=57;break;
				case 1: decValue=5;break;
				case 2: decValue=107;break;
				case 3: decValue=5;break;
				case 4: decValue=79;break;
				default:decValue=79;
				
			}
			bytes[i] = (char)(decValue ^ c);
		}
		return new String(bytes).intern();
	}

	private static char[] toCharArray(String substring) {
		// Only a one-character input is changed here, by XOR with 79. decodeChars then applies the
		// key entry for index 0 to it as well, so such a character goes through two XORs. Longer
		// inputs pass through unchanged.
		char[] bytes = substring.toCharArray();
		if (bytes.length==1) {
			char c = bytes[0];
			bytes[0] = (char)(79 ^ c);
		}
		return bytes;
	}
	/**
	 * Treats the edit as a keystroke: it is not a paste, and the last flag, which this class never
	 * reads, is false.
	 */
	@Override
	public String format(ChampSaisie champ,String _texte,int _position,int _longueurSelection) {
		return formatWithOptions(champ,_texte,_position,_longueurSelection,false,false);
	}

	/**
	 * Cursor start and end, in that order. Being static, the array is shared by every instance and
	 * every thread. All the writes in this class store -1, meaning no position.
	 */
	static int[] CURSOR_POSITION={-1,-1};
	
	@Override
	public String formatWithOptions(ChampSaisie champ,String _texte,int _position,int _longueurSelection,boolean _isPaste,boolean _frenchFormat) {
		// Clears the state left by the previous call first, so getRawText and the cursor getters
		// describe only this edit.
		rawText=null;
		CURSOR_POSITION[0]=-1;
		CURSOR_POSITION[1]=-1;
		// A paste skips the mask test entirely and goes only through postFilter. With no
		// postFilter, pasted text comes back unchanged.
		if (_isPaste) {
			_texte=applyPostFilter(_texte,_position,champ);
		} else {
			// Mode 5 removes the text when it starts with one of the rejected characters, before
			// the typed-text filter sees it. Every other mode passes the text straight to the
			// filter.
			_texte = applyPrimaryFilter(mode==MASK_TYPE_5 ? rejectLeadingChar(_texte) : _texte,_position,champ);
			if (mask!=null) {
				// Builds the text the field would hold after the edit. Example: displayed "abcd",
				// position 1, selection length 2 and typed "X" give "a" + "X" + "d" = "aXd". The
				// displayed text must be non-null, and position plus selection length must lie
				// within it, or substring throws StringIndexOutOfBoundsException.
				String valeurAffichee = champ.getTexteAffiche();
				StringBuffer buffer = new StringBuffer(valeurAffichee.length() - _longueurSelection + _texte.length());
				buffer.append(valeurAffichee.substring(0,_position)).append(_texte).append(valeurAffichee.substring(_position+_longueurSelection));
				// The cap is applied before matching, so the mask judges only the part that would
				// be kept. Example: with a cap of 5, a seven-character candidate is tested as its
				// first five characters.
				if (maxLength>0 && maxLength<buffer.length()) {
					buffer.setLength(maxLength);
				}
				String newValue = buffer.toString();
				// On success the filtered typed text is returned, not the whole candidate, and the
				// caller inserts it itself. On failure the REJECTED_VALUE marker is returned
				// instead.
				if (!mask.matcher(newValue).matches()) {
					_texte = REJECTED_VALUE;
					CURSOR_POSITION[0]=CURSOR_POSITION[1]=-1;
				}
			}
		}
		return _texte;
	}
	/**
	 * Public so callers can run the paste filter outside formatWithOptions. It records rawText
	 * only when a filter is present, so a null rawText means nothing was transformed.
	 */
	public String applyPostFilter(String _texte,int _position,ChampSaisie champ) {
		if (postFilter!=null) {
			rawText = _texte;
			_texte = postFilter.filter(_texte,_position,champ);
		}
		return _texte;
	}
	
	public void setMode(int mode) {
		// Values outside 0 to 63 become 0. Because cases 1 to 63 are all listed below, the default
		// branch is reached only for mode 0.
		if (mode<0 || mode>=64) {
			mode=0;
		}
		this.mode = mode;
		// Resets every setting before the switch, so nothing from the previous mode carries over
		// into a mode that leaves some settings unset.
		mask = null;
		primaryFilter = null;
		secondaryMask = null;
		postFilter = null;
		errorMessage = "";
		maxLength = -1;
		switch (mode) {
		case MASK_TYPE_1:
			// In modes 1 to 3 the same filter object serves both typed and pasted text, and there
			// is no mask.
			postFilter = primaryFilter = new CapitalizeFormatter(this);
			break;
		case MASK_TYPE_2:
			postFilter = primaryFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_3:
			postFilter = primaryFilter = createLowerCaseFilter();
			break;
		case MASK_TYPE_4:
			mask = Pattern.compile(PATTERN_STRINGS[56]);
			break;
		case MASK_TYPE_5:
			// Mode 5 is the only mode whose typed text also goes through rejectLeadingChar in
			// formatWithOptions.
			mask = Pattern.compile(PATTERN_STRINGS[7]);
			break;
		case MASK_TYPE_6:
			mask = Pattern.compile(PATTERN_STRINGS[101]);
			break;
		case MASK_TYPE_7:
			mask = Pattern.compile(PATTERN_STRINGS[56]);
			postFilter = primaryFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_8:
			mask = Pattern.compile(PATTERN_STRINGS[101]);
			postFilter = primaryFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_9:
			mask = Pattern.compile(PATTERN_STRINGS[76]);
			break;
		case MASK_TYPE_10:
			mask = Pattern.compile(PATTERN_STRINGS[6]);
			maxLength = 0xFF;
			break;
		case MASK_TYPE_11:
			mask = Pattern.compile(PATTERN_STRINGS[105]);
			maxLength = 13;
			// Modes 11 and 12 share the same mask and differ only in the cap and the message.
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[85]);
			break;
		case MASK_TYPE_12:
			mask = Pattern.compile(PATTERN_STRINGS[105]);
			maxLength = 15;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[91]);
			break;
		case MASK_TYPE_13:
			mask = Pattern.compile(PATTERN_STRINGS[12]);
			break;
		case MASK_TYPE_14:
			mask = Pattern.compile(PATTERN_STRINGS[12]);
			primaryFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_15:
			mask = Pattern.compile(PATTERN_STRINGS[58]);
			primaryFilter = new AmpersandFormatter(this);
			break;
		case MASK_TYPE_16:
			mask = Pattern.compile(PATTERN_STRINGS[113]);
			maxLength = 0xFF;
			break;
		case MASK_TYPE_17:
			mask = Pattern.compile(PATTERN_STRINGS[31]);
			maxLength = 0xFF;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[49]);
			break;
		case MASK_TYPE_18:
			// The chained assignment is overwritten on the next line. Typed text keeps the first
			// filter, while pasted text gets a separate upper-case filter.
			postFilter = primaryFilter = new NormalizedUpperCaseFormatter(this);
			postFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_19:
			mask = Pattern.compile(PATTERN_STRINGS[43]);
			break;
		case MASK_TYPE_20:
			mask = Pattern.compile(PATTERN_STRINGS[43]);
			primaryFilter = createUpperCaseFilter();
			break;
		case MASK_TYPE_21:
			mask = Pattern.compile(PATTERN_STRINGS[18]);
			primaryFilter = new FiltreChiffresGroupes(this);
			postFilter = new AjoutPointChiffre(this);
			maxLength = 14;
			break;
		case MASK_TYPE_22:
			mask = Pattern.compile(PATTERN_STRINGS[96]);
			primaryFilter = new FiltreDecimal(this);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[68]);
			maxLength = 15;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[57]);
			break;
		case MASK_TYPE_23:
			mask = Pattern.compile(PATTERN_STRINGS[15]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[11]);
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[67]);
			maxLength = 39;
			break;
		case MASK_TYPE_24:
			mask = Pattern.compile(PATTERN_STRINGS[27]);
			// Modes 24 and 41 share the mask, the secondary mask and the cap of 9. Only mode 24
			// adds filters, so mode 41 checks the text without reshaping it.
			primaryFilter = new FiltreCompletionNombre(this);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[104]);
			postFilter = new GroupingFormatter(this);
			maxLength = 9;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[99]);
			break;
		case MASK_TYPE_25:
			mask = Pattern.compile(PATTERN_STRINGS[72]);
			primaryFilter = new CheckDigitSuffixFormatter(this);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[94]);
			postFilter = new LimitedGroupingFormatter(this);
			maxLength = 14;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[1]);
			break;
		case MASK_TYPE_26:
			mask = Pattern.compile(PATTERN_STRINGS[93]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[74]);
			postFilter = new FiltreTransfertA(this);
			maxLength = 17;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[73]);
			break;
		case MASK_TYPE_27:
			// Mode 27 and mode 63 differ only in the _cso flag passed to buildPattern. They share
			// the lower-case filter, the missing cap and the message.
			mask = Pattern.compile(buildPattern(true,false));
			secondaryMask = Pattern.compile(buildPattern(false,false));
			primaryFilter = createLowerCaseFilter();
			maxLength = Integer.MAX_VALUE;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[111]);
			break;
		case MASK_TYPE_28:
			mask = Pattern.compile(PATTERN_STRINGS[21]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[45]);
			primaryFilter = createUpperCaseFilter();
			maxLength = Integer.MAX_VALUE;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[8]);
			break;
		case MASK_TYPE_29:
			// Modes 29, 51, 52 and 56 use the same masks and cap of 5, so only their error
			// messages tell them apart.
			mask = Pattern.compile(PATTERN_STRINGS[89]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[116]);
			maxLength = 5;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[16]);
			break;
		case MASK_TYPE_30:
			// The only mode whose main mask comes from a separate constant rather than from the
			// table.
			mask = Pattern.compile(MODE_30_PATTERN);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[34]);
			postFilter = primaryFilter = new SpacedUpperCaseFormatter(this);
			postFilter = new TrimmedReplaceFormatter(this);
			maxLength = 42;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[62]);
			break;
		case MASK_TYPE_31:
			mask = Pattern.compile(PATTERN_STRINGS[4]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[26]);
			postFilter=new InverseReplaceFormatter(this);			
			maxLength=19;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[97]);			
			break;
		case MASK_TYPE_32:
			mask = Pattern.compile(PATTERN_STRINGS[60]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[32]);
			postFilter = new FiltreTransfertB(this);
			maxLength=17;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[48]);
			break;
		case MASK_TYPE_33:
			mask = Pattern.compile(PATTERN_STRINGS[88]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[0]);
			// As in mode 18, the chained assignment gives typed text the upper-case filter and is
			// then overridden for pasted text. The same pattern repeats in modes 38, 39, 40, 42,
			// 49, 50, 53 and 57.
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertC(this);
			maxLength = 13;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[70]);
			break;
		case MASK_TYPE_34:
			mask = Pattern.compile(PATTERN_STRINGS[110]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[80]);
			postFilter = new FiltreTransfertD(this);
			maxLength = 11;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[52]);
			break;
		case MASK_TYPE_35:
			mask = Pattern.compile(PATTERN_STRINGS[40]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[50]);
			primaryFilter = new SingleDigitSuffixFormatter(this);
			postFilter = new MappedReplaceFormatter(this);
			maxLength = 11;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[25]);
			break;
		case MASK_TYPE_36:
			mask = Pattern.compile(PATTERN_STRINGS[114]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[3]);
			maxLength=10;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[83]);
			break;
		case MASK_TYPE_37:
			mask = Pattern.compile(PATTERN_STRINGS[64]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[30]);
			postFilter = new FiltreTransfertE(this);
			maxLength = 13;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[87]);			
			break;
		case MASK_TYPE_38:
			mask = Pattern.compile(PATTERN_STRINGS[66]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[42]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertF(this);
			maxLength = 10;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[79]);			
			break;
		case MASK_TYPE_39:
			mask = Pattern.compile(PATTERN_STRINGS[98]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[65]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertG(this);
			maxLength = 7;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[47]);
			break;
		case MASK_TYPE_40:
			mask=Pattern.compile(PATTERN_STRINGS[44]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[24]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertH(this);
			maxLength=20;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[29]);
			break;				
		case MASK_TYPE_41:
			mask = Pattern.compile(PATTERN_STRINGS[27]);
			secondaryMask =Pattern.compile(PATTERN_STRINGS[104]);
			maxLength=9;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[55]);			
			break;
		case MASK_TYPE_42:
			mask = Pattern.compile(PATTERN_STRINGS[108]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[46]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new ReplaceFormatter(this);
			maxLength=11;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[35]);
			break;
		case MASK_TYPE_43:
			mask = Pattern.compile(PATTERN_STRINGS[115]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[103]);
			maxLength = 11;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[92]);
			break;
		case MASK_TYPE_44:
			mask = Pattern.compile(PATTERN_STRINGS[82]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[107]);
			primaryFilter = new DashCheckDigitFormatter(this);
			maxLength=13;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[84]);			
			break;
		case MASK_TYPE_45:
			mask = Pattern.compile(PATTERN_STRINGS[78]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[10]);
			primaryFilter = createUpperCaseFilter();
			maxLength=6;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[14]);
			break;
		case MASK_TYPE_46:
			// Modes 46, 47, 48 and 59 share the masks and cap of 4 and differ only in their
			// message keys.
			mask = Pattern.compile(PATTERN_STRINGS[106]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[33]);
			maxLength = 4;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[109]);
			break;
		case MASK_TYPE_47:
			mask = Pattern.compile(PATTERN_STRINGS[106]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[33]);
			maxLength = 4;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[38]);
			break;
		case MASK_TYPE_48:
			mask = Pattern.compile(PATTERN_STRINGS[106]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[33]);
			maxLength = 4;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[2]);
			break;
		case MASK_TYPE_49:
			mask = Pattern.compile(PATTERN_STRINGS[20]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[100]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreNumeroControle(this);
			maxLength = 7;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[37]);			
			break;
		case MASK_TYPE_50:
			mask = Pattern.compile(PATTERN_STRINGS[102]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[95]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertI(this);
			maxLength = 7;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[71]);
			break;
		case MASK_TYPE_51:
			mask = Pattern.compile(PATTERN_STRINGS[89]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[116]);
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[19]);
			maxLength = 5;
			break;
		case MASK_TYPE_52:
			mask = Pattern.compile(PATTERN_STRINGS[89]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[116]);
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[112]);
			maxLength = 5;
			break;
		case MASK_TYPE_53:
			mask = Pattern.compile(PATTERN_STRINGS[5]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[22]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new FiltreTransfertJ(this);
			maxLength = 8;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[77]);			
			break;
		case MASK_TYPE_54:
			mask = Pattern.compile(PATTERN_STRINGS[54]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[63]);
			maxLength=10;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[69]);			
			break;
		case MASK_TYPE_55:
			mask= Pattern.compile(PATTERN_STRINGS[117]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[9]);
			postFilter = new FiltreTransfertK(this);
			maxLength=9;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[36]);						
			break;
		case MASK_TYPE_56:
			mask = Pattern.compile(PATTERN_STRINGS[89]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[116]);
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[61]);
			maxLength = 5;
			break;
		case MASK_TYPE_57:
			mask= Pattern.compile(PATTERN_STRINGS[86]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[23]);
			postFilter = primaryFilter = createUpperCaseFilter();
			postFilter = new ReplaceFormatterR(this);
			maxLength=38;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[13]);						
			break;
		case MASK_TYPE_58:
			mask = Pattern.compile(PATTERN_STRINGS[28]);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[51]);
			maxLength = 6;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[81]);
			break;
		case MASK_TYPE_59:
			mask = Pattern.compile(PATTERN_STRINGS[106]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[33]);
			maxLength = 4;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[90]);
			break;
		case MASK_TYPE_60:
			mask = Pattern.compile(PATTERN_STRINGS[41]);
			primaryFilter = new ReplaceFormatterW(this);
			secondaryMask = Pattern.compile(PATTERN_STRINGS[59]);
			maxLength=17;
			// Uses the same message key as mode 44.
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[84]);
			break;
		case MASK_TYPE_61:
			mask = Pattern.compile(PATTERN_STRINGS[17]);
			secondaryMask =  Pattern.compile(PATTERN_STRINGS[75]);
			primaryFilter = new SpacedBlockFormatter(this);
			postFilter = new ReplaceFormatterZ(this);
			maxLength=26;
			errorMessage = MessageBundle.getMessage(PATTERN_STRINGS[53]);
			break;
		case MASK_TYPE_62:
			mask = Pattern.compile(PATTERN_STRINGS[39]);
			maxLength = Integer.MAX_VALUE;
			// Uses the same message key as mode 17, with no cap in practice.
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[49]);
			break;
		case MASK_TYPE_63:
			mask = Pattern.compile(buildPattern(true,true));
			secondaryMask = Pattern.compile(buildPattern(false,true));
			primaryFilter = createLowerCaseFilter();
			maxLength =  Integer.MAX_VALUE;
			errorMessage=MessageBundle.getMessage(PATTERN_STRINGS[111]);
			break;
		default:
			// Reached only for mode 0, which keeps every setting cleared, so formatting leaves
			// text unchanged.
			this.mode = MASK_TYPE_0;
			break;
		}
	}

	public final int getMode() {
		return mode;
	}
	
	@Override
	public void setText(String _texte) {
	}
	
	@Override
	public boolean isValid() {
		return true;
	}
	
	@Override
	public void clear() {
		// Removes the configuration but keeps the mode number, so getMode still reports the old
		// mode. Until setMode is called again, formatting passes all text through and
		// getErrorMessage returns null.
		mask = null;
		primaryFilter = null;
		secondaryMask = null;
		postFilter = null;
		errorMessage = null;
		rawText = null;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}
	
	public boolean matchesMask(String chaine) {
		// Returns true when the mode has no main mask, so with mode 0 every string matches.
		return mask != null ? mask.matcher(chaine).matches() : true;
	}

	@Override
	public final int getCursorPosition() {
		// Reads the shared static array, so the value may come from a call made on another
		// instance.
		return CURSOR_POSITION[0];
	}
	
	public boolean matchesSecondaryMask(String chaine) {
		// Returns true when the mode defines no secondary mask. Formatting never calls this
		// itself; callers use it to check the complete value.
		return  secondaryMask != null ? secondaryMask.matcher(chaine).matches() : true;
	}
	
	public final int getCursorEnd() {
		return CURSOR_POSITION[1];
	}
	
	public final String getRawText() {
		// Non-null only after a paste, or a direct applyPostFilter call, in a mode that has a
		// paste filter.
		return rawText;
	}
	
	public final int getMaxLength() {
		// A value of -1 means setMode set no cap for the current mode.
		return maxLength;
	}
	
}
