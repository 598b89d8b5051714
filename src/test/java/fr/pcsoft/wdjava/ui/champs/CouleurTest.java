/*
 * Checks that StyleChamp.couleur turns the runtime's integer colours into Android colours, or into
 * null when the theme's colour applies.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;

/** The code's colours are 0x00BBGGRR; -1 is none and from 0xF0000000 up the theme's default. */
public class CouleurTest
{
	@Test
	public void couleurReadsBlueGreenRedAndLeavesDefaultsToTheTheme()
	{
		// 0x1E88F5 splits into blue 0x1E, green 0x88 and red 0xF5, so it becomes rgb(0xF5, 0x88,
		// 0x1E).
		assertEquals(Color.rgb(0xF5, 0x88, 0x1E), (int) StyleChamp.couleur(0x1E88F5));
		assertEquals(Color.BLACK, (int) StyleChamp.couleur(0));
		assertNull(StyleChamp.couleur(-1));
		// Both this value and the next are at or above 0xF0000000, so their low bits make no
		// difference.
		assertNull(StyleChamp.couleur(0xF1000000));
		assertNull(StyleChamp.couleur(0xFF000001));
	}
}
