/*
 * Contract for a media player controller: open a source with headers, a type and an auto-play
 * flag, prepare it (which may throw WDException), then play, pause, seek, stop and release it.
 */
package fr.pcsoft.wdjava.core.player;

import fr.pcsoft.wdjava.core.erreur.WDException;

public interface PlaybackController
{
	public abstract void open(String chemin, String[] headers, String type, boolean lectureAuto);

	public abstract boolean isReady();

	public abstract void prepare() throws WDException;

	public abstract boolean isPlaying();

	public abstract void pause();

	public abstract void play();

	public abstract void seekTo(int time);

	public abstract void stop();

	public abstract void release();
}
