/*
 * Plays a file or URL in a video view through the single Android MediaPlayer the field holds.
 * Calls go open, then prepare; the prepared listener then sets pret, and play and seekTo act only
 * once pret is true. The player draws on the view's surface if that surface is valid at open time,
 * and the surface callbacks attach or detach it as the surface comes and goes. stop clears pret,
 * so another prepare is needed, and release frees the player.
 */
package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.player.PlaybackController;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Un champ multimédia : une vue vidéo, où joue le lecteur multimédia d'Android.
 */
public class WDChampMultimedia extends WDChamp implements PlaybackController
{
	private MediaPlayer lecteur;
	private boolean pret;

	@Override
	protected View creerVue(Context contexte)
	{
		VideoView video = new VideoView(contexte);
		// le lecteur montre ses images sur la surface de la vue dès qu'elle existe
		video.getHolder().addCallback(new SurfaceHolder.Callback()
		{
			@Override
			public void surfaceCreated(SurfaceHolder surface)
			{
				// A surface created before open has no player to attach; open attaches the surface
				// itself when it is already valid.
				if (lecteur != null)
				{
					lecteur.setDisplay(surface);
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder surface, int format, int largeur, int hauteur)
			{
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder surface)
			{
				if (lecteur != null)
				{
					lecteur.setDisplay(null);
				}
			}
		});
		return video;
	}

	// ne changent rien à l'affichage ici
	public void setModeAffichage(int mode)
	{
	}

	public void setParamControles(int controles)
	{
	}

	/**
	 * Ouvre le fichier ou l'URL ; headers : les en-têtes HTTP, de forme "Nom: valeur". Le lecteur reconnaît le type
	 * du contenu lui-même.
	 */
	@Override
	public void open(String chemin, String[] headers, String type, boolean lectureAuto)
	{
		// Any previous player is freed first, so the field holds at most one player.
		release();
		Map<String, String> entetes = new HashMap<String, String>();
		for (String entete : headers != null ? headers : new String[0])
		{
			// Split at the first colon: "Host: a:8080" gives key Host and value a:8080. A header
			// with no colon, or one that starts with a colon, is skipped.
			int separateur = entete.indexOf(':');
			if (separateur > 0)
			{
				entetes.put(entete.substring(0, separateur).trim(), entete.substring(separateur + 1).trim());
			}
		}
		lecteur = new MediaPlayer();
		// Runs when asynchronous preparation ends; lectureAuto is captured from this call, so
		// autostart follows the open that created this player.
		lecteur.setOnPreparedListener(lecteurPret -> {
			pret = true;
			if (lectureAuto)
			{
				lecteurPret.start();
			}
		});
		SurfaceHolder surface = ((SurfaceView) vue).getHolder();
		if (surface.getSurface() != null && surface.getSurface().isValid())
		{
			lecteur.setDisplay(surface);
		}
		try
		{
			lecteur.setDataSource(WDAppManager.getContext(), Uri.parse(chemin), entetes);
		}
		catch (IOException e)
		{
			throw new WDException("Impossible d'ouvrir " + chemin + " : " + e.getMessage());
		}
	}

	@Override
	public boolean isReady()
	{
		return pret;
	}

	/**
	 * Prépare la lecture sans attendre : isReady devient vrai quand le lecteur est prêt.
	 */
	@Override
	public void prepare() throws WDException
	{
		if (lecteur == null)
		{
			throw new WDException("Aucun m\u00e9dia ouvert dans " + nom);
		}
		pret = false;
		try
		{
			lecteur.prepareAsync();
		}
		catch (IllegalStateException e)
		{
			throw new WDException("Le m\u00e9dia de " + nom + " ne peut pas \u00eatre pr\u00e9par\u00e9");
		}
	}

	@Override
	public boolean isPlaying()
	{
		return lecteur != null && lecteur.isPlaying();
	}

	@Override
	public void play()
	{
		if (pret)
		{
			lecteur.start();
		}
	}

	@Override
	public void pause()
	{
		// Without a player isPlaying is false, so pause does nothing.
		if (isPlaying())
		{
			lecteur.pause();
		}
	}

	// en millisecondes
	@Override
	public void seekTo(int time)
	{
		if (pret)
		{
			lecteur.seekTo(time);
		}
	}

	// la lecture s'arrête : il faut préparer de nouveau le média pour le rejouer
	@Override
	public void stop()
	{
		if (lecteur != null)
		{
			lecteur.stop();
			pret = false;
		}
	}

	@Override
	public void release()
	{
		if (lecteur != null)
		{
			lecteur.release();
			lecteur = null;
			pret = false;
		}
	}
}
