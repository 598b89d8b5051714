package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

// input fields and labels build their mask from setTypeSaisie and setMasqueSaisie
@RunWith(RobolectricTestRunner.class)
public class MasqueSaisieTest
{
	@Before
	public void contexte()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
	}

	private static WDChampSaisieSimple saisie(int type, String masque)
	{
		WDChampSaisieSimple champ = new WDChampSaisieSimple();
		champ.setTypeSaisie(type);
		champ.setMasqueSaisie(new WDChaineU(masque));
		champ.terminerInitialisation();
		return champ;
	}

	// one keystroke at a time at the end of the text
	private static String tape(WDChamp champ, String texte)
	{
		EditText vue = (EditText) champ.getVue();
		for (char car : texte.toCharArray())
		{
			vue.getText().append(String.valueOf(car));
		}
		return vue.getText().toString();
	}

	private static String colle(WDChamp champ, String texte)
	{
		EditText vue = (EditText) champ.getVue();
		ClipboardManager pressePapiers = (ClipboardManager) vue.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		pressePapiers.setPrimaryClip(ClipData.newPlainText("", texte));
		vue.setSelection(vue.length());
		vue.onTextContextMenuItem(android.R.id.paste);
		return vue.getText().toString();
	}

	@Test
	public void appFieldTakesWhatIsTypedAndPasted()
	{
		// the setters of FEN_DetailAccueil's SAI_DetailArticle
		WDChampSaisieMultiLigne champ = new WDChampSaisieMultiLigne();
		champ.setRectCompPrincipal(0, 2, 316, 99);
		champ.setNom("SAI_DetailArticle");
		champ.setType(20001);
		champ.setLibelle("");
		champ.setTaille(0);
		champ.setEtatInitial(0x1);
		champ.setPositionInitiale(2, 298);
		champ.setTailleInitiale(316, 103);
		champ.setValeurInitiale("");
		champ.setMotDePasse(false);
		champ.setTypeSaisie(0);
		champ.setMasqueSaisie(new WDChaineU("0"));
		champ.setVisibleInitial(false);
		champ.setMasqueAffichage(new WDChaineU(""));
		champ.setStyleSaisie(0, -192937984, v.creerPolice("Arial", -9.0, 0));
		champ.terminerInitialisation();

		assertEquals("Été à Abidjan", tape(champ, "Été à Abidjan"));
		assertEquals("Été à Abidjan\n- la suite", colle(champ, "\n- la suite"));
		assertEquals("Été à Abidjan\n- la suite", champ.getValeur().getString());
	}

	@Test
	public void textMasksFilterTheTextAndMasksThatCannotWorkTakeItAsItIs()
	{
		assertEquals("Le monde", tape(saisie(0, "1"), "le monde"));
		WDChampSaisieSimple majuscules = saisie(0, "2");
		assertEquals("ABC", tape(majuscules, "abc"));
		assertEquals("ABC DÉF", colle(majuscules, " déf"));
		// the pattern of mode 4 is a hidden string, left empty
		assertEquals("12a", tape(saisie(0, "4"), "12a"));
		// a date mask can't be built without its hidden strings
		WDChampSaisieSimple date = saisie(2, "JJ/MM/AAAA");
		date.setValeur("20091116");
		assertEquals("200911161", tape(date, "1"));
		assertEquals("200911161", date.getValeur().getString());
	}

	@Test
	public void dateLabelShowsItsValueAsItIsWithoutTheHiddenStrings()
	{
		// the setters of FEN_Accueil's LIB_DateHeure that make its mask
		WDLibelle libelle = new WDLibelle();
		libelle.setTypeSaisie(2);
		libelle.setFormatMemorise("AAAAMMJJHHmmSS");
		libelle.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm:SS"));
		libelle.setLibelle("20091116165300");
		libelle.terminerInitialisation();
		assertEquals("20091116165300", ((TextView) libelle.getVue()).getText().toString());
	}
}
