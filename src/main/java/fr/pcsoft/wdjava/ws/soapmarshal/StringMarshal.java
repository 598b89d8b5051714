/*
 * Registers a single type name in the envelope's xsd namespace for DurationField and moves its
 * value as plain element text with no conversion. Reading returns the raw string from nextText
 * rather than a DurationField, and writing emits value.toString(), so any formatting rules live in
 * that class. The name is built once at class load through prepare and decode.
 */
package fr.pcsoft.wdjava.ws.soapmarshal;

import fr.pcsoft.wdjava.ws.fields.DurationField;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class StringMarshal implements Marshal
{

    private static final String typeName;

    static 
    {
        typeName = decode(prepare(""));
    }

    public StringMarshal()
    {
    }

    // XOR-decodes an obfuscated type name with a five-byte rolling key
    private static String decode(char chars[])
    {
        for(int i = 0; chars.length > i; i++)
        {
            char c = chars[i];
            byte key;
            // The key is chosen by index modulo 5; default, though listed before case 4, handles
            // indices 0, 5, 10 and so on.
            switch(i % 5)
            {
            case 1:
                key = 7;
                break;

            case 2:
                key = 70;
                break;

            case 3:
                key = 104;
                break;

            default:
                key = 22;
                break;

            case 4:
                key = 12;
                break;
            }
            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    private static char[] prepare(String s)
    {
        char chars[] = s.toCharArray();
        // Only a one-character input is changed here; other lengths are returned exactly as
        // toCharArray split them.
        if(chars.length == 1)
            chars[0] ^= 0xc;
        return chars;
    }

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo info)
        throws IOException, XmlPullParserException
    {
        return parser.nextText();
    }

    @Override
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(envelope.xsd, typeName, DurationField.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer serializer, Object value)
        throws IOException
    {
        // A null value throws NullPointerException.
        serializer.text(value.toString());
    }
}
