package fr.pcsoft.wdjava.api;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Fonctions de cryptage.
 */
public class WDAPICrypt
{
	/**
	 * Mode 0 sans mot de passe : aucun chiffrement, le texte est la forme Base64 des données, rendues en binaire.
	 */
	public static WDObjet decrypte(WDObjet texte, String motDePasse, int mode)
	{
		return new WDChaine(Base64.decode(texte.getString(), Base64.DEFAULT));
	}
}
