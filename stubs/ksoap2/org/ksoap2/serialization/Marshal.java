// Stand-in for org.ksoap2.serialization.Marshal of the ksoap2 library (served by no registry): the called members only.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** Reads and writes the values of the types that it registers with an envelope. */
public interface Marshal
{
	Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo info) throws IOException, XmlPullParserException;

	void writeInstance(XmlSerializer serializer, Object value) throws IOException;

	void register(SoapSerializationEnvelope envelope);
}
