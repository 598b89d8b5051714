/*
 * Checks that a label bound to a file item refreshes its view when it is notified through
 * FileBindingListener. The view is cleared by hand first, so only a refresh can bring the value
 * back.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.player.FileBindingListener;
import fr.pcsoft.wdjava.database.hf.DatabaseFile;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

@RunWith(RobolectricTestRunner.class)
public class WDChampTest
{
	@Test
	public void boundControlShowsItsValueAgainWhenTheDataChange()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		WDLibelle label = new WDLibelle();
		label.setLiaisonFichier("req_article", "titrearticle");
		label.setValeur("Title");
		label.terminerInitialisation();
		TextView text = (TextView) label.getVue();
		text.setText("");
		FileBindingListener listener = label;
		// A notification with false leaves the cleared view as it is.
		listener.binderFichier(new DatabaseFile() {}, false);
		assertEquals("", text.getText().toString());
		// A notification with true makes the label write its value "Title" back into the view.
		listener.binderFichier(new DatabaseFile() {}, true);
		assertEquals("Title", text.getText().toString());
	}
}
