/*
 * Checks MaskFormatter and the filters it uses. Each one is fed a field stub whose text is fixed
 * and whose cursor sits at the end. format applies a mode to typed text at a position.
 * formatWithOptions, with true as its fifth argument, is the call the paste helper makes. Filters
 * report the new cursor through the formatter's getCursorPosition, which gives -1 when a keystroke
 * is rejected.
 */
package fr.pcsoft.wdjava.ui.datemask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

// the modes that still work with the hidden strings left empty, their filters, and a rejected keystroke
public class MaskFormatterTest
{
	// a field showing a text, the cursor at its end
	static ChampSaisie champ(final String texte)
	{
		return new ChampSaisie()
		{
			public String getTexteAffiche()
			{
				return texte;
			}

			public int getDebutSelection()
			{
				return texte.length();
			}

			public int getFinSelection()
			{
				return texte.length();
			}

			// Ignores the internal value, so the tests check only the strings returned.
			public void modifValeurInterne(String valeur)
			{
			}
		};
	}

	private static String tape(int mode, String texte, String saisi)
	{
		return new MaskFormatter(mode).format(champ(texte), saisi, texte.length(), 0);
	}

	private static String colle(int mode, String texte, String colle)
	{
		return new MaskFormatter(mode).formatWithOptions(champ(texte), colle, texte.length(), 0, true, false);
	}

	@Test
	public void typedTextModes()
	{
		assertEquals("été", tape(0, "", "été"));
		// Mode 1 capitalises only at the start of the text, so after "Le " the word stays lower
		// case.
		assertEquals("Paris", tape(1, "", "paris"));
		assertEquals("paris", tape(1, "Le ", "paris"));
		assertEquals("ABÉ", tape(2, "", "abé"));
		assertEquals("abé", tape(3, "", "ABÉ"));
		// Mode 18 upper-cases the text and drops accents: é becomes E.
		assertEquals("ECOLE ZOE", tape(18, "", "école zoé"));
	}

	@Test
	public void pasteFilters()
	{
		// a dot after each pair of digits, the cursor after it
		MaskFormatter telephone = new MaskFormatter(21);
		// The field holds "06.2". Typing "1" completes the pair "21", so a dot follows it and the
		// cursor moves to 6, just after "06.21.".
		assertEquals("1.", telephone.formatWithOptions(champ("06.2"), "1", 4, 0, true, false));
		assertEquals(6, telephone.getCursorPosition());
		// Right after a dot there is no pair to close, so "1" stays on its own.
		assertEquals("1", colle(21, "06.", "1"));
		// Mode 24 groups nine digits in threes. Mode 25 adds a final group of five, for fourteen
		// digits.
		assertEquals("123 456 789", colle(24, "", "123456789"));
		assertEquals("123 456 789 01234", colle(25, "", "12345678901234"));
		// Mode 30 trims the outer spaces and keeps the inner ones.
		assertEquals("FR76 3000", colle(30, "", "  FR76 3000 "));
	}

	@Test
	public void groupingAndCheckDigitFilters()
	{
		MaskFormatter masque = new MaskFormatter();
		// Spaces and dashes are dropped, and the digits are regrouped in pairs counted from the
		// end. The odd seventh digit stays alone in front: 0.61.23.45.
		assertEquals("0.61.23.45", new FiltreChiffresGroupes(masque).filter("06 12-34 5", 0, champ("")));
		// Luhn: 55210055 -> 4
		assertEquals("54", new FiltreCompletionNombre(masque).filter("5", 7, champ("5521005")));
		assertEquals(8, masque.getCursorPosition());
		// The same rule applied to 5521005540001 gives a digit sum of 27, so the check digit is 3.
		assertEquals("13", new CheckDigitSuffixFormatter(masque).filter("1", 12, champ("552100554000")));
		// modulo 11 with weights 10 to 2: 0-306-40615 -> 2
		assertEquals("5-2", new DashCheckDigitFormatter(masque).filter("5", 10, champ("0-306-4061")));
		// A keystroke at position 5 of "12345" yields an empty string.
		assertEquals("", new DashCheckDigitFormatter(masque).filter("6", 5, champ("12345")));
	}

	@Test
	public void rejectedKeystrokeLeavesNoCursor()
	{
		// the check digit filter places the cursor, then the mask refuses the text
		MaskFormatter siret = new MaskFormatter(25);
		assertEquals(MaskFormatter.REJECTED_VALUE, siret.format(champ("1234567"), "8", 7, 0));
		// After the refusal no cursor position is kept.
		assertEquals(-1, siret.getCursorPosition());
	}
}
