/*
 * Calls the news web service through WDWSManager as the app does, against a local server that
 * @Before starts from the test's data file. The server's endpoint is passed on through a system
 * property, and project initialisation then declares the service so getClientWS can find it. Each
 * response is read into an instance of its XSD entity, whose result is a list of rows with fields
 * separated by "@/". @After stops the server and clears the property, so each test starts on its
 * own.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import wsfratmatnews.WSFRATMATNewsServer;

/** The app's calls, as GWDPFratMat_Mobile makes them, against the stand-in server started on this test's data. */
@RunWith(RobolectricTestRunner.class)
public class WDWSManagerTest
{
	private Path donnees;
	private WSFRATMATNewsServer serveur;

	@Before
	public void demarrer() throws Exception
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// The data file sits beside this test class on the classpath. Its sibling vignette.png
		// holds the expected image bytes.
		donnees = Paths.get(getClass().getResource("wsfratmatnews.txt").toURI());
		serveur = WSFRATMATNewsServer.start(donnees, 0);
		// Points the service at the server just started. It is set before the project is
		// initialised.
		System.setProperty("wdjava.ws.endpoint.WSFRATMATNews", serveur.getEndpoint());
		// the app's project declares the web service and binds its WSDL to the packaged file
		GWDPFratMat_Mobile.ms_Project.initialiserProjet("FratMat Mobile", "Application Android", null);
	}

	@After
	public void arreter()
	{
		serveur.stop();
		System.clearProperty("wdjava.ws.endpoint.WSFRATMATNews");
	}

	private static WDObjet appeler(String operation)
	{
		return WDWSManager.getClientWS("WSFRATMATNews", "WSFRATMATNews").invoquerMethode(operation, null);
	}

	@Test
	public void callFromTheMainThreadReturnsTheRowsInOrder() throws Exception
	{
		// Confirms the call below is made on the main looper's thread.
		assertSame(Looper.getMainLooper(), Looper.myLooper());
		WDObjet resultat = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "AccueilZRResponse"));
		// A fresh response has no occurrences before any call.
		assertEquals(0, resultat.get("AccueilZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

		resultat.setValeur(appeler("AccueilZR"));
		WDObjet lignes = resultat.get("AccueilZRResult");
		// The data file's two rows become two occurrences, numbered from 1.
		assertEquals(2, lignes.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		WDChaineU separateur = new WDChaineU("@/");
		// extraitChaine takes the field at a 1-based position between separators: field 1 of row 1
		// is 101.
		assertEquals("101", WDAPIChaine.extraitChaine(lignes.get(new WDEntier(1)), 1, separateur).getString());
		// Field 5 keeps the markup and the ampersand as plain text, with the accents decoded.
		assertEquals("<p>Adopt\u00e9 & vot\u00e9</p>", WDAPIChaine.extraitChaine(lignes.get(new WDEntier(1)), 5, separateur).getString());
		assertEquals("Le m\u00e9tro avance", WDAPIChaine.extraitChaine(lignes.get(new WDEntier(2)), 2, separateur).getString());
		// decrypte turns field 3 of row 2 back into bytes, which must match vignette.png exactly.
		WDObjet vignette = WDAPICrypt.decrypte(WDAPIChaine.extraitChaine(lignes.get(new WDEntier(2)), 3, separateur), "", 0);
		assertArrayEquals(Files.readAllBytes(donnees.resolveSibling("vignette.png")), vignette.getDonneeBinaire());
	}

	@Test
	public void emptySectionGivesNoOccurrence()
	{
		WDObjet resultat = new WDInstance(new WDWSEntiteXSD("WSFRATMATNews", "OpinionZRResponse"));
		resultat.setValeur(appeler("OpinionZR"));
		// A section with no rows leaves the result at zero occurrences instead of failing.
		assertEquals(0, resultat.get("OpinionZRResult").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
	}

	@Test
	public void faultAndStoppedServerReachTheCallerAsWDException()
	{
		// A fault from the server reaches the caller as WDException, and its message carries the
		// server's text.
		assertTrue(assertThrows(WDException.class, () -> appeler("Inconnue")).getMessage().contains("unknown operation"));
		serveur.stop();
		// Once the server is stopped the call fails, again as WDException.
		assertThrows(WDException.class, () -> appeler("AccueilZR"));
	}
}
