/*
 * Keys passed to WDProjet.getInfoPlateforme to read the design-time bar heights, screen size and
 * density.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * Les mesures de la plateforme pour laquelle les fenêtres ont été dessinées.
 */
public enum EWDInfoPlateforme
{
	HAUTEUR_ACTION_BAR,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	HAUTEUR_ECRAN,
	LARGEUR_ECRAN,
	DPI_ECRAN
}
