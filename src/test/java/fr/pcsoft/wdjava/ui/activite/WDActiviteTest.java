/*
 * Checks that an activity takes its Android theme from the window it shows. Each test first puts a
 * window in the static field. Robolectric then builds and creates the activity, and the overridden
 * setTheme records the id the activity passes during creation. The @Before step gives the runtime
 * an application context and makes sure the app's project class is loaded, because creating the
 * activity needs both.
 */
package fr.pcsoft.wdjava.ui.activite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lorbevia.fratmatmobile.wdgen.GWDPFratMat_Mobile;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

@RunWith(RobolectricTestRunner.class)
public class WDActiviteTest
{
	// a window of the app's kind: no action bar, template ""
	private static class Window extends WDFenetre
	{
		/**
		 * Read by isMaximisee. It is assigned before terminerInitialisation, so initialisation
		 * already sees it.
		 */
		private final boolean maximised;

		Window(boolean maximised)
		{
			this.maximised = maximised;
			// Called last, after the flag is set, so the window is complete before any activity
			// reads it.
			terminerInitialisation();
		}

		protected void creerChamps() {}
		public boolean isMaximisee() { return maximised; }
		public boolean isAvecBarreDeTitre() { return false; }
		public boolean isAvecBarreSysteme() { return true; }
		public boolean isAvecAscenseurAuto() { return false; }
		public boolean isAvecActionBar() { return false; }
		public String getNomGabarit() { return ""; }
	}

	/**
	 * Shared between the tests and Activity.getFenetre. Robolectric instantiates the activity, so
	 * it cannot take the window as an argument. Each assignment must come before buildActivity.
	 */
	private static WDFenetre window;

	public static class Activity extends WDActivite
	{
		int theme;

		@Override
		protected WDFenetre getFenetre()
		{
			return window;
		}

		@Override
		public void setTheme(int id)
		{
			// Stores the id before passing it on, so the test can read the theme chosen during
			// create().
			theme = id;
			super.setTheme(id);
		}
	}

	@Before
	public void start()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// the app's project, created when its class loads
		assertNotNull(GWDPFratMat_Mobile.ms_Project);
	}

	@Test
	public void activityTakesTheThemeOfItsWindow()
	{
		// the no-action-bar theme's name is a hidden string: a maximised window falls back to Holo Light
		window = new Window(true);
		// A maximised window gives full-screen Holo Light.
		assertEquals(android.R.style.Theme_Holo_Light, Robolectric.buildActivity(Activity.class).create().get().theme);
		window = new Window(false);
		// A window that is not maximised gets the dialog variant of the theme.
		assertEquals(android.R.style.Theme_Holo_Light_Dialog, Robolectric.buildActivity(Activity.class).create().get().theme);
	}
}
