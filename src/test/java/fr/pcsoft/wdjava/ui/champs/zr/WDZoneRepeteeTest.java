/*
 * Checks that a looping zone, used through its RecordList interface, turns records into displayed
 * lines. A label is added as a control, and an attribute bound to a file item is linked to it.
 * Display parameters are set before terminerInitialisation. Records are added in two ways: as
 * value arrays, or as objects read by item name. One record is then deleted, and a click on the
 * remaining line must select it.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.list.RecordList;

@RunWith(RobolectricTestRunner.class)
public class WDZoneRepeteeTest
{
	@Test
	public void recordsAreTheLines()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		WDZoneRepetee zone = new WDZoneRepetee();
		WDLibelle title = new WDLibelle();
		title.terminerInitialisation();
		zone.ajouterChamp("LIB_Titre", title);
		WDAttributZR attribute = new WDAttributZR();
		attribute.setNom("ATT_Titre");
		attribute.setChampAssocie(title);
		attribute.setLiaisonFichier("req_article", "titrearticle");
		zone.ajouterAttributZR(attribute);
		zone.setParamAffichage(0, 1, 320, 50);
		zone.terminerInitialisation();
		RecordList list = zone;

		list.ajouterEnreg(new Object[] { new WDChaineU("One") }, null, 1, 0);
		// a record gives each bound attribute its item
		list.ajouterEnreg("", "req_article", new WDObjet()
		{
			@Override
			public WDObjet get(String item)
			{
				// Returns "Two" only for the bound item name and "?" for any other, so a wrong
				// item shows up in the assertion.
				return new WDChaineU(item.equals("titrearticle") ? "Two" : "?");
			}
		}, 2, 0);
		assertEquals(2, list.getNbEnregAffiche());
		// Lines are numbered from 1. The attribute's value comes from the item its binding names.
		assertEquals("Two", ((WDObjet) list.getElement(2)).get("ATT_Titre").getString());

		list.supprimerEnreg(1);
		assertEquals(1, list.getNbEnregAffiche());
		assertEquals("Two", ((WDObjet) list.getElement(1)).get("LIB_Titre").getString());
		// the remaining line is now the first one
		((ViewGroup) ((ViewGroup) list.getCompPrincipal()).getChildAt(0)).getChildAt(0).performClick();
		assertEquals(1, zone.getSelection());
	}
}
