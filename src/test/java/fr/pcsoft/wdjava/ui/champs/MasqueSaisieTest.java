/*
 * Checks how a simple input field filters its text through the mask chosen by its input type and
 * mask string. Each field is set up in a fixed order: type, then mask, then
 * terminerInitialisation. Text is then appended to its EditText view, so every edit passes through
 * the filter the field installed. The field's value is read back to confirm it follows what the
 * view shows.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

// input fields build their mask from setTypeSaisie and setMasqueSaisie; the app's own fields: SaisieTest
@RunWith(RobolectricTestRunner.class)
public class MasqueSaisieTest
{
	@Before
	public void contexte()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
	}

	private static WDChampSaisieSimple saisie(int type, String masque)
	{
		WDChampSaisieSimple champ = new WDChampSaisieSimple();
		champ.setTypeSaisie(type);
		champ.setMasqueSaisie(new WDChaineU(masque));
		// The mask is built during initialisation, so the type and mask must already be set.
		champ.terminerInitialisation();
		return champ;
	}

	// one keystroke at a time at the end of the text
	private static String tape(WDChamp champ, String texte)
	{
		// The field's view is expected to be an EditText; otherwise this cast fails.
		EditText vue = (EditText) champ.getVue();
		for (char car : texte.toCharArray())
		{
			vue.getText().append(String.valueOf(car));
		}
		return vue.getText().toString();
	}

	@Test
	public void textMasksFilterTheTextAndMasksThatCannotWorkTakeItAsItIs()
	{
		// Mask "1" capitalises only the first letter: "le monde" becomes "Le monde".
		assertEquals("Le monde", tape(saisie(0, "1"), "le monde"));
		WDChampSaisieSimple majuscules = saisie(0, "2");
		// Mask "2" upper-cases each letter typed.
		assertEquals("ABC", tape(majuscules, "abc"));
		// more than one character at a time: pasted
		((EditText) majuscules.getVue()).getText().append(" déf");
		// The value follows the filtered view text, accents included: é becomes É.
		assertEquals("ABC DÉF", majuscules.getValeur().getString());
		// the pattern of mode 4 is a hidden string, left empty
		assertEquals("12a", tape(saisie(0, "4"), "12a"));
		// a date mask can't be built without its hidden strings
		WDChampSaisieSimple date = saisie(2, "JJ/MM/AAAA");
		date.setValeur("20091116");
		// The typed "1" is appended to the raw digits unchanged, and the value stays equal to the
		// view.
		assertEquals("200911161", tape(date, "1"));
		assertEquals("200911161", date.getValeur().getString());
	}
}
