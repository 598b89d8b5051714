/*
 * Goes through each entry of the home window's menu panel to its window and the data that window
 * shows, then to a row's detail where there is one. FEN_Annonces serves several entries, and the
 * annonces helper checks it for each rubric. All the tests start from a fresh launch through
 * entree.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Each entry of the menu panel FI_Menu opens its window filled; each list's row opens its detail. */
public class GWDFIFI_MenuTest extends Application
{
	/**
	 * Read once when the class loads, so every test in this class goes through that one project
	 * object.
	 */
	private static final GWDPFratMat_Mobile projet = GWDPFratMat_Mobile.ms_Project;

	/**
	 * Starts the app, shows the menu panel of its home window and touches the entry of that word.
	 */
	private static Activity entree(String mot)
	{
		Activity accueil = demarrer();
		// The panel is opened by a tap first, as a user would do. A word that texte does not find
		// gives null here and a NullPointerException.
		projet.getFEN_Accueil().mWD_IMG_menu.getVue().performClick();
		texte(projet.getFEN_Accueil().mWD_FI_SansNom1.getVue(), mot).performClick();
		return accueil;
	}

	private static void assertContient(String attendu, String html)
	{
		assertTrue(html, html.contains(attendu));
	}

	private static void assertImage(WDZoneRepetee zone, int ligne, int champ)
	{
		// The row is counted from 1 and the field from 0: (zone, 2, 2) checks the third view of
		// the second row.
		assertNotNull(((ImageView) ((ViewGroup) lignes(zone).getChildAt(ligne - 1)).getChildAt(champ)).getDrawable());
	}

	@Test
	public void actualitesShowsTheHeaderAndTheArticlesWhoseRowOpensItsDetail()
	{
		entree("Actualit\u00e9s");
		suivante(GWDFFEN_Actualite.class);
		GWDFFEN_Actualite fenetre = projet.getFEN_Actualite();
		assertContient("Actualit\u00e9 du jour</div>", fenetre.mWD_HTM_ENTETE_ACTUALITE.getString());
		WDZoneRepetee liste = fenetre.mWD_ZR_REQ_ArticleRubriqueDetail;
		assertEquals(2, lignes(liste).getChildCount());
		assertEquals("Sant\u00e9 : vaccination", ligne(liste, 2).get("TitreArticle").getString());
		assertEquals("20240516120000", ligne(liste, 2).get("LIB_DateHeure").getString());
		assertImage(liste, 2, 2);
		// Row 2 carries id 202, and the detail window reads that id from vWD_gsIDActualite.
		toucher(liste, 2);
		suivante(GWDFFEN_DetailActualite.class);
		assertEquals(202, GWDPFratMat_Mobile.vWD_gsIDActualite.getInt());
		assertContient("src=http://example.com/202.jpg></div>\r\n<p>Dix jours</p>", projet.getFEN_DetailActualite().mWD_HTM_DetailActualite.getString());
	}

	@Test
	public void opinionsShowsTheOpinionsWhoseRowOpensItsDetail()
	{
		entree("Opinions");
		suivante(GWDFFEN_Opinion.class);
		WDZoneRepetee liste = projet.getFEN_Opinion().mWD_ZR_REQ_ArticleOpinion_detail;
		assertEquals(2, lignes(liste).getChildCount());
		assertEquals("L'\u00e9cole d'abord", ligne(liste, 1).get("TitreArticle").getString());
		assertEquals("par un enseignant", ligne(liste, 1).get("SousTitre").getString());
		toucher(liste, 1);
		suivante(GWDFFEN_DetailOpinion.class);
		assertEquals(401, GWDPFratMat_Mobile.vWD_gsIDOpinion.getInt());
		assertContient("<p>Investir dans l'\u00e9cole</p>", projet.getFEN_DetailOpinion().mWD_HTM_DetailOpinion.getString());
	}

	@Test
	public void menuImageShowsTheMenuAtTheFirstTapInTheWindowOpenedFromTheMenu()
	{
		// the home window's menu was shown by one tap, then its entry opened FEN_Opinion
		entree("Opinions");
		suivante(GWDFFEN_Opinion.class);
		toucher(projet.getFEN_Opinion().mWD_ZR_REQ_ArticleOpinion_detail, 1);
		suivante(GWDFFEN_DetailOpinion.class);
		// The detail window's own panel must open at its first tap. A toggle state carried over
		// from the tap on the home window would leave it hidden.
		projet.getFEN_DetailOpinion().mWD_IMG_menu.getVue().performClick();
		assertEquals(View.VISIBLE, projet.getFEN_DetailOpinion().mWD_FI_SansNom1.getVue().getVisibility());
	}

	@Test
	public void necrologieShowsTheNoticesWhoseRowOpensItsDetail()
	{
		entree("N\u00e9crologie");
		suivante(GWDFFEN_Necrologie.class);
		WDZoneRepetee liste = projet.getFEN_Necrologie().mWD_ZR_REQ_Necrologie_Detail;
		assertEquals("Kouassi Yao", ligne(liste, 1).get("LIB_Nom").getString());
		assertEquals("Rappel \u00e0 Dieu", ligne(liste, 1).get("Texte").getString());
		assertImage(liste, 1, 2);
		toucher(liste, 1);
		suivante(GWDFFEN_Necrologie_detail.class);
		assertContient("src=http://example.com/601.jpg></div>\r\n<p>Les familles annoncent</p>", projet.getFEN_Necrologie_detail().mWD_HTM_Detail_Necrologie.getString());
	}

	@Test
	public void itinerairesShowsTheHeaderAndTheRoutesWhoseRowOpensItsDetail()
	{
		entree("Itin\u00e9raires");
		suivante(GWDFFEN_Itineraire.class);
		GWDFFEN_Itineraire fenetre = projet.getFEN_Itineraire();
		assertContient("<b>La route du cacao</b>", fenetre.mWD_HTM_ENTETE_ITINERAIRE.getString());
		assertEquals("Grand-Bassam", ligne(fenetre.mWD_ZR_REQ_Detail_Itineraire, 1).get("TitreArticle").getString());
		assertImage(fenetre.mWD_ZR_REQ_Detail_Itineraire, 1, 2);
		toucher(fenetre.mWD_ZR_REQ_Detail_Itineraire, 1);
		suivante(GWDFFEN_DetailItineraire.class);
		assertContient("<p>Le quartier France</p>", projet.getFEN_DetailItineraire().mWD_HTM_DETAIL_ITINERAIRE.getString());
	}

	@Test
	public void titrologieShowsTheFrontPages()
	{
		entree("Titrologie");
		suivante(GWDFFEN_Titrologue.class);
		assertContient("src=http://example.com/titrologue.jpg></div>", projet.getFEN_Titrologue().mWD_HTM_Titrologue.getString());
	}

	/**
	 * FEN_Annonces, just opened on a rubric: its first row, then that row's detail.
	 */
	private static void annonces(String rubrique, String titre, String detail)
	{
		suivante(GWDFFEN_Annonces.class);
		// The global records the rubric chosen by whatever opened the window.
		assertEquals(rubrique, GWDPFratMat_Mobile.vWD_gsRubriquesAnnonces.getString());
		WDZoneRepetee liste = projet.getFEN_Annonces().mWD_ZR_REQ_annonce_detail;
		assertEquals(titre, ligne(liste, 1).get("TitreArticle").getString());
		toucher(liste, 1);
		suivante(GWDFFEN_Annonces_details.class);
		assertContient(detail, projet.getFEN_Annonces_details().mWD_HTM_DetailAnnonce.getString());
	}

	@Test
	public void infosServiceButtonsOpenTheirRubricWhoseRowOpensItsDetail()
	{
		entree("Infos service");
		suivante(GWDFFEN_Info_service.class);
		GWDFFEN_Info_service.GWDSC_SansNom1 boutons = projet.getFEN_Info_service().mWD_SC_SansNom1;
		// The buttons are views of FEN_Info_service and are still clicked while the previous
		// detail is on top; each click opens FEN_Annonces again on its own rubric.
		boutons.mWD_BTN_AnnoncesLegales.getVue().performClick();
		annonces("Annonces legales", "Constitution", "<p>Capital 1 000 000</p>");
		boutons.mWD_BTN_Communiques.getVue().performClick();
		annonces("Communiques", "Communiqu\u00e9 CIE", "<p>Coupures samedi</p>");
		boutons.mWD_BTN_PetiteAnnonces.getVue().performClick();
		annonces("Petites annonces", "Vends v\u00e9hicule", "<p>Contact</p>");
	}

	@Test
	public void offresEmploiOpenTheJobOffersWhoseRowOpensItsDetail()
	{
		entree("Offres d'emploi");
		// This entry opens FEN_Annonces straight on the Emplois rubric, with no intermediate
		// window.
		annonces("Emplois", "Comptable", "<p>Cinq ans</p>");
	}

	@Test
	public void videoOpensTheVideos()
	{
		entree("Vid\u00e9o");
		suivante(GWDFFEN_Video.class);
		// Only checks that the window became current; its content is not asserted.
		assertSame(projet.mWD_FEN_Video, WDFenetre.getFenetreEnCours());
	}

	@Test
	public void quitterClosesEveryWindow()
	{
		Activity accueil = entree("Quitter");
		assertNull(WDFenetre.getFenetreEnCours());
		// Quitting closes all the windows and also finishes the home activity.
		assertTrue(accueil.isFinishing());
	}
}
