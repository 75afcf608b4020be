package dk.telnovan.msbutil.common;

import org.w3c.dom.Element;

/**
 * The two DGWS headers issued for a request: the MedCom header (DGWS 1.0) and the WS-Security
 * header.
 */
public class DgwsHeaders {
    private final Element header;
    private final Element security;

    public DgwsHeaders(Element header, Element security) {
        this.header = header;
        this.security = security;
    }

    /**
     * @return the medcom:Header element
     */
    public Element getHeader() {
        return header;
    }

    /**
     * @return the wsse:Security element
     */
    public Element getSecurity() {
        return security;
    }
}
