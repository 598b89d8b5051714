/*
 * Android releases paired with the API level that getNumero returns: FROYO is 8, HONEYCOMB 11.
 */
package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android, avec leur niveau d'API.
 */
public enum AndroidVersion
{
	FROYO(8), HONEYCOMB(11);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	public int getNumero()
	{
		return numero;
	}
}
