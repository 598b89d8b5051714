package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.Callback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.Task;

final class CallbackTask extends Task<WDObjet>
{

	final Callback	callback;

	final WDObjet[]	params;

	/**
	 * Contructeur de la classe CallbackTask.
	 * 
	 * @param p_callback le callback associé à cette tache
	 * @param p_params   la liste des paramètres du callback.
	 */
	CallbackTask(Callback p_callback, WDObjet[] p_params)
	{
		super();
		callback = p_callback;
		params = p_params;
	}

	@Override
	public WDObjet call() throws Exception
	{
		return this.callback.invoke(this.params, 0);
	}

}
