/*
 * Sends one typed request to a DGWS service and returns the typed answer. call builds a SOAP 1.1
 * envelope whose header holds copies of the context's security and MedCom headers, with the MedCom
 * FlowID set to the context's flow id, and marshals the request into the body. It then posts the
 * envelope and unmarshals the first element of the answer's body. A subclass supplies the
 * SOAPAction and the request's element name. A SOAP fault in the answer, and each checked I/O, XML
 * or JAXB error, reaches the caller as a DGWSClientException naming the service.
 */
package dk.telnovan.msbutil.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Calls a DGWS service with SOAP 1.1 over HTTP. The JAXB context, marshaller and unmarshaller are
 * made once and reused for every call, so an instance is not thread-safe: use one per thread, for
 * instance from a pool.
 */
public abstract class ReusingDGWSClient<Req, Resp> {
    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String MEDCOM_NS = "http://www.medcom.dk/dgws/2006/04/dgws-1.0.xsd";

    private final String serviceName;
    private final Class<Req> requestClass;
    private final Class<Resp> responseClass;
    private final String endpoint;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final Marshaller marshaller;
    private final Unmarshaller unmarshaller;
    /**
     * Namespace awareness is switched on in the constructor; without it the parsed answer's nodes
     * carry no namespace URI, so the Body and Fault lookups in readResponse would find nothing.
     */
    private final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
    private final TransformerFactory transformerFactory = TransformerFactory.newInstance();

    public ReusingDGWSClient(String serviceName, Class<Req> requestClass, Class<Resp> responseClass, String endpoint,
            int connectTimeoutMillis, int readTimeoutMillis) throws JAXBException {
        this.serviceName = serviceName;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        this.endpoint = endpoint;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        JAXBContext jaxbContext = JAXBContext.newInstance(requestClass, responseClass);
        this.marshaller = jaxbContext.createMarshaller();
        this.unmarshaller = jaxbContext.createUnmarshaller();
        documentBuilderFactory.setNamespaceAware(true);
    }

    /**
     * @return the SOAPAction HTTP header's value, or null for an empty one
     */
    protected abstract String getSOAPAction();

    /**
     * @return the name of the request's element in the SOAP Body
     */
    protected abstract QName getRequestQName();

    /**
     * Sends the request with the context's security and MedCom headers, the MedCom header's
     * Linking/FlowID set to the context's flow id, and returns the unmarshalled answer.
     */
    public Resp call(Req request, RequestContext requestContext) throws DGWSClientException {
        try {
            // A DGWSClientException thrown by readResponse is not in the catch list, so it passes
            // through as it is, without a second wrapping.
            return readResponse(post(createEnvelope(request, requestContext)));
        } catch (IOException | SAXException | ParserConfigurationException | TransformerException | JAXBException e) {
            throw new DGWSClientException(serviceName + " call failed: " + e, e);
        }
    }

    private Document createEnvelope(Req request, RequestContext requestContext)
            throws ParserConfigurationException, JAXBException {
        Document document = documentBuilderFactory.newDocumentBuilder().newDocument();
        Element envelope = document.createElementNS(SOAP_NS, "soap:Envelope");
        document.appendChild(envelope);
        Element header = (Element) envelope.appendChild(document.createElementNS(SOAP_NS, "soap:Header"));
        // importNode copies deeply, so setting the FlowID below changes only the copy and not the
        // caller's element; inside soap:Header, security comes first and MedCom second.
        header.appendChild(document.importNode(requestContext.getSecurityHeader(), true));
        Element medcomHeader = (Element) header.appendChild(document.importNode(requestContext.getMedcomHeader(), true));
        // If the MedCom header has no Linking, one is put in as its first child, and likewise
        // FlowID inside Linking; an existing FlowID's text is replaced.
        medcomChild(medcomChild(medcomHeader, "Linking"), "FlowID").setTextContent(requestContext.getFlowId());
        Element body = (Element) envelope.appendChild(document.createElementNS(SOAP_NS, "soap:Body"));
        // Wrapping in a JAXBElement takes the element name from getRequestQName, so the request
        // class needs no root-element annotation of its own.
        marshaller.marshal(new JAXBElement<Req>(getRequestQName(), requestClass, request), body);
        return document;
    }

    /**
     * The first MedCom element of that name below the parent, put in first when there is none.
     */
    private static Element medcomChild(Element parent, String localName) {
        // getElementsByTagNameNS searches all descendants, not only direct children, so a matching
        // element at any depth below the parent is taken.
        Node found = parent.getElementsByTagNameNS(MEDCOM_NS, localName).item(0);
        if (found == null) {
            // insertBefore with a null reference node appends, so an empty parent gets the new
            // element as its only child.
            found = parent.insertBefore(parent.getOwnerDocument().createElementNS(MEDCOM_NS, "medcom:" + localName),
                    parent.getFirstChild());
        }
        return (Element) found;
    }

    private Document post(Document envelope) throws IOException, TransformerException, SAXException,
            ParserConfigurationException {
        // Each call opens its own connection; the timeouts are in milliseconds, and zero means
        // waiting without limit.
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        String soapAction = getSOAPAction();
        // SOAP 1.1 puts the action in quotes; a null action is sent as two quote marks with
        // nothing between them.
        connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            transformerFactory.newTransformer().transform(new DOMSource(envelope), new StreamResult(out));
        }
        // getResponseCode sends the written request and waits for the status. For 400 and above,
        // getInputStream would throw, so the body is read from the error stream, which is null
        // when the server sent no content.
        int status = connection.getResponseCode();
        // A SOAP fault comes with an HTTP error status.
        InputStream answer = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (answer == null) {
            throw new IOException("HTTP status " + status + " with no content");
        }
        try (InputStream in = answer) {
            return documentBuilderFactory.newDocumentBuilder().parse(in);
        }
    }

    private Resp readResponse(Document answer) throws DGWSClientException, JAXBException {
        Node body = answer.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        Node payload = body == null ? null : body.getFirstChild();
        // Skips whitespace text and comments, so for a body written as a newline followed by an
        // element, that element is taken.
        while (payload != null && payload.getNodeType() != Node.ELEMENT_NODE) {
            payload = payload.getNextSibling();
        }
        if (payload == null) {
            throw new DGWSClientException(serviceName + " call failed: the answer has no SOAP Body content");
        }
        // The message joins the fault's faultcode and faultstring texts; for example, S:Client and
        // "cpr is required" give "... answered with a SOAP fault: S:Client cpr is required".
        if (SOAP_NS.equals(payload.getNamespaceURI()) && "Fault".equals(payload.getLocalName())) {
            throw new DGWSClientException(serviceName + " answered with a SOAP fault: " + childText(payload, "faultcode")
                    + " " + childText(payload, "faultstring"));
        }
        return unmarshaller.unmarshal(payload, responseClass).getValue();
    }

    private static String childText(Node fault, String localName) {
        // The wildcard namespace matches faultcode and faultstring whether they are unqualified,
        // as in SOAP 1.1, or prefixed; a missing one gives null, which shows in the message as the
        // word null.
        Node child = ((Element) fault).getElementsByTagNameNS("*", localName).item(0);
        return child == null ? null : child.getTextContent();
    }
}
