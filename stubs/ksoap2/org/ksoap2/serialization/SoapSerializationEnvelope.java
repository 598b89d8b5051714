// Stand-in for org.ksoap2.serialization.SoapSerializationEnvelope of the ksoap2 library (served by no registry): the called members only.
package org.ksoap2.serialization;

import java.util.HashMap;
import java.util.Map;

/** A SOAP envelope that keeps the Java class and the marshal of each XML type registered with it. */
public class SoapSerializationEnvelope
{
	/** Namespace of the XML Schema types. */
	public String xsd = "http://www.w3.org/2001/XMLSchema";

	/** Keyed by XML type, "{namespace}name". */
	protected final Map<String, Class> classes = new HashMap<String, Class>();
	protected final Map<String, Marshal> marshals = new HashMap<String, Marshal>();

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
	{
		// Keeps no class-to-type mapping, which ksoap2 also records for writing objects.
		String type = "{" + namespace + "}" + name;
		classes.put(type, clazz);
		marshals.put(type, marshal);
	}
}
