/*
 * Static lookup tables that translate between small integer language codes, derived language ids,
 * code-page numbers, charset names, java.util.Locale objects and localized language labels. One
 * shared string table, filled once at class initialization by running every literal through
 * toCharBuffer and then decryptString, supplies all the names, locale parts and message keys that
 * the lookup methods pick by fixed index. Most methods are independent pure switches. The only
 * mutable state is defaultCharsetName, which setDefaultCharsetName validates and replaces and
 * which getDefaultCharsetName and charsetNameOf(255) read. localeIdOf and localeOf use the same
 * numbering as the languageCode inputs of codePageOf and languageIdOf, and toLanguageCode maps the
 * ids that languageIdOf produces back to that numbering.
 */
package fr.pcsoft.wdjava.core.util;

import java.nio.charset.Charset;
import java.util.Locale;

import fr.pcsoft.wdjava.core.CharsetSupport;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.exception.WDException2;

public class CodePageMapper implements CharsetSupport {
	/**
	 * Built in the static initializer before any method can run, because each element calls
	 * decryptString(toCharBuffer(...)). Every method reads entries by hard-coded index, so
	 * inserting or reordering elements silently changes every mapping below. Indices 0 to 14 are
	 * charset names shared by codePageOfName and charsetNameOf, 97 to 143 are keys passed to
	 * MessageBundle.getString, and 144 is the text key for the invalid-charset error.
	 */
	private static final String[] encodedStrings = new String[]{
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")),
			decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer("")), decryptString(toCharBuffer(""))};
	/**
	 * Captured once from the platform default when the class loads, and replaced only by a
	 * successful setDefaultCharsetName. charsetNameOf returns it only for code page 255; its
	 * default branch queries the platform again and ignores this field.
	 */
	private static String defaultCharsetName = Charset.defaultCharset().name();

	/**
	 * Many language codes share one code page. For example, 5, 14, 21 and the other codes grouped
	 * with them all yield 238. A code with no case, such as 3, 6 or 7, keeps the initial 0. Code
	 * page 0 is also the value that codePageOfName and charsetNameOf pair with table entry 3.
	 */
	public static int codePageOf(int languageCode) {
		int codePage = 0;
		switch (languageCode) {
			case 1:
				codePage = 178;
				break;
			case 2:
			case 25:
			case 34:
				codePage = 204;
				break;
			case 4:
				codePage = 134;
				break;
			case 5:
			case 14:
			case 21:
			case 24:
			case 26:
			case 27:
			case 28:
			case 35:
			case 36:
			case 43:
			case 47:
			case 55:
			case 67:
				codePage = 238;
				break;
			case 8:
				codePage = 161;
				break;
			case 13:
				codePage = 177;
				break;
			case 17:
				codePage = 128;
				break;
			case 18:
				codePage = 129;
				break;
			case 30:
				codePage = 222;
				break;
			case 31:
				codePage = 162;
				break;
			case 37:
			case 38:
			case 39:
				codePage = 186;
				break;
			case 42:
				codePage = 163;
				break;
			case 57:
			case 69:
			case 70:
			case 89:
				codePage = 65001;
				break;
		}
		return codePage;
	}

	/**
	 * Folds the optional sub-language into distinct ids, so that toLanguageCode can recover the
	 * language code from the id alone. For example, code 9 gives 2 for sub-language 1, 4 for 3, 30
	 * for 6 and 3 for anything else, and toLanguageCode maps each of 2, 3, 4 and 30 back to 9.
	 * Codes without a case, including 23, 28 and 32, return 0.
	 */
	public static int languageIdOf(int languageCode, int subLanguage) {
		int language = 0;
		switch (languageCode) {
			case 1:
				language = 19;
				break;
			case 2:
				language = 21;
				break;
			case 3:
				language = 45;
				break;
			case 4:
				// For codes 4, 9, 12, 22 and 26, subLanguage decides the result. Any sub-language
				// not listed falls to the inner default, so the result is never 0 for these codes.
				switch (subLanguage) {
					case 1:
						language = 22;
						break;
					default:
						language = 23;
						break;
				}
				break;
			case 5:
				language = 18;
				break;
			case 6:
				language = 6;
				break;
			case 7:
				language = 1;
				break;
			case 8:
				language = 27;
				break;
			case 9:
				switch (subLanguage) {
					case 1:
						language = 2;
						break;
					case 3:
						language = 4;
						break;
					case 6:
						language = 30;
						break;
					default:
						language = 3;
				}
				break;
			case 10:
				language = 7;
				break;
			case 11:
				language = 8;
				break;
			case 12:
				switch (subLanguage) {
					case 3:
						language = 9;
						break;
					default:
						language = 5;
				}
				break;
			case 13:
				language = 28;
				break;
			case 14:
				language = 29;
				break;
			case 15:
				language = 10;
				break;
			case 16:
				language = 11;
				break;
			case 17:
				language = 31;
				break;
			case 18:
				language = 24;
				break;
			case 19:
				language = 12;
				break;
			case 20:
				language = 13;
				break;
			case 21:
				language = 34;
				break;
			case 22:
				switch (subLanguage) {
					case 1:
						language = 15;
						break;
					default:
						language = 14;
				}
				break;
			case 24:
				language = 35;
				break;
			case 25:
				language = 16;
				break;
			case 26:
				// Sub-languages 2 and 3 both give 36, and every other value gives 25.
				// toLanguageCode maps both 36 and 25 back to 26.
				switch (subLanguage) {
					case 2:
					case 3:
						language = 36;
						break;
					default:
						language = 25;
				}
				break;
			case 27:
				language = 37;
				break;
			case 29:
				language = 17;
				break;
			case 30:
				language = 39;
				break;
			case 31:
				language = 40;
				break;
			case 33:
				language = 46;
				break;
			case 35:
				language = 44;
				break;
			case 36:
				language = 38;
				break;
			case 37:
				language = 26;
				break;
			case 38:
				language = 32;
				break;
			case 39:
				language = 33;
				break;
			case 42:
				language = 41;
				break;
			case 47:
				language = 47;
				break;
			case 54:
				language = 42;
				break;
			case 57:
				language = 50;
				break;
			case 69:
				language = 43;
				break;
			case 70:
				language = 48;
				break;
			case 89:
				language = 49;
				break;
		}
		return language;
	}

	/**
	 * Compares the name case-insensitively against the same table entries that charsetNameOf
	 * returns. For each listed code page, charsetNameOf(codePageOfName(n)) therefore gives back
	 * the entry that n matched. The name must not be null, because equalsIgnoreCase is called on
	 * it.
	 */
	public static final int codePageOfName(String name) {
		int codePage = 0;
		// The tests run in a fixed order and the first match wins. If two table entries were equal
		// ignoring case, the later branch could never be reached. A match on entry 3 yields 0, the
		// same value an unset code page carries elsewhere.
		if (name.equalsIgnoreCase(encodedStrings[3])) {
			codePage = 0;
		} else if (name.equalsIgnoreCase(encodedStrings[12])) {
			codePage = 178;
		} else if (name.equalsIgnoreCase(encodedStrings[13])) {
			codePage = 186;
		} else if (name.equalsIgnoreCase(encodedStrings[8])) {
			codePage = 134;
		} else if (name.equalsIgnoreCase(encodedStrings[2])) {
			codePage = 136;
		} else if (name.equalsIgnoreCase(encodedStrings[5])) {
			codePage = 129;
		} else if (name.equalsIgnoreCase(encodedStrings[6])) {
			codePage = 238;
		} else if (name.equalsIgnoreCase(encodedStrings[9])) {
			codePage = 161;
		} else if (name.equalsIgnoreCase(encodedStrings[1])) {
			codePage = 177;
		} else if (name.equalsIgnoreCase(encodedStrings[10])) {
			codePage = 128;
		} else if (name.equalsIgnoreCase(encodedStrings[4])) {
			codePage = 65001;
		} else if (name.equalsIgnoreCase(encodedStrings[7])) {
			codePage = 204;
		} else if (name.equalsIgnoreCase(encodedStrings[0])) {
			codePage = 222;
		} else if (name.equalsIgnoreCase(encodedStrings[14])) {
			codePage = 162;
		} else if (name.equalsIgnoreCase(encodedStrings[11])) {
			codePage = 163;
		} else {
			// 127 marks an unrecognized name. charsetNameOf has no case for 127, so passing it
			// back yields the platform default charset name rather than the original input.
			codePage = 127;
		}

		return codePage;
	}

	/**
	 * Returns a language code in the numbering used by localeOf, languageLabelOf and codePageOf,
	 * or -1 when nothing matches. Several branches use Locale.equals, which compares language,
	 * country and variant together. The others compare only getLanguage() with a table entry.
	 */
	public static int localeIdOf(Locale locale) {
		// The initial 16 never survives, because every branch of the chain, including the final
		// else, assigns a value.
		int localeId = 16;
		// Locale.FRENCH has no country, so a French locale that carries a country other than
		// Canada fails this equality test. It then continues down the chain, where only a
		// getLanguage() comparison can catch it.
		if (locale.equals(Locale.FRENCH) || locale.equals(Locale.CANADA_FRENCH)) {
			localeId = 12;
		} else if (locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.getVariant().equals(encodedStrings[19])) {
			localeId = 9;
		} else if (locale.getLanguage().equals(encodedStrings[52])) {
			localeId = 10;
		} else if (locale.equals(Locale.GERMAN)) {
			localeId = 7;
		} else if (locale.equals(Locale.ITALIAN)) {
			localeId = 16;
		} else if (locale.equals(Locale.JAPANESE)) {
			localeId = 17;
		} else if (locale.getLanguage().equals(encodedStrings[44])) {
			localeId = 22;
		} else if (locale.equals(Locale.TRADITIONAL_CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
			localeId = 4;
		} else if (locale.getLanguage().equals(encodedStrings[16])) {
			localeId = 1;
		} else if (locale.getLanguage().equals(encodedStrings[50])) {
			localeId = 2;
		} else if (locale.equals(Locale.KOREAN)) {
			localeId = 18;
		} else if (locale.getLanguage().equals(encodedStrings[55]) || locale.getLanguage().equals(encodedStrings[43])) {
			localeId = 26;
		} else if (locale.getLanguage().equals(encodedStrings[29])) {
			localeId = 6;
		} else if (locale.getLanguage().equals(encodedStrings[23])) {
			localeId = 37;
		} else if (locale.getLanguage().equals(encodedStrings[24])) {
			localeId = 11;
		} else if (locale.getLanguage().equals(encodedStrings[35])) {
			localeId = 8;
		} else if (locale.getLanguage().equals(encodedStrings[30])) {
			localeId = 13;
		} else if (locale.getLanguage().equals(encodedStrings[54])) {
			localeId = 14;
		} else if (locale.getLanguage().equals(encodedStrings[37])) {
			localeId = 15;
		} else if (locale.getLanguage().equals(encodedStrings[38])) {
			localeId = 38;
		} else if (locale.getLanguage().equals(encodedStrings[34])) {
			localeId = 39;
		} else if (locale.getLanguage().equals(encodedStrings[31])) {
			localeId = 19;
		} else if (locale.getLanguage().equals(encodedStrings[36])) {
			localeId = 20;
		} else if (locale.getLanguage().equals(encodedStrings[25])) {
			localeId = 21;
		} else if (locale.getLanguage().equals(encodedStrings[27])) {
			localeId = 24;
		} else if (locale.getLanguage().equals(encodedStrings[42])) {
			localeId = 25;
		} else if (locale.getLanguage().equals(encodedStrings[48])) {
			localeId = 27;
		} else if (locale.getLanguage().equals(encodedStrings[47])) {
			localeId = 36;
		} else if (locale.getLanguage().equals(encodedStrings[51])) {
			localeId = 29;
		} else if (locale.getLanguage().equals(encodedStrings[21])) {
			localeId = 5;
		} else if (locale.getLanguage().equals(encodedStrings[28])) {
			localeId = 30;
		} else if (locale.getLanguage().equals(encodedStrings[15])) {
			localeId = 31;
		} else if (locale.getLanguage().equals(encodedStrings[49])) {
			localeId = 42;
		} else if (locale.getLanguage().equals(encodedStrings[41])) {
			localeId = 35;
		} else if (locale.getLanguage().equals(encodedStrings[46])) {
			localeId = 47;
		} else if (locale.getLanguage().equals(encodedStrings[33])) {
			localeId = 54;
		} else if (locale.getLanguage().equals(encodedStrings[45])) {
			localeId = 69;
		} else if (locale.getLanguage().equals(encodedStrings[39])) {
			localeId = 3;
		} else if (locale.getLanguage().equals(encodedStrings[20])) {
			localeId = 33;
		} else if (locale.getLanguage().equals(encodedStrings[22])) {
			localeId = 70;
		} else if (locale.getLanguage().equals(encodedStrings[52])) {
			localeId = 89;
		} else if (locale.getLanguage().equals(encodedStrings[40])) {
			localeId = 57;
		} else if (locale.getLanguage().equals(encodedStrings[18])) {
			localeId = 28;
		} else if (locale.getLanguage().equals(encodedStrings[53])) {
			localeId = 34;
		} else if (locale.getLanguage().equals(encodedStrings[17])) {
			localeId = 43;
		} else if (locale.getLanguage().equals(encodedStrings[26])) {
			localeId = 55;
		} else if (locale.getLanguage().equals(encodedStrings[32])) {
			localeId = 67;
		} else {
			localeId = -1;
		}

		return localeId;
	}

	/**
	 * Returns the platform default captured at class load, or the last name accepted by
	 * setDefaultCharsetName.
	 */
	public static final String getDefaultCharsetName() {
		return defaultCharsetName;
	}

	/**
	 * Maps each listed language code to an index. Codes 19 to 30 land in 201 to 212, while 31 to
	 * 61 map to 19 to 49 and 65 maps to 50. Code 1, codes 62 to 64 and any unlisted code fall to
	 * the default 5, which is also the index given to code 5 itself.
	 */
	public static int toCodeIndex(int languageCode) {
		int index = 0;
		switch (languageCode) {
			case 2:
				index = 3;
				break;
			case 3:
				index = 1;
				break;
			case 4:
				index = 2;
				break;
			case 5:
				index = 4;
				break;
			case 6:
				index = 9;
				break;
			case 7:
				index = 6;
				break;
			case 8:
				index = 7;
				break;
			case 9:
				index = 8;
				break;
			case 10:
				index = 10;
				break;
			case 11:
				index = 11;
				break;
			case 12:
				index = 12;
				break;
			case 13:
				index = 13;
				break;
			case 14:
				index = 14;
				break;
			case 15:
				index = 15;
				break;
			case 16:
				index = 16;
				break;
			case 17:
				index = 17;
				break;
			case 18:
				index = 18;
				break;
			// Worked numbers for this block: 19 gives 201, 25 gives 207 and 30 gives 212, an
			// offset of 182 that holds for every case from 19 to 30.
			case 19:
				index = 201;
				break;
			case 20:
				index = 202;
				break;
			case 21:
				index = 203;
				break;
			case 22:
				index = 204;
				break;
			case 23:
				index = 205;
				break;
			case 24:
				index = 206;
				break;
			case 25:
				index = 207;
				break;
			case 26:
				index = 208;
				break;
			case 27:
				index = 209;
				break;
			case 28:
				index = 210;
				break;
			case 29:
				index = 211;
				break;
			case 30:
				index = 212;
				break;
			case 31:
				index = 19;
				break;
			case 32:
				index = 20;
				break;
			case 33:
				index = 21;
				break;
			case 34:
				index = 22;
				break;
			case 35:
				index = 23;
				break;
			case 36:
				index = 24;
				break;
			case 37:
				index = 25;
				break;
			case 38:
				index = 26;
				break;
			case 39:
				index = 27;
				break;
			case 40:
				index = 28;
				break;
			case 41:
				index = 29;
				break;
			case 42:
				index = 30;
				break;
			case 43:
				index = 31;
				break;
			case 44:
				index = 32;
				break;
			case 45:
				index = 33;
				break;
			case 46:
				index = 34;
				break;
			case 47:
				index = 35;
				break;
			case 48:
				index = 36;
				break;
			case 49:
				index = 37;
				break;
			case 50:
				index = 38;
				break;
			case 51:
				index = 39;
				break;
			case 52:
				index = 40;
				break;
			case 53:
				index = 41;
				break;
			case 54:
				index = 42;
				break;
			case 55:
				index = 43;
				break;
			case 56:
				index = 44;
				break;
			case 57:
				index = 45;
				break;
			case 58:
				index = 46;
				break;
			case 59:
				index = 47;
				break;
			case 60:
				index = 48;
				break;
			case 61:
				index = 49;
				break;
			case 65:
				index = 50;
				break;
			default:
				index = 5;
		}

		return index;
	}

	/**
	 * Despite the parameter name, the switch uses the language-code numbering and splits on
	 * sub-language for codes 4, 9, 12, 22 and 26, exactly like languageIdOf. Each case looks up a
	 * localized string through MessageBundle.getString with a table key. For example, (12, 3)
	 * reads key 98, while 12 with any other sub-language reads key 111.
	 */
	public static final String languageLabelOf(int languageId, int subLanguage) {
		// An unlisted code, such as 23, 28 or 32, skips the bundle lookup and returns this empty
		// string. No exception is thrown.
		String key = "";
		switch (languageId) {
			case 1:
				key = MessageBundle.getString(encodedStrings[130]);
				break;
			case 2:
				key = MessageBundle.getString(encodedStrings[138]);
				break;
			case 3:
				key = MessageBundle.getString(encodedStrings[128]);
				break;
			case 4:
				switch (subLanguage) {
					case 1:
						key = MessageBundle.getString(encodedStrings[120]);
						break;
					default:
						key = MessageBundle.getString(encodedStrings[102]);
				}
				break;
			case 5:
				key = MessageBundle.getString(encodedStrings[108]);
				break;
			case 6:
				key = MessageBundle.getString(encodedStrings[104]);
				break;
			case 7:
				key = MessageBundle.getString(encodedStrings[132]);
				break;
			case 8:
				key = MessageBundle.getString(encodedStrings[126]);
				break;
			case 9:
				switch (subLanguage) {
					case 1:
						key = MessageBundle.getString(encodedStrings[119]);
						break;
					case 3:
						key = MessageBundle.getString(encodedStrings[123]);
						break;
					case 6:
						key = MessageBundle.getString(encodedStrings[106]);
						break;
					default:
						key = MessageBundle.getString(encodedStrings[114]);
				}
				break;
			case 10:
				key = MessageBundle.getString(encodedStrings[97]);
				break;
			case 11:
				key = MessageBundle.getString(encodedStrings[99]);
				break;
			case 12:
				switch (subLanguage) {
					case 3:
						key = MessageBundle.getString(encodedStrings[98]);
						break;
					default:
						key = MessageBundle.getString(encodedStrings[111]);
				}
				break;
			case 13:
				key = MessageBundle.getString(encodedStrings[134]);
				break;
			case 14:
				key = MessageBundle.getString(encodedStrings[105]);
				break;
			case 15:
				key = MessageBundle.getString(encodedStrings[143]);
				break;
			case 16:
				key = MessageBundle.getString(encodedStrings[139]);
				break;
			case 17:
				key = MessageBundle.getString(encodedStrings[137]);
				break;
			case 18:
				key = MessageBundle.getString(encodedStrings[117]);
				break;
			case 19:
				key = MessageBundle.getString(encodedStrings[115]);
				break;
			case 20:
				key = MessageBundle.getString(encodedStrings[133]);
				break;
			case 21:
				key = MessageBundle.getString(encodedStrings[135]);
				break;
			case 22:
				switch (subLanguage) {
					case 1:
						key = MessageBundle.getString(encodedStrings[103]);
						break;
					default:
						key = MessageBundle.getString(encodedStrings[110]);
				}
				break;
			case 24:
				key = MessageBundle.getString(encodedStrings[140]);
				break;
			case 25:
				key = MessageBundle.getString(encodedStrings[122]);
				break;
			case 26:
				switch (subLanguage) {
					case 2:
					case 3:
						key = MessageBundle.getString(encodedStrings[124]);
						break;
					default:
						key = MessageBundle.getString(encodedStrings[112]);
				}
				break;
			case 27:
				key = MessageBundle.getString(encodedStrings[116]);
				break;
			case 29:
				key = MessageBundle.getString(encodedStrings[142]);
				break;
			case 30:
				key = MessageBundle.getString(encodedStrings[100]);
				break;
			case 31:
				key = MessageBundle.getString(encodedStrings[118]);
				break;
			case 33:
				key = MessageBundle.getString(encodedStrings[127]);
				break;
			case 36:
				key = MessageBundle.getString(encodedStrings[125]);
				break;
			case 37:
				key = MessageBundle.getString(encodedStrings[141]);
				break;
			case 38:
				key = MessageBundle.getString(encodedStrings[101]);
				break;
			case 39:
				key = MessageBundle.getString(encodedStrings[113]);
				break;
			case 42:
				key = MessageBundle.getString(encodedStrings[121]);
				break;
			case 54:
				key = MessageBundle.getString(encodedStrings[136]);
				break;
			case 57:
				key = MessageBundle.getString(encodedStrings[129]);
				break;
			case 69:
				key = MessageBundle.getString(encodedStrings[107]);
				break;
			case 70:
				key = MessageBundle.getString(encodedStrings[109]);
				break;
			case 89:
				key = MessageBundle.getString(encodedStrings[131]);
		}

		return key;
	}

	/**
	 * Replaces the process-wide default charset name only when the running JVM supports that
	 * charset. An unsupported name, and any IllegalArgumentException from Charset.isSupported,
	 * both become a WDException2 carrying the same message text.
	 */
	public static final void setDefaultCharsetName(String name) throws WDException2 {
		try {
			if (!Charset.isSupported(name)) {
				throw new WDException2(MessageBundle.getText(encodedStrings[144]));
			}
		} catch (WDException2 exception) {
			throw exception;
		} catch (IllegalArgumentException exception) {
			// nom illégal ou null
			throw new WDException2(MessageBundle.getText(encodedStrings[144]));
		}

		// Reached only after validation succeeds, so a rejected name leaves the previous value in
		// place.
		defaultCharsetName = name;
	}

	/**
	 * Turns the ids produced by languageIdOf back into language codes, discarding the
	 * sub-language. For example, 22 and 23 both give 4, and 14 and 15 both give 22. An id with no
	 * case, such as 0, keeps 0.
	 */
	public static final int toLanguageCode(int localeId) {
		int languageCode = 0;
		switch (localeId) {
			case 1:
				languageCode = 7;
				break;
			case 2:
				languageCode = 9;
				break;
			case 3:
				languageCode = 9;
				break;
			case 4:
				languageCode = 9;
				break;
			case 5:
				languageCode = 12;
				break;
			case 6:
				languageCode = 6;
				break;
			case 7:
				languageCode = 10;
				break;
			case 8:
				languageCode = 11;
				break;
			case 9:
				languageCode = 12;
				break;
			case 10:
				languageCode = 15;
				break;
			case 11:
				languageCode = 16;
				break;
			case 12:
				languageCode = 19;
				break;
			case 13:
				languageCode = 20;
				break;
			case 14:
				languageCode = 22;
				break;
			case 15:
				languageCode = 22;
				break;
			case 16:
				languageCode = 25;
				break;
			case 17:
				languageCode = 29;
				break;
			case 18:
				languageCode = 5;
				break;
			case 19:
				languageCode = 1;
				break;
			case 20:
				languageCode = 26;
				break;
			case 21:
				languageCode = 2;
				break;
			case 22:
				languageCode = 4;
				break;
			case 23:
				languageCode = 4;
				break;
			case 24:
				languageCode = 18;
				break;
			case 25:
				languageCode = 26;
				break;
			case 26:
				languageCode = 37;
				break;
			case 27:
				languageCode = 8;
				break;
			case 28:
				languageCode = 13;
				break;
			case 29:
				languageCode = 14;
				break;
			case 30:
				languageCode = 9;
				break;
			// A default placed among the cases still runs only when no case label matches, so ids
			// 31 to 50 below are matched normally.
			default:
				break;
			case 31:
				languageCode = 17;
				break;
			case 32:
				languageCode = 38;
				break;
			case 33:
				languageCode = 39;
				break;
			case 34:
				languageCode = 21;
				break;
			case 35:
				languageCode = 24;
				break;
			case 36:
				languageCode = 26;
				break;
			case 37:
				languageCode = 27;
				break;
			case 38:
				languageCode = 36;
				break;
			case 39:
				languageCode = 30;
				break;
			case 40:
				languageCode = 31;
				break;
			case 41:
				languageCode = 42;
				break;
			case 42:
				languageCode = 54;
				break;
			case 43:
				languageCode = 69;
				break;
			case 44:
				languageCode = 35;
				break;
			case 45:
				languageCode = 3;
				break;
			case 46:
				languageCode = 33;
				break;
			case 47:
				languageCode = 47;
				break;
			case 48:
				languageCode = 70;
				break;
			case 49:
				languageCode = 89;
				break;
			case 50:
				languageCode = 57;
		}

		return languageCode;
	}

	/**
	 * Builds or selects the Locale for a language code. Language and country come from table
	 * entries, and predefined constants are used where one exists. subLanguage matters only for
	 * codes 4, 9, 12, 22 and 26, and is ignored for every other code. For example, (12, 3) gives
	 * Locale.CANADA_FRENCH, while (12, 0) gives Locale.FRENCH.
	 */
	public static Locale localeOf(int localeID, int subLanguage) {
		Locale locale;
		switch (localeID) {
			case 1:
				locale = new Locale(encodedStrings[16], encodedStrings[74]);
				break;
			case 2:
				locale = new Locale(encodedStrings[50], encodedStrings[66]);
				break;
			case 3:
				locale = new Locale(encodedStrings[39], encodedStrings[60]);
				break;
			case 4:
				switch (subLanguage) {
					case 1:
						locale = Locale.TRADITIONAL_CHINESE;
						break;
					default:
						locale = Locale.SIMPLIFIED_CHINESE;
						break;
				}
				break;
			case 5:
				locale = new Locale(encodedStrings[21], encodedStrings[86]);
				break;
			case 6:
				locale = new Locale(encodedStrings[29], encodedStrings[88]);
				break;
			case 7:
				locale = Locale.GERMAN;
				break;
			case 8:
				locale = new Locale(encodedStrings[35], encodedStrings[64]);
				break;
			case 9:
				switch (subLanguage) {
					case 1:
						locale = Locale.US;
						break;
					case 3:
						// Sub-languages 3 and 6 build the same locale from entries 92 and 19.
						// Every sub-language other than 1, 3 and 6 falls to Locale.UK.
						locale = new Locale(encodedStrings[92], encodedStrings[19]);
						break;
					case 6:
						locale = new Locale(encodedStrings[92], encodedStrings[19]);
						break;
					default:
						locale = Locale.UK;
						break;
				}
				break;
			case 10:
				locale = new Locale(encodedStrings[52], encodedStrings[60]);
				break;
			case 11:
				locale = new Locale(encodedStrings[24], encodedStrings[69]);
				break;
			case 12:
				switch (subLanguage) {
					case 3:
						locale = Locale.CANADA_FRENCH;
						break;
					default:
						locale = Locale.FRENCH;
				}
				break;
			case 13:
				locale = new Locale(encodedStrings[30], encodedStrings[58]);
				break;
			case 14:
				locale = new Locale(encodedStrings[54], encodedStrings[87]);
				break;
			case 15:
				locale = new Locale(encodedStrings[37], encodedStrings[75]);
				break;
			case 16:
				locale = Locale.ITALIAN;
				break;
			case 17:
				locale = Locale.JAPANESE;
				break;
			case 18:
				locale = Locale.KOREAN;
				break;
			case 19:
				locale = new Locale(encodedStrings[31], encodedStrings[93]);
				break;
			case 20:
				locale = new Locale(encodedStrings[36], encodedStrings[77]);
				break;
			case 21:
				locale = new Locale(encodedStrings[25], encodedStrings[94]);
				break;
			case 22:
				switch (subLanguage) {
					case 1:
						locale = new Locale(encodedStrings[44], encodedStrings[89]);
						break;
					default:
						locale = new Locale(encodedStrings[44], encodedStrings[67]);
				}
				break;
			case 24:
				locale = new Locale(encodedStrings[27], encodedStrings[83]);
				break;
			case 25:
				locale = new Locale(encodedStrings[42], encodedStrings[90]);
				break;
			case 26:
				switch (subLanguage) {
					case 2:
					case 3:
						locale = new Locale(encodedStrings[55], encodedStrings[85]);
						break;
					default:
						locale = new Locale(encodedStrings[43], encodedStrings[82]);
				}
				break;
			case 27:
				locale = new Locale(encodedStrings[48], encodedStrings[57]);
				break;
			case 28:
				locale = new Locale(encodedStrings[18], encodedStrings[65]);
				break;
			case 29:
				locale = new Locale(encodedStrings[51], encodedStrings[76]);
				break;
			case 30:
				locale = new Locale(encodedStrings[28], encodedStrings[91]);
				break;
			case 31:
				locale = new Locale(encodedStrings[15], encodedStrings[72]);
				break;
			case 33:
				locale = new Locale(encodedStrings[20], encodedStrings[68]);
				break;
			case 34:
				locale = new Locale(encodedStrings[53], encodedStrings[59]);
				break;
			case 35:
				locale = new Locale(encodedStrings[41], encodedStrings[70]);
				break;
			case 36:
				locale = new Locale(encodedStrings[47], encodedStrings[95]);
				break;
			case 37:
				locale = new Locale(encodedStrings[23], encodedStrings[96]);
				break;
			case 38:
				locale = new Locale(encodedStrings[38], encodedStrings[61]);
				break;
			case 39:
				locale = new Locale(encodedStrings[34], encodedStrings[81]);
				break;
			case 42:
				locale = new Locale(encodedStrings[49], encodedStrings[56]);
				break;
			case 43:
				locale = new Locale(encodedStrings[17], encodedStrings[84]);
				break;
			case 47:
				locale = new Locale(encodedStrings[46], encodedStrings[79]);
				break;
			case 54:
				locale = new Locale(encodedStrings[33], encodedStrings[62]);
				break;
			case 55:
				locale = new Locale(encodedStrings[26], encodedStrings[71]);
				break;
			case 57:
				locale = new Locale(encodedStrings[40], encodedStrings[73]);
				break;
			case 67:
				locale = new Locale(encodedStrings[32], encodedStrings[78]);
				break;
			case 69:
				locale = new Locale(encodedStrings[45], encodedStrings[80]);
				break;
			case 70:
				locale = new Locale(encodedStrings[22], encodedStrings[59]);
				break;
			case 89:
				locale = new Locale(encodedStrings[52], encodedStrings[60]);
				break;
			// An unknown code is not an error. It is written to the debug log with the numeric
			// value appended to the table prefix, and the method falls back to Locale.UK. Callers
			// therefore always get a non-null Locale.
			default:
				DebugLog.log(encodedStrings[63] + localeID);
				locale = Locale.UK;
		}

		return locale;
	}

	/**
	 * Inverse of codePageOfName for the fifteen listed code pages, which read the same table
	 * indices. For example, 204 gives entry 7, and codePageOfName(entry 7) gives 204 again.
	 */
	public static final String charsetNameOf(int codePage) {
		String name = "";
		switch (codePage) {
			case 0:
				name = encodedStrings[3];
				break;
			case 128:
				name = encodedStrings[10];
				break;
			case 129:
				name = encodedStrings[5];
				break;
			case 134:
				name = encodedStrings[8];
				break;
			case 136:
				name = encodedStrings[2];
				break;
			case 161:
				name = encodedStrings[9];
				break;
			case 162:
				name = encodedStrings[14];
				break;
			case 163:
				name = encodedStrings[11];
				break;
			case 177:
				name = encodedStrings[1];
				break;
			case 178:
				name = encodedStrings[12];
				break;
			case 186:
				name = encodedStrings[13];
				break;
			case 204:
				name = encodedStrings[7];
				break;
			case 222:
				name = encodedStrings[0];
				break;
			case 238:
				name = encodedStrings[6];
				break;
			case 65001:
				name = encodedStrings[4];
				break;
			case 255:
				// 255 is the only code page that follows setDefaultCharsetName.
				name = defaultCharsetName;
				break;
			default:
				// Any other unlisted value, including the 127 that codePageOfName returns for an
				// unknown name, gets the platform default charset name read at call time.
				name = Charset.defaultCharset().name();
		}

		return name;
	}

	// Reverses the XOR obfuscation of the string table with a repeating five-value key.
	private static String decryptString(char[] chars) {
		// Works in place on the array it receives, which toCharBuffer created fresh for each
		// literal, so no caller's data is altered.
		int length = chars.length;
		for (int index = 0; length > index; index++) {
			char current = chars[index];
			int key;
			// The key repeats every five positions. For example, index 7 gives 7 % 5 = 2 and key
			// 53, and index 9 gives 4 and key 121.
			switch (index % 5) {
				case 0:
					key = 106;
					break;
				case 1:
					key = 75;
					break;
				case 2:
					key = 53;
					break;
				case 3:
					key = 64;
					break;
				default:
					key = 121;
					break;
			}
			chars[index] = (char) (key ^ current);
		}

		// intern() returns the canonical shared instance, so equal table entries are the same
		// String object.
		return (new String(chars)).intern();
	}

	/**
	 * Produces the char array that decryptString rewrites in place.
	 */
	private static char[] toCharBuffer(String string) {
		char[] chars = string.toCharArray();
		// Only a one-character input is pre-adjusted here. Combined with the key 106 that
		// decryptString applies at index 0, its net transform is XOR with 121 ^ 106 = 19. Longer
		// and empty inputs pass through unchanged.
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 121);
		}

		return chars;
	}
}
