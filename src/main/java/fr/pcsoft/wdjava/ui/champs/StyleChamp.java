/*
 * Static helpers that turn the generated code's font and colour values into Android fonts, colours
 * and view styling. A colour meaning none or theme leaves the view's own colour unchanged.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Styles des champs : polices et couleurs du code généré.
 */
public abstract class StyleChamp extends WDObjet
{
	/**
	 * Une police : sa famille, sa taille (en sp, la valeur absolue de celle du code) et son style (1 gras, 2 italique).
	 */
	public static Paint creerPolice(String famille, double taille, int style)
	{
		Paint police = new Paint();
		// Masking with BOLD_ITALIC keeps only the bold and italic bits: style 7 gives bold italic.
		police.setTypeface(Typeface.create(famille, style & Typeface.BOLD_ITALIC));
		// la taille reste en sp : appliquerTexte la donne comme telle
		police.setTextSize((float) Math.abs(taille));
		return police;
	}

	/**
	 * La couleur Android d'une couleur du code (0x00BBGGRR) ; null pour -1 (aucune) et à partir de 0xF0000000 (celle
	 * du thème).
	 */
	public static Integer couleur(int couleur)
	{
		// The top four bits all set means no colour, and -1 is such a value. 0x00336699 gives red
		// 0x99, green 0x66 and blue 0x33.
		if ((couleur & 0xF0000000) == 0xF0000000)
		{
			return null;
		}
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	public static void appliquerFond(View vue, int couleur)
	{
		Integer fond = couleur(couleur);
		if (fond != null)
		{
			vue.setBackgroundColor(fond);
		}
	}

	public static void appliquerTexte(TextView vue, Paint police, int couleur)
	{
		// A null font keeps the view's own typeface and size.
		if (police != null)
		{
			vue.setTypeface(police.getTypeface());
			vue.setTextSize(TypedValue.COMPLEX_UNIT_SP, police.getTextSize());
		}
		Integer texte = couleur(couleur);
		if (texte != null)
		{
			vue.setTextColor(texte);
		}
	}
}
