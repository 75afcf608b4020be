package dk.telnovan.msbutil.common;

import org.w3c.dom.Element;

/**
 * What goes with a DGWS request beside its body: the flow id and the MedCom and WS-Security
 * headers.
 */
public class RequestContext {
    private String flowId;
    private Element medcomHeader;
    private Element securityHeader;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public Element getMedcomHeader() {
        return medcomHeader;
    }

    public void setMedcomHeader(Element medcomHeader) {
        this.medcomHeader = medcomHeader;
    }

    public Element getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(Element securityHeader) {
        this.securityHeader = securityHeader;
    }
}
