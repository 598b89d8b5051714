/*
 * Serializes a DOM node to a string through a JAXP identity Transformer whose output properties
 * come from a key table built at class load. The document argument is read only for its doctype,
 * whose public and system identifiers are copied into the output when present, while node is what
 * gets written. The flag chooses between two values for one property, and a non-empty s sets one
 * more property; s is then reused to hold the result. Transformer failures surface as XmlException
 * carrying only the original message.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DomXmlWriter
{

    /**
     * Eleven entries indexed by position in serialize, some used as property names and others as
     * values; reordering the static array changes which property receives which value.
     */
    private static final String outputKeys[];

    public static String serialize(Document document, Node node, boolean enabled, String s)
        throws XmlException
    {
        StringWriter writer = new StringWriter();
        try
        {
            DOMSource source = new DOMSource(node);
            StreamResult result = new StreamResult(writer);
            // A new factory and transformer are made on every call, so calls share no transformer
            // state.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(outputKeys[9], outputKeys[3]);
            transformer.setOutputProperty(outputKeys[5], outputKeys[2]);
            transformer.setOutputProperty(outputKeys[8], outputKeys[0]);
            // Each identifier is set only when non-null, since the doctype may carry either one
            // alone.
            if(document.getDoctype() != null)
            {
                if(document.getDoctype().getPublicId() != null)
                    transformer.setOutputProperty(outputKeys[4], document.getDoctype().getPublicId());
                if(document.getDoctype().getSystemId() != null)
                    transformer.setOutputProperty(outputKeys[7], document.getDoctype().getSystemId());
            }
            // Both branches set the property at index 10; the disabled case reuses the value at
            // index 3, the same one given to the property at index 9.
            if(!enabled)
                transformer.setOutputProperty(outputKeys[10], outputKeys[3]);
            else
                transformer.setOutputProperty(outputKeys[10], outputKeys[6]);
            // A null or empty s leaves that property at the transformer's default.
            if(s != null && !s.equals(""))
                transformer.setOutputProperty(outputKeys[1], s);
            transformer.transform(source, result);
            // On success the input s is overwritten with the serialized text; on failure the
            // method throws, so the input is never returned.
            s = writer.toString();
        }
        catch(TransformerException e)
        {
            // Only the message is kept; the TransformerException itself is not attached as a
            // cause.
            throw new XmlException(e.getMessage());
        }
        finally
        {
            if(writer != null)
                try
                {
                    writer.close();
                }
                catch(IOException exception) { }
        }
        return s;
    }

    /**
     * Runs when the class initializes, before serialize can first execute, even though it appears
     * after it in the source.
     */
    static 
    {
        outputKeys = (new String[] {
            decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))
        });
    }

    // XOR-decodes an obfuscated output key with a five-byte rolling key
    private static String decode(char chars[])
    {
        for(int i = 0; chars.length > i; i++)
        {
            char c = chars[i];
            byte key;
            switch(i % 5)
            {
            case 1:
                key = 82;
                break;

            case 2:
                key = 54;
                break;

            case 3:
                key = 23;
                break;

            default:
                key = 52;
                break;

            case 4:
                key = 89;
                break;
            }
            chars[i] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    private static char[] prepare(String s)
    {
        char chars[] = s.toCharArray();
        if(chars.length == 1)
            chars[0] ^= 0x380059;
        return chars;
    }
}
