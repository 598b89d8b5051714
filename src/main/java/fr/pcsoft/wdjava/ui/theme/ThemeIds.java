/*
 * Constants that give names to four platform Holo styles: light or dark, each as a dialog or a
 * full window.
 */
package fr.pcsoft.wdjava.ui.theme;

/**
 * Identifiants des thèmes Holo appliqués aux fenêtres.
 */
public class ThemeIds
{
	public final static int themeHoloLightDialog = android.R.style.Theme_Holo_Light_Dialog;
	
	public final static int themeHoloDialog = android.R.style.Theme_Holo_Dialog;
	
	public final static int themeHoloLight = android.R.style.Theme_Holo_Light;
	
	public final static int themeHolo = android.R.style.Theme_Holo;
}
