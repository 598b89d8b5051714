/*
 * Turns an encoded text back into a string by decoding it to bytes, unpacking those bytes, and
 * wrapping the result as a WDChaine.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringUtils;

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
		// The text is decoded before it is unpacked, so unpack receives the decoded bytes and not
		// the raw text.
		return new WDChaine(StringUtils.unpack(ByteDecoder.decode(texte.getString())));
	}
}
