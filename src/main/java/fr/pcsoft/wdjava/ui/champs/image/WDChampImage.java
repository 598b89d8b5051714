/*
 * Shows its value in an image view: first as the name of a file associated with the project,
 * otherwise as encoded image data.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un champ image : sa valeur est le chemin d'un fichier associé au projet, ou les données d'une image.
 */
public class WDChampImage extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		ImageView image = new ImageView(contexte);
		// FIT_CENTER scales the image to fit the view while keeping its proportions.
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return image;
	}

	@Override
	protected void afficher(View vue, WDObjet valeur)
	{
		ImageView image = (ImageView) vue;
		int idImage = WDProjet.getInstance().getIdFichierAssocie(valeur.getString());
		// A non-zero id means the string names an associated file, and only then is the resource
		// shown; otherwise the value's binary data is decoded.
		if (idImage != 0)
		{
			image.setImageResource(idImage);
			return;
		}
		byte[] donnee = valeur.getDonneeBinaire();
		// BitmapFactory returns null for data it cannot decode, which leaves the view empty.
		image.setImageBitmap(BitmapFactory.decodeByteArray(donnee, 0, donnee.length));
	}

	// ce qui suit ne change rien à l'affichage ici

	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int position, boolean lissage, int zoom)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zoneClicage)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}
}
