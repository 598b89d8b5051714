/*
 * Drives a multimedia field through its player states on Robolectric's shadow media player.
 * Preparation completes through the main looper, so each test idles the looper before reading
 * isReady or isPlaying. The order of calls matters: open comes before prepare, prepare before
 * play, and release ends the cycle.
 */
package fr.pcsoft.wdjava.ui.champs.multimedia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

@RunWith(RobolectricTestRunner.class)
public class WDChampMultimediaTest
{
	private static final String VIDEO = "http://127.0.0.1/video.mp4";

	private WDChampMultimedia player;

	@Before
	public void start()
	{
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// Registers media of 60000 ms with a 0 ms preparation delay for this URL, so the shadow
		// player can open it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 0));
		player = new WDChampMultimedia();
		player.terminerInitialisation();
	}

	@Test
	public void playerGoesThroughItsStates()
	{
		// Before open there is nothing to prepare, so prepare throws WDException.
		assertThrows(WDException.class, player::prepare);
		player.open(VIDEO, new String[] { "Accept: video/mp4" }, "video/mp4", false);
		assertFalse(player.isReady());
		player.prepare();
		// Runs the preparation callback that was posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isReady());
		assertFalse(player.isPlaying());
		player.play();
		assertTrue(player.isPlaying());
		player.seekTo(30000);
		player.pause();
		assertFalse(player.isPlaying());
		player.play();
		// stop leaves the player neither playing nor ready, so it must be prepared again before
		// the next play.
		player.stop();
		assertFalse(player.isPlaying());
		assertFalse(player.isReady());
		player.release();
		// After release, prepare is refused again, just as before open.
		assertThrows(WDException.class, player::prepare);
	}

	@Test
	public void autoPlayStartsOncePrepared()
	{
		// With true as the last argument, playback starts on its own once preparation completes.
		player.open(VIDEO, null, "", true);
		player.prepare();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(player.isPlaying());
	}
}
