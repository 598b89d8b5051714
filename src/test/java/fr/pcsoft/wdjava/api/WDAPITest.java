/*
 * Exercises four API wrappers under Robolectric: string field extraction, base64 decoding, the VM
 * stopwatch with its pause, and the system date with the network check. The tests share only the
 * separator constant and otherwise run on their own. The network test must set the application
 * context before calling internetConnecte, because the connectivity service is reached through
 * that context.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class WDAPITest
{
	/**
	 * The separator has two characters, so each boundary consumes both of them. The lone slash in
	 * "a.b/c.jpg" doesn't match it and stays inside the field.
	 */
	private static final WDChaineU SEPARATEUR = new WDChaineU("@/");

	@Test
	public void extraitChaineCountsFromOneAndGivesEmptyForMissingField()
	{
		WDChaineU ligne = new WDChaineU("7@/Titre@/@/a.b/c.jpg");
		// Fields are numbered from 1, so the "7" before the first separator is field 1.
		assertEquals("7", WDAPIChaine.extraitChaine(ligne, 1, SEPARATEUR).getString());
		assertEquals("a.b/c.jpg", WDAPIChaine.extraitChaine(ligne, 4, SEPARATEUR).getString());
		// Two separators in a row give an empty field 3. Asking for field 5, past the last field,
		// also gives an empty string rather than an error.
		assertEquals("", WDAPIChaine.extraitChaine(ligne, 3, SEPARATEUR).getString());
		assertEquals("", WDAPIChaine.extraitChaine(ligne, 5, SEPARATEUR).getString());
	}

	@Test
	public void decrypteGivesTheBytesOfBase64Text()
	{
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff };
		// The expected bytes include a 0 and a 0xff, so the result has to come back as binary
		// data, with every byte kept as it is.
		WDObjet vignette = WDAPICrypt.decrypte(new WDChaineU("iVBORwD/"), "", 0);
		assertArrayEquals(png, vignette.getDonneeBinaire());
		// The trailing CR LF must be skipped by the decoder for the result to equal the five
		// expected bytes.
		assertEquals("texte", new String(WDAPICrypt.decrypte(new WDChaineU("dGV4dGU=\r\n"), "", 0).getDonneeBinaire(), StandardCharsets.UTF_8));
	}

	@Test
	public void chronoInMillisecondsAndMultitacheInHundredths()
	{
		WDAPIVM.chronoDebut(1);
		// multitache counts in hundredths, so 15 pauses about 150 ms. chronoValeur counts in
		// milliseconds, which gives the lower bound of 150 and an upper bound under one second.
		WDAPIVM.multitache(15);
		long ecoule = WDAPIVM.chronoValeur(1).getLong();
		assertTrue(String.valueOf(ecoule), ecoule >= 150 && ecoule < 1000);
		// Dividing the milliseconds by 1000 gives seconds. The comparison is against the string
		// "1", so a number must compare with a numeric string by value.
		assertTrue(WDAPIVM.chronoValeur(1).opDiv(1000).opInf(new WDChaineU("1")));
		WDAPIVM.chronoFin(1);
		// After chronoFin, stopwatch 1 reads 0.
		assertEquals(0, WDAPIVM.chronoValeur(1).getLong());
	}

	@Test
	public void dateHeureSysAndInternetConnecte()
	{
		String jour = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The date-time string must start with today's yyyyMMdd and have exactly nine more digits
		// for the time.
		assertTrue(WDAPIDate.dateHeureSys().getString().matches(jour + "\\d{9}"));

		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// Robolectric's default connectivity shadow has an active network, so the check is true
		// until that network info is cleared.
		assertTrue(WDAPINet.internetConnecte().getBoolean());
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(connectivite).setActiveNetworkInfo(null);
		// With no active network info, the check returns false.
		assertFalse(WDAPINet.internetConnecte().getBoolean());
	}
}
