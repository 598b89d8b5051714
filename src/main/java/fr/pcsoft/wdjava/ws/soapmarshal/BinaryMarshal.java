/*
 * Lets a ksoap2 envelope read and write byte arrays as element text. A static block builds two
 * type names, register maps both in the envelope's xsd namespace to byte[], and the envelope then
 * calls readInstance and writeInstance for matching elements. The names are computed once at class
 * load by prepare followed by decode, so they exist before any instance registers.
 */
package fr.pcsoft.wdjava.ws.soapmarshal;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.core.ByteDecoder;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class BinaryMarshal implements Marshal
{

    private static final String typeNames[];
    /**
     * Public, static and not final, so other code can read or reassign it; register passes
     * whatever it holds at call time.
     */
    public static Class byteArrayClass;

    static 
    {
        typeNames = (new String[] {
            decode(prepare("")), decode(prepare(""))
        });
        byteArrayClass = byte[].class;
    }

    public BinaryMarshal()
    {
    }

    // XOR-decodes an obfuscated type name with a five-byte rolling key
    private static String decode(char chars[])
    {
        for(int i = 0; chars.length > i; i++)
        {
            char c = chars[i];
            byte key;
            // The key cycles with the index modulo 5, so index 7 takes the same key as index 2;
            // default covers indices 0, 5, 10 and so on.
            switch(i % 5)
            {
            case 1:
                key = 89;
                break;

            case 2:
                key = 122;
                break;

            case 3:
                key = 123;
                break;

            case 4:
                key = 60;
                break;

            default:
                key = 39;
                break;
            }
            chars[i] = (char)(c ^ key);
        }

        // Interning returns the canonical instance, so the names can be matched by reference as
        // well as by value.
        return (new String(chars)).intern();
    }

    private static char[] prepare(String s)
    {
        char chars[] = s.toCharArray();
        // Only a one-character input is altered before decoding; longer or empty input passes
        // through unchanged.
        if(chars.length == 1)
            chars[0] ^= 0x3c;
        return chars;
    }

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo info)
        throws IOException, XmlPullParserException
    {
        // Consumes the element's text and runs it through ByteDecoder.decode, then
        // StringUtils.unpack; writeInstance applies the matching steps in mirrored order.
        return StringUtils.unpack(ByteDecoder.decode(parser.nextText()));
    }

    @Override
    public void register(SoapSerializationEnvelope envelope)
    {
        envelope.addMapping(envelope.xsd, typeNames[1], byteArrayClass, this);
        envelope.addMapping(envelope.xsd, typeNames[0], byteArrayClass, this);
    }

    @Override
    public void writeInstance(XmlSerializer serializer, Object value)
        throws IOException
    {
        // The cast is unchecked, so a value that is not a byte[] throws ClassCastException.
        serializer.text(ByteDecoder.encode(StringUtils.pack((byte[])value)));
    }
}
