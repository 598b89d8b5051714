package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un champ multimédia : une vue vidéo.
 */
public class WDChampMultimedia extends WDChamp
{
	// gardés pour le lecteur
	protected int modeAffichage, controles;

	@Override
	protected View creerVue(Context contexte)
	{
		return new VideoView(contexte);
	}

	public void setModeAffichage(int mode)
	{
		modeAffichage = mode;
	}

	public void setParamControles(int controles)
	{
		this.controles = controles;
	}
}
