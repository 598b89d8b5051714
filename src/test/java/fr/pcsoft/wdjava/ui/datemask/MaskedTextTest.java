/*
 * Checks MaskedText, which lays characters onto a mask of placeholders and literals and keeps
 * track of a cursor.
 */
package fr.pcsoft.wdjava.ui.datemask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskedTextTest
{
	@Test
	public void fillPlacesCheckedCharactersOnTheMask()
	{
		MaskedText texte = new MaskedText();
		// '#' a digit, 'U' a letter put in upper case, '\'' escapes the next character
		texte.setMask("UU-##'#");
		// Placeholders show as '_', and the escaped '#' stays as a literal.
		assertEquals("__-__#", texte.getText());
		texte.fill("ab12");
		assertEquals("AB-12#", texte.getText());
		assertEquals(4, texte.getCursorPosition());
		// a character that the mask refuses changes nothing
		texte.fill("x1");
		assertEquals("AB-12#", texte.getText());
		// from a position, the rest blanked up to the given count
		texte.fillRange(3, 1, "");
		// fillRange(3, 1, "") blanks one place starting at position 3, where the '1' was.
		assertEquals("AB-_2#", texte.getText());
	}
}
