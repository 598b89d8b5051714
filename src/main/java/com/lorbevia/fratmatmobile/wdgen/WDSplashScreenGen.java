package com.lorbevia.fratmatmobile.wdgen;

import com.lorbevia.fratmatmobile.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
* Cet objet permet de décrire une écran de démarrage de l'application.
* <p>
*
* L'objectif est d'initialiser le splashscreen de l'application.
*/
public class WDSplashScreenGen implements IWDSplashScreen
{

	public WDSplashScreenGen()
	{
	}

	/**
	 * Retourne la couleur de fond de l'écran de démarre si le paramètre
	 * {@link #getFondDegrade()} n'a pas été défini.
	 *
	 * @return la couleur de fond de l'écran de démarre si le paramètre
	 *         {@link #getFondDegrade()} n'a pas été défini.
	 */
	@Override
	public int getCouleurFond()
	{
		// The contract above says this value is used only without a gradient. getFondDegrade
		// always returns one, so this 0 is not shown.
		return 0;
	}

	/**
	 * Retourne l'objet {@link IWDDegrade} associé au dégradé de couleur de
	 * fond de l'écran de démarre.
	 *
	 * @return l'objet {@link IWDDegrade} associé au dégradé de couleur de
	 *         fond de l'écran de démarre.
	 */
	@Override
	public IWDDegrade getFondDegrade()
	{
		// Three colour stops whose first and last values are equal, so both ends of the gradient
		// match around the middle stop.
		return WDDegradeFactory.creerDegrade_GEN(new int[]{
			11842740,16777215,11842740
		},90,new int[]{
			50
		});
	}

	/**
	 * Retourne l'id de la chaine contenant le message d'attente ou 0 si
	 * celui ci n'est pas défini.
	 *
	 * @return l'id de la chaine contenant le message d'attente ou 0 si
	 *         celui ci n'est pas défini.
	 */
	@Override
	public int getIdMessageChargement()
	{
		// This is a generated resource id. Renaming or removing the string resource breaks
		// compilation here.
		return R.string.splashscreen_message;
	}

	/**
	 * Retourne si l'écran de démarrage doit avoir une animation de
	 * "chargement" ou pas.
	 *
	 * @return si l'écran de démarrage doit avoir une animation de
	 *         "chargement" ou pas.
	 */
	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	/**
	 * Retourne la couleur dans laquelle doit être affiché le libelle.
	 *
	 * @return la couleur dans laquelle doit être affiché le libelle.
	 */
	@Override
	public int getCouleurLibelle()
	{
		return 6645093;
	}

	/**
	 * Retourne l'id de la chaine contenant le nom de l'application ou 0 si
	 * celui ci n'est pas défini.
	 *
	 * @return l'id de la chaine contenant le nom de l'application ou 0 si
	 *         celui ci n'est pas défini.
	 */
	@Override
	public int getIdNomApplication()
	{
		return 0;
	}

	/**
	 * Retourne l'id de la chaine contenant l'information sur la version de
	 * l'application (dev, bus, ...) ou 0 si celle ci n'est pas définie.
	 *
	 * @return l'id de la chaine contenant l'information sur la version de
	 *         l'application (dev, bus, ...) ou 0 si celle ci n'est pas
	 *         définie.
	 */
	@Override
	public int getIdInfoVersion()
	{
		// Same dependency on a string resource as the loading message.
		return R.string.splashscreen_version;
	}

	/**
	 * Retourne l'id de la ressource de "drawable" contenant le logo qui sera
	 * affiché dans l'écran de démarrage ou 0 si celui ci n'est pas défini.
	 *
	 * @return l'id de la ressource de "drawable" contenant le logo qui sera
	 *         affiché dans l'écran de démarrage ou 0 si celui ci n'est pas
	 *         défini.
	 */
	@Override
	public int getIdLogo()
	{
		// The drawable must exist in the app resources under this exact name.
		return R.drawable.icone_frat_mat_mobile_petit_2;
	}

	/**
	 * Retourne l'id de la ressource de "drawable" contenant l'image de fond que
	 * l'on souhaite que l'écran de démarrage soit affiché ou 0 si il faut
	 * conserver celle définie dans le projet.
	 *
	 * @return l'id de la ressource de "drawable" contenant l'image de fond que
	 *         l'on souhaite que l'écran de démarrage soit affiché ou 0 si il
	 *         faut conserver celle définie dans le projet.
	 */
	@Override
	public int getIdImageFond()
	{
		// 0 keeps the background defined in the project, and the gradient above still applies.
		return 0;
	}
}
