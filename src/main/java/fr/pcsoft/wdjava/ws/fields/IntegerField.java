package fr.pcsoft.wdjava.ws.fields;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.ByteDecoder;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Représente un champ de type nombre entier (integer) d'un WebService.
 * <p>
 */
public class IntegerField extends FieldBase
{
	/**
	 * Valeur du champ WebService.
	 */
	private int value = 0;

	@Override
	public void loadFrom(WDObjet objet) {
		super.loadFrom(objet);
		this.value = objet.getInt();
	}

	@Override
	public boolean parse(Object data) {
		super.parse(data);
		if (data instanceof Number) {
			value = ((Number)data).intValue();
		}
		
		else if (data instanceof SoapObject && ((SoapObject) data).getPropertyCount() == 0) {
        	this.value = 0;
		} else {				
			this.value = (data!=null)?ByteDecoder.toInt(data.toString()):0;
		}
		
		return true;
	}

	@Override
	public void setNull() {
		// RAS
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getValue() {
		return this.value;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Class getValueClass() {
		return PropertyInfo.INTEGER_CLASS;
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDEntier(this.value);
	}

	@Override
	public void reset() {
		this.value = 0;
	}

	/**
	 * Retourne la représentation "SOAP" de cette valeur.<br>
	 * <p>
	 * @return La représentation compatible SOAP de cette valeur.
	 */
	public String toString() {
		return String.valueOf(this.value);
	}
}
