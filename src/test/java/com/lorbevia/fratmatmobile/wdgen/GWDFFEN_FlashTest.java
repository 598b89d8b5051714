/*
 * Tests FEN_Flash with a period of 1. Turning the button on must post an ongoing notification and
 * start the NotificationsPersistantes thread, which then posts each flash in turn as one one-off
 * notification. Turning it off must stop the thread and remove the ongoing notification. The
 * helpers look notifications up through Robolectric's shadow and threads among all live threads.
 */
package com.lorbevia.fratmatmobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.lorbevia.fratmatmobile.R;

/** FEN_Flash turns the notifications on and off: the persistent one, and the thread that shows the next flash. */
public class GWDFFEN_FlashTest extends Application
{
	private static NotificationManager manager()
	{
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static ShadowNotificationManager notifications()
	{
		return shadowOf(manager());
	}

	// the placeholder drawable of that name, which R.java doesn't name
	private static int image(String nom)
	{
		Context contexte = RuntimeEnvironment.getApplication();
		// The id is looked up by name at run time; getIdentifier returns 0 for a name it cannot
		// find.
		return contexte.getResources().getIdentifier(nom, "drawable", contexte.getPackageName());
	}

	private static Notification notification(String titre)
	{
		for (Notification notification : notifications().getAllNotifications())
		{
			// Passing "" as the default makes a notification without a title match a search for
			// "", which is how the one-off notification is found.
			if (titre.equals(notification.extras.getString(Notification.EXTRA_TITLE, "")))
			{
				return notification;
			}
		}
		return null;
	}

	// the one-off notification once it shows this flash, within a few seconds
	private static Notification ponctuelle(String flash) throws InterruptedException
	{
		// The flashes are posted from another thread, so this polls up to 100 times at 50 ms
		// intervals, about 5 seconds in all.
		for (int n = 0; n < 100; n++)
		{
			Notification notification = notification("");
			if (notification != null && flash.equals(notification.extras.getString(Notification.EXTRA_TEXT)))
			{
				return notification;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("pas de notification " + flash);
	}

	private static Thread thread(String nom)
	{
		// getAllStackTraces covers every live thread; the first one with that exact name is
		// returned.
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread.getName().equals(nom))
			{
				return thread;
			}
		}
		return null;
	}

	@Test
	public void onShowsThePersistentNotificationThenTheNextFlashEachPeriodAndOffEndsThem() throws Exception
	{
		shadowOf(demarrer()).clickMenuItem(0);
		suivante(GWDFFEN_Flash.class);
		GWDFFEN_Flash flash = GWDPFratMat_Mobile.ms_Project.getFEN_Flash();
		((EditText) flash.mWD_SAI_Periodicite.getVue()).setText("1");
		flash.mWD_BTN_Notifications.getVue().performClick();

		Notification persistante = notification("Notifications persistantes");
		assertEquals("Notifications persistantes activ\u00e9es", persistante.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(image("notif_persistante"), persistante.getSmallIcon().getResId());
		assertTrue((persistante.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertNotNull(persistante.contentIntent);
		Thread thread = thread("NotificationsPersistantes");
		assertTrue(thread.isAlive());

		// the flashes in turn, one a period, the one-off notification replacing itself
		Notification ponctuelle = ponctuelle("Flash un");
		assertEquals(image("notif"), ponctuelle.getSmallIcon().getResId());
		assertFalse((ponctuelle.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		// The sound of the one-off notification's channel is a resource URI ending in the id of
		// notif_3.
		assertTrue(manager().getNotificationChannel(ponctuelle.getChannelId()).getSound().toString().endsWith("/" + R.raw.notif_3));
		long debut = System.currentTimeMillis();
		ponctuelle("Flash deux");
		// The 900 ms threshold leaves slack, because debut is taken only after flash 1 has been
		// seen.
		assertTrue(System.currentTimeMillis() - debut >= 900);
		// Still two notifications, the ongoing one and the one-off one: each flash replaces the
		// previous one-off notification instead of adding another.
		assertEquals(2, notifications().size());

		flash.mWD_BTN_Notifications.getVue().performClick();
		// The join waits at most 2 seconds, so a thread that does not stop fails the next
		// assertion instead of hanging the test.
		thread.join(2000);
		assertFalse(thread.isAlive());
		List<Notification> restantes = notifications().getAllNotifications();
		assertEquals(1, restantes.size());
		// Turning off removes only the ongoing notification; the last flash shown stays.
		assertEquals("Flash deux", restantes.get(0).extras.getString(Notification.EXTRA_TEXT));
	}
}
