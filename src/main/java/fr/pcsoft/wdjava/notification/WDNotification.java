/*
 * Keeps the properties set through setProp in a map and turns them into an Android notification
 * when afficher runs. afficher resolves the sound to a resource URI and, on Android 8 and later,
 * to a channel per sound. It resolves the icon to a drawable of the same name and posts under the
 * instance's id. supprimer cancels by that same id, so it removes only what this instance posted.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * Une notification : les propriétés que le projet lui donne (titre, message, icône, son, supprimable, active
 * l'application), montrées par le gestionnaire de notifications d'Android.
 */
public class WDNotification extends WDObjet implements NotificationListener
{
	/**
	 * Shared by all instances: each new notification gets the next id, starting at 1.
	 */
	private static final AtomicInteger derniereId = new AtomicInteger();

	private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<EWDPropriete, WDObjet>(EWDPropriete.class);
	// la notification montrée de nouveau remplace la précédente
	private final int id = derniereId.incrementAndGet();

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		proprietes.put(propriete, valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return proprietes.get(propriete);
	}

	private String texte(EWDPropriete propriete)
	{
		WDObjet valeur = proprietes.get(propriete);
		// A missing property reads as empty text here, and as false in isVrai.
		return valeur != null ? valeur.getString() : "";
	}

	private boolean isVrai(EWDPropriete propriete)
	{
		WDObjet valeur = proprietes.get(propriete);
		return valeur != null && valeur.getBoolean();
	}

	private static NotificationManager getManager()
	{
		return (NotificationManager) WDAppManager.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Montre la notification : l'icône est l'image de ce nom (sans extension) parmi les ressources, le son le fichier
	 * associé de ce nom, joué par un canal propre à ce son.
	 */
	public void afficher()
	{
		Context contexte = WDAppManager.getContext();
		WDProjet projet = WDProjet.getInstance();
		String son = texte(EWDPropriete.PROP_SON);
		int idSon = projet.getIdFichierAssocie(son);
		// An id of 0 means there is no associated file of that name, so no sound is set.
		Uri uriSon = idSon != 0 ? Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + contexte.getPackageName() + "/" + idSon) : null;
		Notification.Builder notification;
		// Channels exist from API level O onward; older versions set the sound on the builder.
		if (projet.isVersionCompatible(Build.VERSION_CODES.O))
		{
			// The channel id carries the sound name. A channel that already exists keeps the
			// settings it was first created with, so each sound needs its own channel.
			NotificationChannel canal = new NotificationChannel("notification" + son, projet.getNomApplication(), NotificationManager.IMPORTANCE_DEFAULT);
			if (uriSon != null)
			{
				canal.setSound(uriSon, Notification.AUDIO_ATTRIBUTES_DEFAULT);
			}
			getManager().createNotificationChannel(canal);
			notification = new Notification.Builder(contexte, canal.getId());
		}
		else
		{
			notification = new Notification.Builder(contexte).setSound(uriSon);
		}
		// The drawable is named by the file name alone, without directory or extension, in
		// lowercase: images/Logo.png gives logo. getIdentifier returns 0 when no drawable has that
		// name.
		String icone = FileUtils.extractPath(texte(EWDPropriete.PROP_ICONE), 4).toLowerCase();
		notification.setSmallIcon(contexte.getResources().getIdentifier(icone, "drawable", contexte.getPackageName()));
		notification.setContentTitle(texte(EWDPropriete.PROP_TITRE)).setContentText(texte(EWDPropriete.PROP_MESSAGE));
		// Unless the property is true, the notification is ongoing and the user cannot swipe it
		// away.
		notification.setOngoing(!isVrai(EWDPropriete.PROP_SUPPRIMABLE));
		if (isVrai(EWDPropriete.PROP_ACTIVEAPPLICATION))
		{
			// The id doubles as the request code, so each notification keeps its own PendingIntent
			// to relaunch the application.
			notification.setContentIntent(PendingIntent.getActivity(contexte, id, contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
		}
		getManager().notify(id, notification.build());
	}

	public void supprimer()
	{
		getManager().cancel(id);
	}
}
