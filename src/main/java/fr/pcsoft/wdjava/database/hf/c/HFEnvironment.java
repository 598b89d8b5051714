/*
 * Every lifecycle call is empty, so attach, detach and dispose can be called in any order.
 */
package fr.pcsoft.wdjava.database.hf.c;

/**
 * Environnement du moteur HF auquel se rattachent les sessions. Le moteur en mémoire (stubs/hf)
 * tient tout dans sa session : il n'y a rien à y rattacher ni à libérer.
 */
public class HFEnvironment
{
	public void attach()
	{
	}

	public void detach()
	{
	}

	public void dispose()
	{
	}
}
