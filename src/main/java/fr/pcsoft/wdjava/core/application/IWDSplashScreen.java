/*
 * Describes the startup screen that WDAbstractLanceur builds. The background is chosen from image,
 * then gradient, then plain color, and texts are resource ids that are skipped when 0.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * L'écran de démarrage que montre le lanceur ; un id à 0 n'est pas défini.
 */
public interface IWDSplashScreen
{
	// la couleur de fond (0x00BBGGRR) sans dégradé
	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getIdMessageChargement();

	boolean isAvecAnimationChargement();

	int getCouleurLibelle();

	int getIdNomApplication();

	int getIdInfoVersion();

	int getIdLogo();

	// à 0, le fond reste le dégradé (ou la couleur)
	int getIdImageFond();
}
