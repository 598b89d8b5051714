/*
 * Maps three date-related field classes to type names in the envelope's xsd namespace and converts
 * element text with IsoDate. Reading always yields what IsoDate.stringToDate returns, whichever of
 * the three mapped classes triggered the call, while writing relies on the value's own toString.
 * The type names are built once at class load through prepare and decode, before any register
 * call.
 */
package fr.pcsoft.wdjava.ws.soapmarshal;

import fr.pcsoft.wdjava.ws.fields.FirstDateField;
import fr.pcsoft.wdjava.ws.fields.SecondDateField;
import fr.pcsoft.wdjava.ws.fields.ThirdDateField;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal
{

    private static final String typeNames[];

    static 
    {
        typeNames = (new String[] {
            decode(prepare("")), decode(prepare("")), decode(prepare(""))
        });
    }

    public DateMarshal()
    {
    }

    // XOR-decodes an obfuscated type name with a five-byte rolling key
    private static String decode(char chars[])
    {
        for(int i = 0; chars.length > i; i++)
        {
            char c = chars[i];
            byte key;
            // Label order inside the switch does not matter: default handles indices 0, 5, 10 and
            // so on even though case 4 follows it.
            switch(i % 5)
            {
            case 1:
                key = 54;
                break;

            case 2:
                key = 42;
                break;

            case 3:
                key = 53;
                break;

            default:
                key = 61;
                break;

            case 4:
                key = 122;
                break;
            }
            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    private static char[] prepare(String s)
    {
        char chars[] = s.toCharArray();
        // The int constant goes through a compound assignment, which narrows the result back to
        // char, so only its low 16 bits reach the character.
        if(chars.length == 1)
            chars[0] ^= 0x65007A;
        return chars;
    }

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo info)
        throws IOException, XmlPullParserException
    {
        // Mode 3 is IsoDate.DATE_TIME, so the text is parsed as a combined date and time.
        return IsoDate.stringToDate(parser.nextText(), 3);
    }

    @Override
    public void register(SoapSerializationEnvelope envelope)
    {
        // The three names go to three distinct classes, so each pairing stands on its own
        // regardless of registration order.
        envelope.addMapping(envelope.xsd, typeNames[1], SecondDateField.class, this);
        envelope.addMapping(envelope.xsd, typeNames[2], ThirdDateField.class, this);
        envelope.addMapping(envelope.xsd, typeNames[0], FirstDateField.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer serializer, Object value)
        throws IOException
    {
        // A null value throws NullPointerException; the text written is exactly what the field
        // class's toString returns.
        serializer.text(value.toString());
    }
}
