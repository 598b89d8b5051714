/*
 * Checks the operators of the runtime value types: concatenation versus numeric addition,
 * comparisons between strings and numbers, and boolean assignment. It also checks that an instance
 * wrapper forwards reads and writes to its object, and that a variable with nothing allocated
 * raises an error.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDObjetTest
{
	@Test
	public void stringConcatenatesAndNumberAdds()
	{
		WDObjet html = new WDChaineU("<b>");
		// With a string on the left, opPlus concatenates whatever the right operand is, so "1"
		// plus 1 gives "11" and not 2.
		assertEquals("<b>1</b>", html.opPlus(new WDChaineU("1")).opPlus("</b>").getString());
		assertEquals("11", new WDChaineU("1").opPlus(1).getString());

		WDObjet compteur = new WDEntier(9);
		// opPlus returns a new value and leaves the counter at 9; setValeur stores that value
		// back, giving 10.
		compteur.setValeur(compteur.opPlus(1));
		assertEquals(10, compteur.getInt());
		compteur.opInc();
		// opInc brings the counter to 11, which is odd, so the remainder by 2 equals 1 and the
		// value is greater than 10.
		assertTrue(compteur.opMod(2).opEgal(1));
		assertTrue(compteur.opSup(10));
		// milliseconds to seconds: the division doesn't truncate
		assertEquals("4.5", new WDEntier(4500).opDiv(1000).getString());
		// 5000 divided by 1000 is exactly 5, so "less than 5" is false.
		assertFalse(new WDEntier(5000).opDiv(1000).opInf(new WDEntier(5)));
		// An integer built from the string "5" holds 5 and compares as a number.
		assertTrue(new WDEntier(5).opInfEgal(new WDEntier(new WDChaineU("5"))));
	}

	@Test
	public void stringEqualsNumberByValue()
	{
		WDObjet champ = WDAPIChaine.extraitChaine(new WDChaineU("Titre@/07"), 2, new WDChaineU("@/"));
		// The extracted field is the string "07", and it equals the integer 7 whichever side is on
		// the left. So when one side is numeric, the string is compared by its numeric value.
		assertTrue(champ.opEgal(new WDEntier(7)));
		assertTrue(new WDEntier(7).opEgal(champ));
		assertFalse(champ.opEgal(new WDEntier(70)));
		// two strings compare as text
		assertFalse(new WDChaineU("12.0").opEgal("12"));
		assertFalse(new WDChaineU("Emplois").opEgal("emplois"));

		WDObjet connecte = new WDBooleen();
		connecte.setValeur(new WDBooleen(true));
		// After setValeur with a true boolean object, the variable no longer equals false. A plain
		// false assigned next makes it equal false.
		assertFalse(connecte.opEgal(false));
		connecte.setValeur(false);
		assertTrue(connecte.opEgal(false));
	}

	@Test
	public void instanceForwardsToItsObjectAndUnallocatedVariableRaises()
	{
		WDEntier objet = new WDEntier(1);
		WDObjet instance = new WDInstance(objet);
		// The write and the increment go through the wrapper to the wrapped integer: 41, then 42.
		instance.setValeur(41);
		instance.opInc();
		assertEquals(42, objet.getInt());
		assertTrue(instance.opEgal(42));

		// The shared ref object raises WDException on opPlus instead of returning a value.
		assertThrows(WDException.class, () -> WDVarNonAllouee.ref.opPlus(1));
	}
}
