/*
 * Base class for the app's Robolectric tests. One server, shared by the whole test class, serves
 * the test data, and its endpoint is published in the system property
 * wdjava.ws.endpoint.WSFRATMATNews; subclasses swap that property to aim the app at another
 * server. demarrer launches the launcher activity and then builds the window activity it started,
 * suivante follows each later start, and the row helpers reach a looping zone's views and data by
 * rank, counted from 1. Windows and threads are torn down after every test.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.thread.ThreadManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import wsfratmatnews.WSFRATMATNewsServer;

/**
 * The app's tests start it as Android does, on one stand-in server with their data (fratmat.txt), and drive it
 * through its views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Application
{
	private static WSFRATMATNewsServer serveur;

	@BeforeClass
	public static void demarrerServeur() throws Exception
	{
		// The data file is located on the test classpath beside this class and converted to a
		// Path. This requires it to be an ordinary file, since a jar entry's URI has no default
		// file-system Path.
		serveur = WSFRATMATNewsServer.start(Paths.get(Application.class.getResource("fratmat.txt").toURI()), 0);
		System.setProperty("wdjava.ws.endpoint.WSFRATMATNews", serveur.getEndpoint());
	}

	@AfterClass
	public static void arreterServeur()
	{
		serveur.stop();
		// Clearing the property keeps the endpoint of a stopped server from reaching the next test
		// class.
		System.clearProperty("wdjava.ws.endpoint.WSFRATMATNews");
	}

	// les fenêtres ouvertes et les threads lancés restent d'un test à l'autre
	@After
	public void fermerFenetres()
	{
		// Closes the current window until none is left, since windows can be stacked several deep.
		while (WDFenetre.getFenetreEnCours() != null)
		{
			WDAPIFenetre.ferme();
		}
		ThreadManager.stopAll();
	}

	/**
	 * Launches the app and shows the window it opens.
	 */
	protected static Activity demarrer()
	{
		// setup() runs the launcher through create, start and resume. The activity it starts is
		// only recorded by Robolectric, not run, so suivante has to build it.
		Robolectric.buildActivity(GWDPFratMat_Mobile.WDLanceur.class).setup();
		return suivante(GWDFFEN_Accueil.class);
	}

	/**
	 * Shows the activity that the app started last, which must be the given window's.
	 */
	@SuppressWarnings("unchecked")
	protected static Activity suivante(Class<? extends WDFenetre> fenetre)
	{
		// getNextStartedActivity removes the recorded intent, so each start can be followed only
		// once and in order.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A window's activity is the nested class WDActiviteFenetre of its window class, hence the
		// binary name with "$".
		assertEquals(fenetre.getName() + "$WDActiviteFenetre", intent.getComponent().getClassName());
		try
		{
			// Building the activity with the recorded intent passes that intent's extras to it, as
			// a real start would.
			return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	protected static ViewGroup lignes(WDZoneRepetee zone)
	{
		// The rows are the children of the zone view's first child, so this group's child count is
		// the number of rows displayed.
		return (ViewGroup) ((ViewGroup) zone.getVue()).getChildAt(0);
	}

	protected static WDObjet ligne(WDZoneRepetee zone, int rang)
	{
		// Ranks start at 1, the same as toucher: ligne(zone, 1) and toucher(zone, 1) address the
		// same row.
		return zone.get(new WDEntier(rang));
	}

	/**
	 * Touches the row of the given rank, from 1.
	 */
	protected static void toucher(WDZoneRepetee zone, int rang)
	{
		// Converts the rank to a child index; for example, rank 2 touches child 1.
		lignes(zone).getChildAt(rang - 1).performClick();
	}

	/**
	 * The view in the group, or below it, that shows the given text.
	 */
	protected static View texte(View vue, String texte)
	{
		// Only an exact match on the whole text counts. The search goes depth-first in child
		// order, returns the first match, and includes invisible views.
		if (vue instanceof TextView && texte.equals(((TextView) vue).getText().toString()))
		{
			return vue;
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				View trouvee = texte(((ViewGroup) vue).getChildAt(i), texte);
				if (trouvee != null)
				{
					return trouvee;
				}
			}
		}
		return null;
	}
}
