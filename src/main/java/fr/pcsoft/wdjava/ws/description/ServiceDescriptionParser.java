/*
 * Builds a WsdlDescription from a WSDL file by walking its DOM tree. parse loads the main
 * document, and parseDefinitions hands each top-level child (types, message, portType, binding,
 * service, import) to its own method, which goes down into parts, operations, ports and schemas.
 * When a reference names a message, binding or portType not yet read, a placeholder flagged
 * pending is created; the later definition looks it up by name, reuses it and clears the flag, so
 * sections may appear in any order. Every complex type is queued in pendingResolutions and
 * resolved only after the whole tree has been read, including imported WSDL and schema files.
 * Schema paths are recorded in the static parsedDocuments map, which parse clears, so a schema
 * reached again through a schema import, include or redefine is not loaded twice.
 */
package fr.pcsoft.wdjava.ws.description;

import fr.pcsoft.wdjava.core.ByteDecoder;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WSException;
import fr.pcsoft.wdjava.ws.description.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.description.schema.ComplexType;
import fr.pcsoft.wdjava.ws.description.schema.ContentDefinition;
import fr.pcsoft.wdjava.ws.description.schema.ElementContainer;
import fr.pcsoft.wdjava.ws.description.schema.ElementDeclaration;
import fr.pcsoft.wdjava.ws.description.schema.SchemaDocument;
import fr.pcsoft.wdjava.ws.description.schema.SimpleType;
import fr.pcsoft.wdjava.ws.description.schema.TypeDefinition;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Classe utilisée pour analyser le WSDL d'un service web SOAP.
 */
public class ServiceDescriptionParser {

    /**
     * Each name is built once at class load by decodeString(toCharArray(...)). The local names are
     * paired with a namespace below to form QualifiedName constants, and the attr* names are
     * passed to the XmlUtils attribute lookups.
     */
    private static final String partLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrParameterOrder = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String soap11Namespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String schemaLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String rootLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String typesLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrLocation = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String simpleTypeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Public, so code outside this class can read it. Here parseSchema uses it to read a schema's
     * default namespace, which parseAttributes later passes when it qualifies attribute values.
     */
    public static final String attrNamespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String restrictionLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String serviceLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String documentationLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String groupLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String portLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String complexContentLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String extensionLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String outputLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String faultLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String bindingLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Valeur non bornée pour une occurrence.
     */
    public static final String valueUnbounded = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String bodyLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String importLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String includeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String soap12Namespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String redefineLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String allLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Read from the type attribute in several places: element and simple type references, part
     * types, and the portType reference of a binding.
     */
    public static final String attrType = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String wsdlNamespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrBase = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String anyLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String arrayLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Read in parseElement along with attrMaxOccurs. The value valueUnbounded maps to -1 and a
     * missing attribute maps to 1.
     */
    public static final String attrMinOccurs = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attributeGroupLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String sequenceLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String arrayTypeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    public static final String attrElementFormDefault = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String operationLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String inputLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrSchemaLocation = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attributeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String soapEncodingNamespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrTargetNamespace = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String addressLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Read from a SOAP 1.1 or 1.2 operation element inside a binding operation and stored on the
     * BindingOperation.
     */
    public static final String attrSoapAction = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String attrName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String messageLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String choiceLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String elementLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * Read both from the SOAP binding element, for the binding style, and from each SOAP operation
     * element, for the per-operation style.
     */
    public static final String attrStyle = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String portTypeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    /**
     * The wrapped flag is true only when this attribute equals errorMessages[8], ignoring case.
     */
    private static final String attrWrapped = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String complexTypeLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    private static final String headerLocalName = decodeString(toCharArray("")); //$NON-NLS-1$
    public static final String attrMaxOccurs = decodeString(toCharArray("")); //$NON-NLS-1$

    /**
     * Used by position. 0 and 1 make up the load-failure message in loadDocument, 2 is the version
     * check in parse, 3 and 4 are the repeated output and input checks, 5 is a bad root or a part
     * without a type, 6 is a failed reflective instantiation, 7 is a missing description in
     * parseImport, and 8 is the value that marks an element as wrapped.
     */
    private static final String[] errorMessages = {
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")), //$NON-NLS-1$
            decodeString(toCharArray("")) //$NON-NLS-1$
    };

    /**
     * Descripteur de la balise racine du WSDL.
     */
    private static final QualifiedName rootQName = new QualifiedName(wsdlNamespace, rootLocalName);
    /**
     * Every WSDL element name is in wsdlNamespace. The parse methods compare each child's
     * qualified name with these constants to pick a handler.
     */
    private static final QualifiedName typesQName = new QualifiedName(wsdlNamespace, typesLocalName);
    private static final QualifiedName messageQName = new QualifiedName(wsdlNamespace, messageLocalName);
    private static final QualifiedName portTypeQName = new QualifiedName(wsdlNamespace, portTypeLocalName);
    private static final QualifiedName bindingQName = new QualifiedName(wsdlNamespace, bindingLocalName);
    private static final QualifiedName serviceQName = new QualifiedName(wsdlNamespace, serviceLocalName);
    private static final QualifiedName importQName = new QualifiedName(wsdlNamespace, importLocalName);
    private static final QualifiedName partQName = new QualifiedName(wsdlNamespace, partLocalName);
    private static final QualifiedName operationQName = new QualifiedName(wsdlNamespace, operationLocalName);
    private static final QualifiedName inputQName = new QualifiedName(wsdlNamespace, inputLocalName);
    private static final QualifiedName outputQName = new QualifiedName(wsdlNamespace, outputLocalName);
    private static final QualifiedName faultQName = new QualifiedName(wsdlNamespace, faultLocalName);
    private static final QualifiedName portQName = new QualifiedName(wsdlNamespace, portLocalName);
    /**
     * Descripteurs des balises de schéma reconnues.
     */
    private static final QualifiedName xsdSchemaQName1 = new QualifiedName(
            decodeString(toCharArray("")), schemaLocalName); //$NON-NLS-1$
    /**
     * isSchemaNode accepts a root in any of these three namespaces. All three share the same local
     * name.
     */
    private static final QualifiedName xsdSchemaQName2 = new QualifiedName(
            decodeString(toCharArray("")), schemaLocalName); //$NON-NLS-1$
    private static final QualifiedName xsdSchemaQName3 = new QualifiedName(
            decodeString(toCharArray("")), schemaLocalName); //$NON-NLS-1$
    /**
     * Public constant pairing the WSDL namespace with the arrayType local name, for code outside
     * this class.
     */
    public static final QualifiedName wsdlArrayTypeQName = new QualifiedName(wsdlNamespace, arrayTypeLocalName);
    /**
     * SOAP 1.1 and 1.2 variants of the binding, operation, header and body names. Every check in
     * this class that uses a pair accepts either version.
     */
    private static final QualifiedName soap11BindingQName = new QualifiedName(soap11Namespace, bindingLocalName);
    private static final QualifiedName soap12BindingQName = new QualifiedName(soap12Namespace, bindingLocalName);
    private static final QualifiedName soap11OperationQName = new QualifiedName(soap11Namespace, operationLocalName);
    private static final QualifiedName soap12OperationQName = new QualifiedName(soap12Namespace, operationLocalName);
    private static final QualifiedName soap11HeaderQName = new QualifiedName(soap11Namespace, headerLocalName);
    private static final QualifiedName soap12HeaderQName = new QualifiedName(soap12Namespace, headerLocalName);
    private static final QualifiedName soap11BodyQName = new QualifiedName(soap11Namespace, bodyLocalName);
    private static final QualifiedName soap12BodyQName = new QualifiedName(soap12Namespace, bodyLocalName);
    /**
     * Public SOAP-encoding names for code outside this class. The arrayType one uses the same
     * local name as wsdlArrayTypeQName but a different namespace.
     */
    public static final QualifiedName soapEncArrayQName = new QualifiedName(soapEncodingNamespace, arrayLocalName);
    public static final QualifiedName soapEncArrayTypeQName = new QualifiedName(soapEncodingNamespace,
            arrayTypeLocalName);

    /**
     * Map contenant les documents parsés.
     */
    private static Map<String, SchemaDocument> parsedDocuments = new HashMap<String, SchemaDocument>();

    /**
     * Created lazily by parseComplexType and filled with every complex type that is read. parse
     * drains it once the full tree has been read. It is instance state, so it belongs to one
     * parser object across calls to parse.
     */
    private LinkedList<PendingResolution> pendingResolutions = null;

    /**
     * Analyse la déclaration d'un élément de schéma.
     */
    private final ElementDeclaration parseElement(SchemaDocument documentDesc, Element elt) throws WSException {
        // Création et ajout du nouvel élément.
        ElementDeclaration wdMsgElementDesc = documentDesc.addElement(XmlUtils.getAttribute(attrName, null, elt));

        // Récupération de la référence au type.
        wdMsgElementDesc.setType(XmlUtils.getQualifiedAttribute(elt, attrType, elt.getNamespaceURI(), null));

        // attrVal is reused for three attributes in turn. A missing wrapped attribute gives false,
        // because the null check runs before the case-insensitive comparison.
        String attrVal = XmlUtils.getAttribute(attrWrapped, null, elt);

        wdMsgElementDesc.setWrapped(attrVal != null
                && attrVal.equalsIgnoreCase(errorMessages[8]));

        // A missing attribute gives 1, valueUnbounded gives -1, and any other text goes through
        // ByteDecoder.toInt. For example, an element with no minOccurs gets a minimum of 1.
        attrVal = XmlUtils.getAttribute(attrMinOccurs, null, elt);
        wdMsgElementDesc
                .setMinOccurs(attrVal != null ? (attrVal
                        .equals(valueUnbounded) ? -1
                        : ByteDecoder.toInt(attrVal)) : 1);

        // maxOccurs uses the same mapping, so -1 means no upper bound. An element with neither
        // attribute is taken as exactly one occurrence.
        attrVal = XmlUtils.getAttribute(attrMaxOccurs, null, elt);
        wdMsgElementDesc.setMaxOccurs(attrVal != null ? (attrVal
                .equals(valueUnbounded) ? -1
                : ByteDecoder.toInt(attrVal)) : 1);

        // Type défini en ligne dans l'élément.
        if (wdMsgElementDesc.getType() == null) {
            // This runs only when no type attribute supplied a type. The expected names are built
            // from the element's own namespace, so an inline complexType or simpleType matches
            // under any of the accepted XSD namespaces.
            QualifiedName complexQName = new QualifiedName(
                    elt.getNamespaceURI(), complexTypeLocalName);
            QualifiedName simpleQName = new QualifiedName(
                    elt.getNamespaceURI(), simpleTypeLocalName);

            Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
            QualifiedName qName;
            TypeDefinition typeDescription;

            // Direct children are scanned in document order. Children that are neither complexType
            // nor simpleType, such as annotations, give null and are passed over.
            while (eltChild != null) {
                qName = XmlUtils.getQualifiedName(eltChild);

                if (qName.equals(complexQName))
                    typeDescription = parseComplexType(documentDesc, eltChild, true);
                else if (qName.equals(simpleQName))
                    typeDescription = parseSimpleType(documentDesc, eltChild, true);
                else
                    typeDescription = null;

                // The first child that yields a definition becomes the anonymous type, and the
                // break stops the scan there.
                if (typeDescription != null) {
                    wdMsgElementDesc.setTypeDefinition(typeDescription);
                    break;
                }

                eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
            }
        }

        // Attributes are read last. The map holds every attribute of the element, including name,
        // type and the occurrence attributes already read above.
        wdMsgElementDesc.setAttributes(parseAttributes(elt, documentDesc));

        return wdMsgElementDesc;
    }

    /**
     * Analyse la définition d'un type simple.
     */
    private final SimpleType parseSimpleType(SchemaDocument documentDesc,
            Element elt, boolean isInline) throws WSException {

        // Récupération du nom du type.
        String attrVal = XmlUtils.getAttribute(attrName, null, elt);
        // Enregistrement du nouvel élément dans la liste.
        SimpleType item = documentDesc.addSimpleType(attrVal, isInline);

        // The type reference comes from the type attribute and is read with the same lookup
        // arguments as in parseElement. The isInline flag was already passed to addSimpleType.
        item.setType(XmlUtils.getQualifiedAttribute(elt, attrType,
                elt.getNamespaceURI(), null));

        return item;
    }

    /**
     * Analyse le contenu dérivé d'un type complexe.
     */
    private final ComplexContent parseComplexContent(ComplexType typeDesc, Element elt) throws WSException {
        // Fills the content object the type already owns instead of creating one, so the returned
        // value is typeDesc.getContent() itself.
        ComplexContent content = typeDesc.getContent();

        // extension and restriction are matched in the namespace of the complexContent element
        // itself.
        QualifiedName extensionQName = new QualifiedName(
                elt.getNamespaceURI(), extensionLocalName);
        QualifiedName restrictionQName = new QualifiedName(
                elt.getNamespaceURI(), restrictionLocalName);

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qname;

        while (eltChild != null) {
            qname = XmlUtils.getQualifiedName(eltChild);

            // Both branches use the same parseContent but write into separate slots. If both
            // children are present, both are filled.
            if (qname.equals(extensionQName))
                parseContent(typeDesc.getSchema(), content.getExtension(), eltChild);
            else if (qname.equals(restrictionQName))
                parseContent(typeDesc.getSchema(), content.getRestriction(), eltChild);

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }

        return content;
    }

    /**
     * Analyse un message d'entrée, de sortie ou d'erreur d'une opération de portType.
     */
    private final <T extends OperationMessage> T parseOperationMessage(WsdlDefinitions definitions,
            Element docElt, Class<T> classType) throws WSException {
        // Shared by input, output and fault. classType selects the OperationMessage subclass,
        // which is built by reflection through its no-argument constructor.
        String localName = XmlUtils.getAttribute(attrName, null, docElt);
        T wdWSComponent;

        try {
            wdWSComponent = classType.newInstance();
        } catch (Exception e) {
            // When instantiation fails, the error is logged and null is returned. Callers
            // therefore store null as the input, output or fault of the operation.
            DebugLog.error(errorMessages[6], e);
            return null;
        }

        wdWSComponent.setName(localName);

        // Référence vers le message.
        QualifiedName qMessage = XmlUtils.getQualifiedAttribute(docElt, messageLocalName, null, null);

        // Without a message attribute the component is returned with no message attached.
        if (qMessage != null) {
            // The message is looked up by qualified name across the whole description. If it is
            // missing, a placeholder is added to these definitions and flagged pending.
            // parseMessage later finds it by local name and clears the flag, which is what allows
            // a portType to come before its messages.
            WsdlMessage messageTemplate = definitions.getDescription().findMessage(qMessage);

            if (messageTemplate == null) {
                // Le message n'est pas encore défini.
                messageTemplate = definitions.addMessageReference(qMessage);
                messageTemplate.setPending(true);
            }

            wdWSComponent.setMessage(messageTemplate);
        }

        return wdWSComponent;
    }

    /**
     * Analyse un message d'entrée, de sortie ou d'erreur d'une opération de binding.
     */
    private final <T extends BindingMessage> T parseBindingMessage(
            BindingOperation operation, Element docElt, Class<T> classType)
            throws WSException {
        // The binding message's own message attribute is not read here. Only SOAP header children
        // contribute, and each one adds its referenced message as a header.
        String localName = XmlUtils.getAttribute(attrName, null, docElt);
        T wdWSComponent;

        try {
            wdWSComponent = classType.newInstance();
        } catch (Exception e) {
            DebugLog.error(errorMessages[6], e);
            return null;
        }

        wdWSComponent.setName(localName);
        Element eltChild = XmlUtils.getFirstChild(docElt, Element.class);
        QualifiedName name;

        while (eltChild != null) {
            name = XmlUtils.getQualifiedName(eltChild);

            // Both SOAP 1.1 and 1.2 header elements are accepted. Other children, such as SOAP
            // body elements, are passed over.
            if (soap11HeaderQName.equals(name)
                    || soap12HeaderQName.equals(name)) {
                QualifiedName qMessage = XmlUtils.getQualifiedAttribute(eltChild, messageLocalName, null, null);

                if (qMessage != null) {
                    // The definitions are reached through the operation's binding. This is why
                    // parseBindingOperation must add the operation to its binding before it calls
                    // this method.
                    WsdlDefinitions definitions = operation.getBinding().getDefinitions();
                    WsdlMessage wdMessage = definitions.getDescription().findMessage(qMessage);

                    if (wdMessage == null) {
                        // Le message n'est pas encore défini.
                        wdMessage = definitions.addMessageReference(qMessage);
                        wdMessage.setPending(true);
                    }

                    // Headers are added in document order. A header without a message attribute is
                    // skipped.
                    wdWSComponent.addHeader(wdMessage);
                }
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }

        return wdWSComponent;
    }

    /**
     * Maps each attribute's qualified name to its value read as a qualified name, passing the
     * schema's default namespace and the attribute's own namespace URI to the lookup. The result
     * is null only when the element reports no attribute map; otherwise it is a map that may be
     * empty. It is static and uses no parser state.
     */
    protected static final Map<QualifiedName, QualifiedName> parseAttributes(
            Element elt, SchemaDocument containerDesc) {
        Map<QualifiedName, QualifiedName> attrMap = null;

        // Traitement des attributs
        NamedNodeMap map = elt.getAttributes();

        // The map is sized to the attribute count, so it holds one entry per attribute with a
        // distinct qualified name.
        if (map != null) {
            int len = map.getLength();

            attrMap = new HashMap<QualifiedName, QualifiedName>(len);

            Node localNode;

            for (int i = 0; i < len; i++) {
                localNode = map.item(i);

                // Each value is converted to a QualifiedName, even plain values such as counts.
                // How an unprefixed value is qualified is left to XmlUtils.getQualifiedAttribute
                // with the namespaces passed in.
                attrMap.put(
                        XmlUtils.getQualifiedName(localNode),
                        XmlUtils.getQualifiedAttribute(elt, localNode
                                .getLocalName(),
                                containerDesc
                                        .getDefaultNamespace(),
                                localNode
                                        .getNamespaceURI()));
            }
        }

        return attrMap;
    }

    /**
     * Analyse un contenu dérivé (type de base, attributs et séquence).
     */
    private final void parseContent(SchemaDocument documentDesc, ContentDefinition content,
            Element elt) throws WSException {
        // base is read with both namespace arguments null, unlike the element type lookups, which
        // pass the element's namespace URI.
        content.setBase(XmlUtils.getQualifiedAttribute(elt, attrBase, null, null));

        QualifiedName attributeQName = new QualifiedName(
                elt.getNamespaceURI(), attributeLocalName);
        QualifiedName sequenceQName = new QualifiedName(
                elt.getNamespaceURI(), sequenceLocalName);

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qname;

        while (eltChild != null) {
            qname = XmlUtils.getQualifiedName(eltChild);

            // Each attribute child appends one map to the content's attribute list. A sequence
            // child is cast to ElementContainer so that the group overload of parseContent is
            // chosen instead of a recursive call to this one.
            if (qname.equals(attributeQName))
                parseAttribute(documentDesc, content, eltChild);
            else if (qname.equals(sequenceQName))
                parseContent(documentDesc, (ElementContainer) content, eltChild);

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse les éléments contenus dans un groupe.
     */
    private final void parseContent(SchemaDocument documentDesc,
            ElementContainer container, Element elt) throws WSException {
        // Only element children in the group's own namespace are taken. Other kinds of children of
        // the group are not visited.
        QualifiedName elementQName = new QualifiedName(
                elt.getNamespaceURI(), elementLocalName);

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qname;

        while (eltChild != null) {
            qname = XmlUtils.getQualifiedName(eltChild);

            // parseElement registers each element in the schema document, and it is then also
            // added to the container. A local element can therefore be reached from both.
            if (qname.equals(elementQName)) {
                // Création et ajout de l'élément.
                container.addElement(parseElement(documentDesc, eltChild));
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse la balise racine 'definitions' d'un document WSDL.
     */
    private final void parseDefinitions(WsdlDescription wSDLDesc,
            Element elt) throws WSException {

        // Vérification de la balise racine du document
        if (!rootQName.equals(XmlUtils.getQualifiedName(elt)))
            throw new WSException(MessageBundle.getMessage(errorMessages[5]));

        // Extraction du targetNamespace.
        WsdlDefinitions documentRootDesc = wSDLDesc.getDefinitions();
        // The target namespace is set before any child is read, and the root check above has
        // already thrown when the root is not a WSDL definitions element.
        documentRootDesc.setTargetNamespace(XmlUtils.getAttribute(attrTargetNamespace, null, elt));

        // Children are dispatched in document order. Because references create pending
        // placeholders, the sections may come in any order. Unrecognised children, such as
        // documentation, are passed over.
        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qName;

        while (eltChild != null) {
            qName = XmlUtils.getQualifiedName(eltChild);

            if (typesQName.equals(qName)) {
                parseTypes(documentRootDesc, eltChild);
            } else if (messageQName.equals(qName)) {
                parseMessage(documentRootDesc, eltChild);
            } else if (portTypeQName.equals(qName)) {
                parsePortType(documentRootDesc, eltChild);
            } else if (bindingQName.equals(qName)) {
                parseBinding(documentRootDesc, eltChild);
            } else if (serviceQName.equals(qName)) {
                parseService(documentRootDesc, eltChild);
            } else if (importQName.equals(qName)) {
                // An import is parsed at the point where it appears, recursively and completely,
                // before any later sibling is handled.
                parseImport(documentRootDesc, eltChild);
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse un message WSDL et ses parts.
     */
    private final void parseMessage(WsdlDefinitions documentDesc,
            Element elt) throws WSException {
        // A named message reuses any message the description already holds under that name and
        // clears its pending flag. A second message with the same name is therefore merged into
        // the first, and its parts are appended. A message without a name is added under the empty
        // string.
        String localName = XmlUtils.getAttribute(attrName, null, elt);
        WsdlMessage message;

        if (localName != null) {
            message = documentDesc.getDescription().findMessage(localName);

            if (message == null) {
                message = documentDesc.addMessage(localName);
            } else
                // Cet élément était en attente de définition.
                message.setPending(false);
        } else {
            message = documentDesc.addMessage(""); //$NON-NLS-1$
        }

        Element docChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qName;

        // Only part children are read. Each one is added to this message in document order.
        while (docChild != null) {
            qName = XmlUtils.getQualifiedName(docChild);

            if (partQName.equals(qName)) {
                parsePart(message, docChild);
            }

            docChild = XmlUtils.getNextSibling(docChild, Element.class);
        }
    }

    /**
     * Analyse une opération d'un binding.
     */
    private final void parseBindingOperation(WsdlBinding bindingDesc,
            Element docElt) throws WSException {
        // The operation is added to its binding before its children are read, because
        // parseBindingMessage reaches the definitions through operationDesc.getBinding().
        String operationName = XmlUtils.getAttribute(attrName, null, docElt);

        BindingOperation operationDesc = bindingDesc.addOperation(operationName);

        Element docChild = XmlUtils.getFirstChild(docElt, Element.class);
        // Faults are collected in a list that is created only when the first fault is met.
        LinkedList faults = null;
        BindingOutput outputBinding = null;
        BindingInput inputBinding = null;
        QualifiedName qName;

        while (docChild != null) {
            qName = XmlUtils.getQualifiedName(docChild);

            if (inputQName.equals(qName)) {
                // A repeated input is reported through DebugLog.check with errorMessages[4] before
                // the new one is parsed.
                DebugLog.check(inputBinding == null, errorMessages[4]);
                inputBinding = parseBindingMessage(operationDesc, docChild, BindingInput.class);
            } else if (outputQName.equals(qName)) {
                // A repeated output is reported the same way, with errorMessages[3].
                DebugLog.check(outputBinding == null, errorMessages[3]);
                outputBinding = parseBindingMessage(operationDesc, docChild, BindingOutput.class);
            } else if (faultQName.equals(qName)) {
                if (faults == null)
                    faults = new LinkedList();

                // An entry can be null when parseBindingMessage failed to instantiate
                // BindingFault.
                faults.add(parseBindingMessage(operationDesc, docChild, BindingFault.class));
            } else if (soap11OperationQName.equals(qName)
                    || soap12OperationQName.equals(qName)) {
                // Taken from either SOAP version. If several SOAP operation elements are present,
                // the last one sets soapAction and style.
                operationDesc.setSoapAction(XmlUtils.getAttribute(attrSoapAction, null, docChild));
                operationDesc.setStyle(XmlUtils.getAttribute(attrStyle, null, docChild));
            }

            docChild = XmlUtils.getNextSibling(docChild, Element.class);
        }

        // Input and output are stored after the loop and may be null when the binding operation
        // has none.
        operationDesc.setInput(inputBinding);
        operationDesc.setOutput(outputBinding);

        // Faults are set only when at least one was read. Otherwise the operation's fault list is
        // left untouched.
        if (faults != null
                && faults.size() > 0)
            operationDesc.setFaults(faults);

        // ************ Extraction de l'opération du portType ***************
        WsdlPortType portType = bindingDesc.getPortType();

        // With no portType reference, the binding operation stays unlinked. Otherwise the first
        // lookup uses the name together with both binding messages.
        if (portType != null) {
            PortTypeOperation portOpDesc = portType.findOperation(operationName, inputBinding, outputBinding);

            if (portOpDesc == null) {
                // Un message sans nom est recherché sans tenir compte de ce sens.
                if (inputBinding != null
                        && inputBinding.getName().equals("") //$NON-NLS-1$
                        && outputBinding != null
                        && outputBinding.getName().equals("")) { //$NON-NLS-1$
                    portOpDesc = portType.findOperation(operationName, null, null);
                } else if (inputBinding != null
                        && inputBinding.getName().equals("")) { //$NON-NLS-1$
                    portOpDesc = portType.findOperation(operationName, null, outputBinding);
                } else if (outputBinding != null
                        && outputBinding.getName().equals("")) { //$NON-NLS-1$
                    portOpDesc = portType.findOperation(operationName, inputBinding, null);
                }
            }

            // If no operation is found, one is created from the binding's message names, and the
            // whole portType is flagged pending, because it is still expected to be defined later.
            if (portOpDesc == null) {
                // Création d'une nouvelle opération dans le portType.
                portOpDesc = portType.addOperation(operationName);

                OperationInput input = (inputBinding != null) ? new OperationInput(
                        inputBinding.getName()) : null;
                portOpDesc.setInput(input);

                OperationOutput output = (outputBinding != null) ? new OperationOutput(
                        outputBinding.getName()) : null;
                portOpDesc.setOutput(output);

                portType.setPending(true);
            }

            // Links the binding operation to the portType operation it found or created, so the
            // binding operation always points to one when a portType exists.
            operationDesc.setPortTypeOperation(portOpDesc);
        }
    }

    /**
     * Analyse une part d'un message.
     */
    private final void parsePart(
            WsdlMessage message, Element docElt) throws WSException {
        // Ajout de l'objet dans la liste.
        String nomV = XmlUtils.getAttribute(attrName, null, docElt);
        // The part is added before its type is checked. A part that lacks both attributes
        // therefore stays in the message when the exception below is thrown.
        WsdlMessagePart partDesc = message.addPart(nomV);

        // Extraction du type de la part.
        QualifiedName element = XmlUtils.getQualifiedAttribute(docElt, attrType, null, null);

        // type is tried first, so it wins when both are present. Both kinds end up in the same
        // typeName field, so the part does not record which attribute supplied it.
        if (element == null) {
            // Extraction de l'élément de la part.
            element = XmlUtils.getQualifiedAttribute(docElt, elementLocalName, null, null);

            // Uses the same message key, errorMessages[5], as a wrong root element in
            // parseDefinitions.
            if (element == null)
                throw new WSException(MessageBundle.getMessage(errorMessages[5]));
        }

        partDesc.setTypeName(element);
    }

    /**
     * Analyse une opération d'un portType.
     */
    private final void parsePortTypeOperation(WsdlPortType portTypeDesc,
            Element elt) throws WSException {
        OperationInput input = null; // Descripteur du message d'entrée
        OperationOutput output = null; // Descripteur du message de sortie
        // The operation type starts at NONE and changes with each input and output child, in the
        // order they appear.
        OperationType type = OperationType.NONE; // Type de l'opération
        LinkedList faults = null;

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qname;

        while (eltChild != null) {
            qname = XmlUtils.getQualifiedName(eltChild);

            if (inputQName.equals(qname)) {
                DebugLog.check(input == null, errorMessages[4]);

                input = parseOperationMessage(portTypeDesc.getDefinitions(),
                        eltChild, OperationInput.class);

                // Input first and then output gives ONE_WAY and then REQUEST_RESPONSE. Output
                // first and then input gives NOTIFICATION and then SOLICIT_RESPONSE. A lone input
                // stays ONE_WAY, and a repeated input also gives ONE_WAY.
                switch (type) {
                    case NOTIFICATION:
                        type = OperationType.SOLICIT_RESPONSE;
                        break;

                    default:
                        type = OperationType.ONE_WAY;
                        break;
                }
            } else if (outputQName.equals(qname)) {
                DebugLog.check(output == null, errorMessages[3]);

                output = parseOperationMessage(portTypeDesc.getDefinitions(),
                        eltChild, OperationOutput.class);

                // A lone output gives NOTIFICATION. Output after a ONE_WAY input turns the
                // operation into REQUEST_RESPONSE.
                switch (type) {
                    case ONE_WAY:
                        type = OperationType.REQUEST_RESPONSE;
                        break;

                    default:
                        type = OperationType.NOTIFICATION;
                        break;
                }
            } else if (faultQName.equals(qname)) {
                if (faults == null)
                    faults = new LinkedList();

                // A null entry appears when OperationFault could not be instantiated.
                faults.add(parseOperationMessage(portTypeDesc.getDefinitions(),
                        eltChild, OperationFault.class));
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }

        // The name is read after the children so that findOperation can match on the parsed input
        // and output. An existing operation found this way, such as one created by
        // parseBindingOperation, is reused and its pending flag cleared.
        String nomV = XmlUtils.getAttribute(attrName, null, elt);
        PortTypeOperation wdPortOp;

        if (nomV != null) {
            wdPortOp = portTypeDesc.findOperation(nomV, input, output);

            if (wdPortOp == null)
                wdPortOp = portTypeDesc.addOperation(nomV);
            else
                // L'opération n'est plus en attente de définition.
                wdPortOp.setPending(false);
        } else
            wdPortOp = portTypeDesc.addOperation(""); //$NON-NLS-1$

        // Type, parameter order, input and output are all overwritten, including those of a reused
        // placeholder. Faults are overwritten only when at least one was read.
        wdPortOp.setType(type);
        wdPortOp.setParameterOrder(XmlUtils.getAttribute(attrParameterOrder, null, elt));
        wdPortOp.setInput(input);
        wdPortOp.setOutput(output);

        if (faults != null
                && faults.size() > 0)
            wdPortOp.setFaults(faults);
    }

    /**
     * Analyse un port d'un service.
     */
    private final void parsePort(WsdlService service, Element elt) throws WSException {
        // Récupération du nom du port.
        String attrVal = XmlUtils.getAttribute(attrName, null, elt);
        // Enregistrement du nouvel élément dans la liste.
        WsdlPort item = service.addPort(attrVal);

        // Récupération du binding affecté au port.
        QualifiedName qBinding = XmlUtils.getQualifiedAttribute(elt, bindingLocalName, null, null);

        // The binding is resolved like messages. A missing binding gets a pending placeholder that
        // parseBinding later finds by name.
        if (qBinding != null) {
            WsdlBinding descBinding = service.getDescription().findBinding(qBinding);

            if (descBinding == null) {
                // Le binding n'est pas encore défini.
                descBinding = service.getDefinitions().addBindingReference(qBinding);
                descBinding.setPending(true);
            }

            item.setBinding(descBinding);
        }

        Element eltv = XmlUtils.getFirstChild(elt, Element.class);

        while (eltv != null) {
            // Recherche de l'adresse du port
            if (eltv.getLocalName().equals(addressLocalName)) {
                item.setAddress(XmlUtils.getAttribute(attrLocation, null, eltv));
            }

            eltv = XmlUtils.getNextSibling(eltv, Element.class);
        }
    }

    /**
     * Analyse un schéma et les documents qu'il importe.
     */
    private final void parseSchema(SchemaContainer schemaContainer,
            Element docElt, String path) throws WSException {
        // Création du nouveau document.
        SchemaDocument documentDesc = schemaContainer.addSchema(path);

        // The target namespace and the default namespace are read before any child, because
        // parseAttributes uses the default namespace when it reads attributes.
        documentDesc.setTargetNamespace(XmlUtils.getAttribute(attrTargetNamespace, null, docElt));
        documentDesc.setDefaultNamespace(XmlUtils.getAttribute(attrNamespace, null, docElt));

        // The schema is recorded under its path before its children are read, so an import chain
        // that leads back to this path finds it and does not load it again. Inline schemas of one
        // WSDL all share the WSDL location as their key.
        parsedDocuments.put(path, documentDesc);

        // Names are built in the schema root's own namespace, so any of the three accepted XSD
        // namespaces works.
        QualifiedName qImport = new QualifiedName(
                docElt.getNamespaceURI(), importLocalName);
        QualifiedName qInclude = new QualifiedName(
                docElt.getNamespaceURI(), includeLocalName);
        QualifiedName qRedefine = new QualifiedName(
                docElt.getNamespaceURI(), redefineLocalName);
        QualifiedName qComplexType = new QualifiedName(
                docElt.getNamespaceURI(), complexTypeLocalName);
        QualifiedName qSimpleType = new QualifiedName(
                docElt.getNamespaceURI(), simpleTypeLocalName);
        QualifiedName qElement = new QualifiedName(
                docElt.getNamespaceURI(), elementLocalName);

        Element docChild = XmlUtils.getFirstChild(docElt, Element.class);
        QualifiedName schemaName;

        while (docChild != null) {
            schemaName = XmlUtils.getQualifiedName(docChild);

            // import, include and redefine are treated alike: each one only loads the referenced
            // schema.
            if (schemaName.equals(qImport)
                    || schemaName.equals(qInclude)
                    || schemaName.equals(qRedefine)) {
                String location = XmlUtils.getAttribute(attrSchemaLocation, null, docChild);

                if (location != null) {
                    // Un chemin sans séparateur est relatif au document principal.
                    if (location.indexOf('/') == -1
                            && location.indexOf('\\') == -1)
                        location = FileUtils.extractPath(
                                schemaContainer.getDescription().getLocation(), 3)
                                + location;

                    // A path already in parsedDocuments is skipped, including the path of the
                    // schema being parsed.
                    SchemaDocument wSchemaDesc = parsedDocuments.get(location);

                    if (wSchemaDesc == null) {
                        // Récupération du document XML.
                        Document xmlDoc = loadDocument(location);

                        // A loaded document whose root is not a schema is dropped. A schema is
                        // parsed into the schema container reached through the description's
                        // definitions.
                        if (isSchemaNode(xmlDoc.getDocumentElement()))
                            parseSchema(schemaContainer.getDescription().getDefinitions().getSchemaContainer(),
                                    xmlDoc.getDocumentElement(), location);
                    }
                }
            } else if (schemaName.equals(qComplexType)) {
                // Top-level types are registered with isInline false, unlike those found inside an
                // element.
                parseComplexType(documentDesc, docChild, false);
            } else if (schemaName.equals(qSimpleType)) {
                parseSimpleType(documentDesc, docChild, false);
            } else if (schemaName.equals(qElement)) {
                parseElement(documentDesc, docChild);
            }

            docChild = XmlUtils.getNextSibling(docChild, Element.class);
        }
    }

    /**
     * True when the node's qualified name equals any of the three accepted schema names.
     */
    private final boolean isSchemaNode(Node elt) {
        QualifiedName qname = XmlUtils.getQualifiedName(elt);

        return qname.equals(xsdSchemaQName1)
                || qname.equals(xsdSchemaQName2)
                || qname.equals(xsdSchemaQName3);
    }

    /**
     * Analyse la définition d'un type complexe.
     */
    private final ComplexType parseComplexType(SchemaDocument documentDesc, Element elt,
            boolean isInline) throws WSException {
        // The type is registered under whatever the name attribute yields, which is absent for an
        // anonymous inline type. isInline is passed through to addComplexType.
        ComplexType typeDesc = documentDesc.addComplexType(XmlUtils.getAttribute(attrName, null, elt), isInline);

        QualifiedName contentQName = new QualifiedName(
                elt.getNamespaceURI(), complexContentLocalName);
        QualifiedName sequenceQName = new QualifiedName(
                elt.getNamespaceURI(), sequenceLocalName);
        QualifiedName choiceQName = new QualifiedName(
                elt.getNamespaceURI(), choiceLocalName);

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qname;

        while (eltChild != null) {
            qname = XmlUtils.getQualifiedName(eltChild);

            // sequence and choice are both read by the group overload of parseContent, so the
            // members of a choice are stored exactly like those of a sequence.
            if (qname.equals(contentQName))
                parseComplexContent(typeDesc, eltChild);
            else if (qname.equals(sequenceQName) || qname.equals(choiceQName))
                parseContent(documentDesc, typeDesc, eltChild);

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }

        // Le type sera résolu en fin d'analyse.
        if (pendingResolutions == null)
            pendingResolutions = new LinkedList<PendingResolution>();

        // Every complex type, inline or top-level, is queued. Its resolve runs in parse only after
        // all documents are read, when the types it refers to have been registered.
        pendingResolutions.add(typeDesc);

        return typeDesc;
    }

    /**
     * Méthode utilisée pour charger le document XML associé à un descripteur.
     * 
     * @param path
     *            chemin du document
     * @return le document chargé
     */
    private static final Document loadDocument(String path) throws WSException {
        // An XmlException is rethrown as a WSException. Its message is the bundle text for
        // errorMessages[0], followed by errorMessages[1] as it is, then the parser's message, and
        // the original error code is kept.
        try {
            return XmlUtils.parseDocument(XmlUtils.getDocumentBuilder(), path);
        } catch (XmlException exception) {
            throw new WSException(
                    MessageBundle.getMessage(errorMessages[0])
                            + errorMessages[1]
                            + exception.getMessage(),
                    exception.getErrorCode());
        }
    }

    /**
     * Analyse un attribut d'un contenu dérivé.
     */
    private final void parseAttribute(SchemaDocument documentDesc, ContentDefinition content,
            Element elt) throws WSException {
        // Each attribute element adds one map to the list. The map is null when the element
        // reports no attribute map.
        content.getAttributeList().add(parseAttributes(elt, documentDesc));
    }

    /**
     * Analyse un service et ses ports.
     */
    private final void parseService(WsdlDefinitions container,
            Element elt) throws WSException {
        // Récupération du nom du service.
        String attrVal = XmlUtils.getAttribute(attrName, null, elt);
        // Enregistrement du nouvel élément dans la liste.
        WsdlService item = container.addService(attrVal);

        // Only port children are read, and each one is added to this service in document order.
        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qName;

        while (eltChild != null) {
            qName = XmlUtils.getQualifiedName(eltChild);

            if (portQName.equals(qName)) {
                parsePort(item, eltChild);
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse un import de document WSDL ou de schéma.
     */
    private final void parseImport(WsdlDefinitions documentDesc,
            Element docElt) throws WSException {
        // A missing or empty location makes the import do nothing.
        String location = XmlUtils.getAttribute(attrLocation, null, docElt);

        if (location != null && !location.equals("")) { //$NON-NLS-1$
            WsdlDescription wSDLDesc = documentDesc.getDescription();
            // DebugLog.check reports a missing description. The if below then skips loading in
            // that case.
            DebugLog.check(wSDLDesc != null, errorMessages[7]);

            if (wSDLDesc != null) {
                // Imports are loaded here without consulting parsedDocuments, so a file is read
                // again each time it is imported this way.
                Element elt = loadDocument(location).getDocumentElement();

                // An imported WSDL is read into the same description, and the method returns at
                // once. Any other root is tested as a schema.
                if (rootQName.equals(XmlUtils.getQualifiedName(elt))) {
                    // Document WSDL importé.
                    parseDefinitions(wSDLDesc, elt);
                    return;
                }

                // A root that is neither WSDL nor schema is ignored.
                if (isSchemaNode(elt))
                    // Document de schéma importé.
                    parseSchema(wSDLDesc.getDefinitions().getSchemaContainer(), elt,
                            location);
            }
        }
    }

    /**
     * Analyse les schémas de la balise 'types'.
     */
    private final void parseTypes(WsdlDefinitions documentDesc,
            Element elt) throws WSException {
        // Every schema under types goes into the same container.
        SchemaContainer schemaContainer = documentDesc.getSchemaContainer();

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);

        while (eltChild != null) {
            // Each inline schema is parsed with the WSDL location as its path, which is also its
            // key in parsedDocuments.
            if (isSchemaNode(eltChild)) {
                parseSchema(schemaContainer, eltChild, documentDesc.getDescription().getLocation());
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse un binding et ses opérations.
     */
    private final void parseBinding(WsdlDefinitions documentDesc,
            Element elt) throws WSException {
        // Récupération du nom du binding.
        String attrVal = XmlUtils.getAttribute(attrName, null, elt);

        WsdlBinding wdBinding;

        // Recherche dans la liste si le descripteur existe déjà.
        if (attrVal != null) {
            // A named binding reuses a pending placeholder created by parsePort and clears its
            // flag. A binding without a name is added under the empty string.
            wdBinding = documentDesc.getDescription().findBinding(attrVal);

            if (wdBinding == null)
                wdBinding = documentDesc.addBinding(attrVal);
            else
                // L'élément était en attente de définition.
                wdBinding.setPending(false);
        } else
            wdBinding = documentDesc.addBinding(""); //$NON-NLS-1$

        // The binding's type attribute refers to its portType.
        QualifiedName qPortType = XmlUtils.getQualifiedAttribute(elt, attrType, null, null);

        // Récupération du portType associé.
        if (qPortType != null) {
            // A portType not yet defined gets a pending placeholder that parsePortType later
            // reuses.
            WsdlPortType wdPortType = documentDesc.getDescription().findPortType(qPortType);

            if (wdPortType == null) {
                // Le portType n'est pas encore défini.
                wdPortType = documentDesc.addPortType(qPortType);
                wdPortType.setPending(true);
            }

            wdBinding.setPortType(wdPortType);
        }

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qName;

        while (eltChild != null) {
            qName = XmlUtils.getQualifiedName(eltChild);

            // Traitement des définitions d'opération.
            if (operationQName.equals(qName)) {
                // Operations are parsed while the binding's portType link is already set, so
                // parseBindingOperation can match them against the portType.
                parseBindingOperation(wdBinding, eltChild);
            }
            // Traitement de la définition du protocole SOAP.
            else if (soap12BindingQName.equals(qName)
                    || soap11BindingQName.equals(qName)) {
                // The namespace is compared with soap12Namespace ignoring case. Any match that is
                // not 1.2 is taken as 1.1.
                wdBinding.setSoapVersion(qName.getNamespaceURI().equalsIgnoreCase(soap12Namespace)
                        ? SoapVersion.VERSION_12
                        : SoapVersion.VERSION_11);
                wdBinding.setStyle(XmlUtils.getAttribute(attrStyle, null, eltChild));
            }

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Analyse un portType et ses opérations.
     */
    private final void parsePortType(WsdlDefinitions documentDesc,
            Element elt) throws WSException {
        // The same reuse pattern as parseBinding: a pending portType placeholder is reused and its
        // flag cleared, and a portType without a name is added under the empty string.
        String localName = XmlUtils.getAttribute(attrName, null, elt);
        WsdlPortType wdPortType;

        if (localName != null) {
            wdPortType = documentDesc.getDescription().findPortType(localName);

            if (wdPortType == null) {
                wdPortType = documentDesc.addPortType(localName);
            } else
                // L'élément était en attente de définition.
                wdPortType.setPending(false);
        } else
            wdPortType = documentDesc.addPortType(""); //$NON-NLS-1$

        Element eltChild = XmlUtils.getFirstChild(elt, Element.class);
        QualifiedName qName;

        while (eltChild != null) {
            qName = XmlUtils.getQualifiedName(eltChild);

            // Only operation children are read, each through parsePortTypeOperation.
            if (operationQName.equals(qName))
                parsePortTypeOperation(wdPortType, eltChild);

            eltChild = XmlUtils.getNextSibling(eltChild, Element.class);
        }
    }

    /**
     * Returns the characters of content. For a one-character string, that character is first XORed
     * with 0x42.
     */
    private static char[] toCharArray(String content) {
        char[] c = content.toCharArray();
        // For length 1, the character is XORed with 0x42 here and then with 0x16 by decodeString,
        // because index 0 falls in case 0.
        if (c.length == 1)
            c[0] ^= 0x42;

        return c;
    }

    /**
     * XORs each character in place with a key chosen by its index modulo 5: 0x16, 0x3a, 0x1e,
     * 0x7a, then 0x42. For example, index 7 gives 7 % 5 = 2 and key 0x1e. The array passed in is
     * modified.
     */
    private static String decodeString(char[] c) {
        final int cLength = c.length;

        for (int i = 0; cLength > i; i++) {
            switch (i % 5) {
                case 0:
                    c[i] = (char) (0x16 ^ c[i]);
                    break;

                case 1:
                    c[i] = (char) (0x3a ^ c[i]);
                    break;

                case 2:
                    c[i] = (char) (0x1e ^ c[i]);
                    break;

                case 3:
                    c[i] = (char) (0x7a ^ c[i]);
                    break;

                default:
                    c[i] = (char) (0x42 ^ c[i]);
            }
        }

        // The result is interned, so equal names share one String instance.
        return new String(c).intern();
    }

    /**
     * Méthode principale du parseur.
     * 
     * @param location
     *            chemin du document WSDL à analyser
     * @return la description du service
     */
    public final WsdlDescription parse(String location) throws WSException {
        // If the project is not version-compatible with the FROYO number, an error is signalled
        // through WDErreurManager before any parsing.
        if (!WDProjet.getInstance().isVersionCompatible(AndroidVersion.FROYO.getNumero()))
            WDErreurManager.signalError(new String[] { MessageBundle.getMessage(errorMessages[2]) });

        // Création de la définition globale.
        WsdlDescription wSDLDesc = new WsdlDescription();

        // The map is static, so it is cleared before each parse; otherwise schemas from an earlier
        // WSDL would be taken as already loaded.
        parsedDocuments.clear();

        // The location is set before parsing, because parseTypes uses it as the inline schema path
        // and parseSchema uses it as the base for separator-free schema locations.
        wSDLDesc.setLocation(location);

        // Chargement du document WSDL principal.
        parseDefinitions(wSDLDesc, loadDocument(location).getDocumentElement());

        // Résolution des types en attente.
        if (pendingResolutions != null) {
            // Types are resolved only after the main document and all its imports have been read,
            // so each type sees every registered definition.
            for (PendingResolution pending : pendingResolutions)
                pending.resolve();

            // The queue is cleared after resolution so that a later call to parse on the same
            // parser does not resolve these types again.
            pendingResolutions.clear();
        }

        return wSDLDesc;
    }
}
