// Stand-in for org.ksoap2.serialization.SoapObject of the ksoap2 library (served by no registry): the called members only.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** A complex SOAP value: its properties, in order. */
public class SoapObject
{
	protected final List<Object> properties = new ArrayList<Object>();

	public int getPropertyCount()
	{
		// Nothing in this class adds to the list, so the count stays 0 unless a subclass fills it;
		// in ksoap2 the list grows through addProperty.
		return properties.size();
	}
}
