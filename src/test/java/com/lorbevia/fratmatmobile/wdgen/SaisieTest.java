/*
 * Covers how input goes through the app's field masks: typing and pasting into FEN_Flash's
 * periodicity field, and the date label of the home rows.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;

/** The app's fields through their masks: the input field of FEN_Flash and the date label of FEN_Accueil's rows. */
public class SaisieTest extends Application
{
	@Test
	public void periodicityTakesWhatIsTypedAndPasted()
	{
		shadowOf(demarrer()).clickMenuItem(0);
		suivante(GWDFFEN_Flash.class);
		GWDFFEN_Flash flash = GWDPFratMat_Mobile.ms_Project.getFEN_Flash();
		EditText periodicite = (EditText) flash.mWD_SAI_Periodicite.getVue();
		// Clears the field and types 1, then pastes "20" from the clipboard at caret position 1,
		// after the 1, which gives "120". The mask has to accept both the typed and the pasted
		// digits.
		periodicite.getText().clear();
		periodicite.getText().append("1");
		ClipboardManager pressePapiers = (ClipboardManager) periodicite.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		pressePapiers.setPrimaryClip(ClipData.newPlainText("", "20"));
		periodicite.setSelection(1);
		periodicite.onTextContextMenuItem(android.R.id.paste);
		assertEquals("120", periodicite.getText().toString());
		flash.mWD_BTN_Notifications.getVue().performClick();
		// The button reads the field's text into the global, so it gets the pasted value too.
		assertEquals(120, GWDPFratMat_Mobile.vWD_gnPeriodicite.getInt());
	}

	@Test
	public void dateLabelShowsTheRowsDateAsItIsWithoutTheHiddenStrings()
	{
		demarrer();
		GWDFFEN_Accueil accueil = GWDPFratMat_Mobile.ms_Project.getFEN_Accueil();
		// Child 1 is the second row. Its label must show the raw value exactly, because texte
		// matches the whole text.
		assertNotNull(texte(lignes(accueil.mWD_ZR_REQ_ArticleAccueil_detail).getChildAt(1), "20240516091500"));
	}
}
