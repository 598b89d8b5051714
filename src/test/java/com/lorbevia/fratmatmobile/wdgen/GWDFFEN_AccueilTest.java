/*
 * Covers the launch of the app and its home window: the layout of the window's frame, the header,
 * the article rows, and the flash ticker advanced by the main looper's clock. It also covers the
 * launch without a network connection, navigation to the article detail and to FEN_Flash, the
 * toggle of the menu panel, and settings that outlive a restart. The tests share the project's
 * window objects and globals, which is why each test first reopens the app through demarrer.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import wsfratmatnews.WSFRATMATNewsServer;

/** The app's start and its home window, FEN_Accueil, with the frame that every window shares. */
public class GWDFFEN_AccueilTest extends Application
{
	private static GWDFFEN_Accueil accueil()
	{
		// Read through the project at each call, because the window object can be a different one
		// after the app is launched again.
		return GWDPFratMat_Mobile.ms_Project.getFEN_Accueil();
	}

	private static String flash()
	{
		return accueil().mWD_HTM_flash.getString();
	}

	@Test
	public void startShowsTheHeaderTheArticlesAndTheFirstFlash()
	{
		Activity activite = demarrer();
		GWDFFEN_Accueil accueil = accueil();
		// the window: a frame in a scroll view, its fields stacked by altitude at their place in dp
		ScrollView racine = (ScrollView) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup cadre = (ViewGroup) racine.getChildAt(0);
		// Child indexes 0 and 6 pin the stacking order of the frame; adding or reordering fields
		// in the frame shifts them.
		assertSame(accueil.mWD_IMG_fondmodel.getVue(), cadre.getChildAt(0));
		assertSame(accueil.mWD_ZR_REQ_ArticleAccueil_detail.getVue(), cadre.getChildAt(6));
		assertEquals(278, ((FrameLayout.LayoutParams) cadre.getChildAt(6).getLayoutParams()).topMargin);

		String entete = accueil.mWD_HTM_ENTETE_ACCUEIL.getString();
		// The header is HTML assembled from the data: a title div and an unquoted image src.
		assertTrue(entete, entete.contains("Une du jour</div>") && entete.contains("src=http://example.com/une.jpg>"));
		// The test data has exactly two home articles, so this also fails if rows are duplicated
		// or left out.
		assertEquals(2, lignes(accueil.mWD_ZR_REQ_ArticleAccueil_detail).getChildCount());
		assertEquals("101", ligne(accueil.mWD_ZR_REQ_ArticleAccueil_detail, 1).get("SAI_IDARTICLE").getString());
		assertEquals("Le m\u00e9tro avance", ligne(accueil.mWD_ZR_REQ_ArticleAccueil_detail, 2).get("TitreArticle").getString());
		// The row holds the value exactly as the data gives it, with no formatting; SaisieTest
		// checks the label shows it the same way.
		assertEquals("20240516091500", ligne(accueil.mWD_ZR_REQ_ArticleAccueil_detail, 2).get("ATT_LIB_DateHeure").getString());
		// The thumbnail is the third view of the first row. It must hold a decoded bitmap, here 1
		// pixel wide, rather than no image.
		ImageView vignette = (ImageView) ((ViewGroup) lignes(accueil.mWD_ZR_REQ_ArticleAccueil_detail).getChildAt(0)).getChildAt(2);
		assertEquals(1, ((BitmapDrawable) vignette.getDrawable()).getBitmap().getWidth());
		// The flash text is wrapped in a marquee div with a fixed scroll speed and font size.
		assertTrue(flash(), flash().contains("<marquee scrollamount='1'><div style=' font-size: 14px'>Flash un</div></marquee>"));
	}

	@Test
	public void flashAdvancesEveryThirtySecondsAndWrapsAfterTheTenth()
	{
		demarrer();
		// idleFor moves the main looper's clock forward and runs the timers that fall due; each 30
		// seconds is one step of the ticker.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(flash(), flash().contains("Flash deux"));
		// no flash 3 to 9: the ticker keeps the last one shown while its counter goes on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7 * 30));
		assertTrue(flash(), flash().contains("Flash deux"));
		// Trace: the start shows flash 1, one step gives 2, seven more bring the counter to 9
		// while 2 stays shown, this step gives 10, and the next wraps to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(flash(), flash().contains("Flash dix"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertTrue(flash(), flash().contains("Flash un"));
	}

	@Test
	public void withFewerThanTenFlashesTheFirstComesBackAfterTheLast() throws Exception
	{
		// the sample data has the flashes 1 to 3
		WSFRATMATNewsServer exemple = WSFRATMATNewsServer.start(Paths.get("stubs/wsfratmatnews/sample.txt"), 0);
		// The class-wide endpoint is saved here and restored in finally, so the later tests of
		// this class reach their own data again.
		String adresse = System.getProperty("wdjava.ws.endpoint.WSFRATMATNews");
		System.setProperty("wdjava.ws.endpoint.WSFRATMATNews", exemple.getEndpoint());
		try
		{
			demarrer();
			// Starting from flash 1, three steps go to 2, then 3, then back to 1, whose text
			// contains "ouverture du salon".
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3 * 30));
			assertTrue(flash(), flash().contains("ouverture du salon"));
		}
		finally
		{
			System.setProperty("wdjava.ws.endpoint.WSFRATMATNews", adresse);
			exemple.stop();
		}
	}

	@Test
	public void withoutConnectionTheHomeWindowSaysSoAndCloses()
	{
		// Removing the active network before launch is what sends the launcher down its
		// no-connection path.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity lanceur = Robolectric.buildActivity(GWDPFratMat_Mobile.WDLanceur.class).setup().get();
		assertEquals("Votre connection internet n'est pas active", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(WDFenetre.getFenetreEnCours());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// The launcher stays alive behind its alert, even though it opened no window and started
		// no activity.
		assertFalse(lanceur.isFinishing());
	}

	@Test
	public void rowOpensItsArticleDetailAndTheHomeIconClosesIt()
	{
		demarrer();
		// Row 2 carries article 102. The global vWD_gsIDArticle hands that id to the detail
		// window.
		toucher(accueil().mWD_ZR_REQ_ArticleAccueil_detail, 2);
		suivante(GWDFFEN_DetailAccueil.class);
		assertEquals(102, GWDPFratMat_Mobile.vWD_gsIDArticle.getInt());
		String detail = GWDPFratMat_Mobile.ms_Project.getFEN_DetailAccueil().mWD_HTM_detailArticle.getString();
		// The detail HTML places the image div, then a CRLF, then the article's text.
		assertTrue(detail, detail.contains("src=http://example.com/102.jpg></div>\r\n<p>Essais en cours</p>"));

		// going home closes the detail: the next row touched builds it again with its own article
		GWDPFratMat_Mobile.ms_Project.getFEN_DetailAccueil().mWD_IMG_SansNom2.getVue().performClick();
		suivante(GWDFFEN_Accueil.class);
		// The detail must really be closed here. Otherwise the next touch could show it again with
		// article 102 instead of loading 101.
		assertFalse(GWDPFratMat_Mobile.ms_Project.mWD_FEN_DetailAccueil.isOuverte());
		toucher(accueil().mWD_ZR_REQ_ArticleAccueil_detail, 1);
		suivante(GWDFFEN_DetailAccueil.class);
		assertEquals(101, GWDPFratMat_Mobile.vWD_gsIDArticle.getInt());
		detail = GWDPFratMat_Mobile.ms_Project.getFEN_DetailAccueil().mWD_HTM_detailArticle.getString();
		assertTrue(detail, detail.contains("src=http://example.com/101.jpg>"));
	}

	@Test
	public void menuImageShowsThenHidesThePanelOfTheMenu()
	{
		demarrer();
		View panneau = accueil().mWD_FI_SansNom1.getVue();
		// The panel exists from the start but is invisible; texte still finds its entries because
		// it walks invisible views too.
		assertEquals(View.INVISIBLE, panneau.getVisibility());
		assertNotNull(texte(panneau, "Actualit\u00e9s"));
		accueil().mWD_IMG_menu.getVue().performClick();
		assertEquals(View.VISIBLE, panneau.getVisibility());
		accueil().mWD_IMG_menu.getVue().performClick();
		assertEquals(View.INVISIBLE, panneau.getVisibility());
	}

	@Test
	public void parametrageOpensFenFlashWhoseHomeIconBringsBackTheOpenHome()
	{
		Activity activite = demarrer();
		View liste = accueil().mWD_ZR_REQ_ArticleAccueil_detail.getVue();
		// Item 0 of the options menu is the one that opens FEN_Flash.
		shadowOf(activite).clickMenuItem(0);
		suivante(GWDFFEN_Flash.class);
		GWDPFratMat_Mobile.ms_Project.getFEN_Flash().mWD_IMG_SansNom2.getVue().performClick();
		suivante(GWDFFEN_Accueil.class);
		assertSame(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Accueil, WDFenetre.getFenetreEnCours());
		// brought to the front, not built again
		assertSame(liste, accueil().mWD_ZR_REQ_ArticleAccueil_detail.getVue());
		assertFalse(GWDPFratMat_Mobile.ms_Project.mWD_FEN_Flash.isOuverte());
	}

	@Test
	public void settingsAreSavedAndReadBackWhenFenFlashOpens()
	{
		shadowOf(demarrer()).clickMenuItem(0);
		suivante(GWDFFEN_Flash.class);
		GWDFFEN_Flash flash = GWDPFratMat_Mobile.ms_Project.getFEN_Flash();
		((EditText) flash.mWD_SAI_Periodicite.getVue()).setText("45");
		// The notifications button stores both settings; the global periodicity takes the 45 typed
		// just before.
		flash.mWD_BTN_Notifications.getVue().performClick();
		assertTrue(GWDPFratMat_Mobile.vWD_gbActif.getBoolean());
		assertEquals(45, GWDPFratMat_Mobile.vWD_gnPeriodicite.getInt());

		// the app's next start sets its globals back; the window, built again, reads the saved values
		fermerFenetres();
		Activity activite = demarrer();
		// The launch resets the globals, so true values after FEN_Flash opens can only come from
		// the saved settings.
		assertFalse(GWDPFratMat_Mobile.vWD_gbActif.getBoolean());
		shadowOf(activite).clickMenuItem(0);
		suivante(GWDFFEN_Flash.class);
		flash = GWDPFratMat_Mobile.ms_Project.getFEN_Flash();
		assertTrue(((CompoundButton) flash.mWD_BTN_Notifications.getVue()).isChecked());
		assertEquals("45", ((EditText) flash.mWD_SAI_Periodicite.getVue()).getText().toString());
		assertTrue(GWDPFratMat_Mobile.vWD_gbActif.getBoolean());
		assertEquals(45, GWDPFratMat_Mobile.vWD_gnPeriodicite.getInt());
	}
}
