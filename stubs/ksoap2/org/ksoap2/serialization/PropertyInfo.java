// Stand-in for org.ksoap2.serialization.PropertyInfo of the ksoap2 library (served by no registry): the called members only.
package org.ksoap2.serialization;

/** Describes a property of a SOAP object; the classes of its simple values. */
public class PropertyInfo
{
	public static final Class STRING_CLASS = String.class;
	public static final Class INTEGER_CLASS = Integer.class;
	public static final Class LONG_CLASS = Long.class;
}
