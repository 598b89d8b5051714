/*
 * Links an attribute name to the field that shows it and, optionally, to a file item;
 * WDZoneRepetee reads nom, champ and rubriqueLiee directly.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un attribut de zone répétée : chaque ligne lui donne une valeur, que montre son champ associé.
 */
public class WDAttributZR
{
	String nom = "";
	WDChamp champ;
	// gardée pour la liaison aux fichiers
	protected String rubriqueLiee;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public void setChampAssocie(WDChamp champ)
	{
		this.champ = champ;
	}

	// l'attribut donne toujours sa valeur au champ
	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		// rubriqueLiee stays null until this runs, and only then does ajouterEnreg read the
		// record's item instead of the field.
		rubriqueLiee = rubrique;
	}
}
