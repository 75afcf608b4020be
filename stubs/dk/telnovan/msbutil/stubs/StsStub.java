package dk.telnovan.msbutil.stubs;

import dk.telnovan.msbutil.common.DgwsHeaderFactory;
import dk.telnovan.msbutil.common.DgwsHeaders;
import dk.telnovan.msbutil.common.StsException;

import java.time.Instant;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * STAND-IN for the STS, a sign-in service that is not rebuilt here. It builds the two DGWS headers
 * itself: a medcom:Header whose medcom:Linking holds the FlowID and a fresh MessageID, and a
 * wsse:Security holding a wsu:Timestamp. Nothing is signed and no identity token is issued.
 */
public class StsStub implements DgwsHeaderFactory {
    private static final String MEDCOM_NS = "http://www.medcom.dk/dgws/2006/04/dgws-1.0.xsd";
    private static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String WSU_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

    public DgwsHeaders getDgwsHeaders(String flowId) throws StsException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().newDocument();
            Element header = document.createElementNS(MEDCOM_NS, "medcom:Header");
            Element linking = append(header, MEDCOM_NS, "medcom:Linking");
            append(linking, MEDCOM_NS, "medcom:FlowID").setTextContent(flowId);
            append(linking, MEDCOM_NS, "medcom:MessageID").setTextContent(UUID.randomUUID().toString());
            Element security = document.createElementNS(WSSE_NS, "wsse:Security");
            Element timestamp = append(security, WSU_NS, "wsu:Timestamp");
            append(timestamp, WSU_NS, "wsu:Created").setTextContent(Instant.now().toString());
            return new DgwsHeaders(header, security);
        } catch (ParserConfigurationException e) {
            throw new StsException("Could not build the DGWS headers", e);
        }
    }

    private static Element append(Element parent, String namespace, String qualifiedName) {
        return (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(namespace, qualifiedName));
    }
}
