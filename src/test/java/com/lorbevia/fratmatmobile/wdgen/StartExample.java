/*
 * Sets up the server and the app inside one method rather than through Application, reads the home
 * window's fields once it is built, then lays the decor view out offscreen and draws it to a
 * bitmap. The server is stopped even if a step fails.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.WDObjet;
import wsfratmatnews.WSFRATMATNewsServer;

/**
 * The start command of the README, left out of the test run (surefire picks up no *Example): it starts the stand-in
 * server on its sample data, launches the app under Robolectric, follows the started activities to FEN_Accueil,
 * prints what the screen shows and saves a screenshot as target/fen_accueil.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample
{
	@Test
	public void start() throws Exception
	{
		WSFRATMATNewsServer serveur = WSFRATMATNewsServer.start(Paths.get("stubs/wsfratmatnews/sample.txt"), 0);
		System.setProperty("wdjava.ws.endpoint.WSFRATMATNews", serveur.getEndpoint());
		try
		{
			Robolectric.buildActivity(GWDPFratMat_Mobile.WDLanceur.class).setup();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			System.out.println("Started: " + intent.getComponent().getClassName());
			// Builds the home window's activity directly from its class, with the intent recorded
			// at launch.
			Activity activite = Robolectric.buildActivity(GWDFFEN_Accueil.WDActiviteFenetre.class, intent).setup().get();

			GWDFFEN_Accueil fenetre = GWDPFratMat_Mobile.ms_Project.getFEN_Accueil();
			System.out.println("Window: FEN_Accueil, title " + fenetre.mWD_LIB_Titre.getString());
			System.out.println("Header: " + fenetre.mWD_HTM_ENTETE_ACCUEIL.getString());
			System.out.println("Flash: " + fenetre.mWD_HTM_flash.getString());
			GWDFFEN_Accueil.GWDZR_REQ_ArticleAccueil_detail liste = fenetre.mWD_ZR_REQ_ArticleAccueil_detail;
			int lignes = Application.lignes(liste).getChildCount();
			for (int i = 1; i <= lignes; i++)
			{
				WDObjet ligne = Application.ligne(liste, i);
				// The thumbnail size is the length of the row's binary data.
				System.out.println("Row " + i + ": id " + ligne.get("SAI_IDARTICLE").getString() + ", " + ligne.get("TitreArticle").getString()
					+ ", date " + ligne.get("LIB_DateHeure").getString() + ", thumbnail " + ligne.get("Vignette").getDonneeBinaire().length + " bytes");
			}

			View ecran = activite.getWindow().getDecorView();
			// Measures exactly 320 by 470 pixels and then lays out at that size; draw needs both
			// steps first, or the views have no size. Real pixels also depend on the NATIVE
			// graphics mode.
			ecran.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
			ecran.layout(0, 0, 320, 470);
			Bitmap image = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
			ecran.draw(new Canvas(image));
			try (OutputStream fichier = new FileOutputStream("target/fen_accueil.png"))
			{
				// PNG is lossless, so the quality of 100 has no effect.
				image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
			}
			System.out.println("Screenshot: target/fen_accueil.png");
		}
		finally
		{
			serveur.stop();
		}
	}
}
