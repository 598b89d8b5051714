/*
 * Turns the generated description of a linear gradient into an IWDDegrade whose creerDrawable
 * builds a new GradientDrawable on every call.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.champs.StyleChamp;

/**
 * Crée les dégradés décrits par le code généré.
 */
public class WDDegradeFactory
{
	/**
	 * Un dégradé linéaire : les couleurs de ses arrêts (0x00BBGGRR), son angle en degrés (0 : de gauche à droite, 90 :
	 * de bas en haut) et la position, en %, de chaque arrêt entre le premier et le dernier.
	 */
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions)
	{
		return () -> {
			int[] argb = new int[couleurs.length];
			float[] arrets = new float[couleurs.length];
			for (int i = 0; i < couleurs.length; i++)
			{
				argb[i] = StyleChamp.couleur(couleurs[i]);
				// The first stop is fixed at 0 and the last at 1, and positions holds only the
				// inner stops, so positions[i - 1] belongs to stop i. With three colours and
				// positions {40}, the stops are 0, 0.4 and 1.
				arrets[i] = i == 0 ? 0 : i == couleurs.length - 1 ? 1 : positions[i - 1] / 100f;
			}
			GradientDrawable degrade = new GradientDrawable();
			// Each 45 degrees steps back one place through the eight Orientation values, starting
			// from index 6. Angle 0 gives 6 (LEFT_RIGHT), 90 gives 4 (BOTTOM_TOP) and -90 gives 0
			// (TOP_BOTTOM). Integer division turns 30 into 0, and floorMod keeps the index within
			// 0..7.
			degrade.setOrientation(GradientDrawable.Orientation.values()[Math.floorMod(6 - angle / 45, 8)]);
			degrade.setColors(argb, arrets);
			return degrade;
		};
	}
}
