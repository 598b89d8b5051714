package fr.pcsoft.wdjava.ws.fields;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Représente un champ de type chaîne de caractères (string) d'un WebService.
 * <p>
 */
public class StringField extends FieldBase
{
	/**
	 * Valeur du champ WebService.
	 */
	private String value = "";

	@Override
	public void loadFrom(WDObjet objet) {
		super.loadFrom(objet);
		this.value = objet.getString();
	}

	@Override
	public boolean parse(Object data) {
		super.parse(data);
		if (data instanceof SoapObject && ((SoapObject) data).getPropertyCount() == 0) {
			this.value = "";
		} else {
			this.value = (data != null)?data.toString():"";
		}
		
		return true;
	}

	@Override
	public void setNull() {
		this.value = null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getValue() {
		return this.value;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Class getValueClass() {
		return PropertyInfo.STRING_CLASS;
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDChaine(this.value);
	}

	@Override
	public void reset() {
		this.value = "";
	}

	/**
	 * Retourne la représentation "SOAP" de cette valeur.<br>
	 * <p>
	 * @return La représentation compatible SOAP de cette valeur.
	 */
	public String toString() {
		return this.value;
	}
}
