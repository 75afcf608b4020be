/*
 * Sends a SAES Authorization request for one CPR number through the generic DGWS client it
 * extends. The constructor configures that client with the service name, the JAXB request and
 * response types, the endpoint and the two timeouts. Callers pass only the CPR and a request
 * context, and the class builds the request object itself.
 */
package dk.telnovan.msbutil.saes.impl;

import dk.dortaren.__.stamdata._3.AuthorizationRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.telnovan.msbutil.common.DGWSClientException;
import dk.telnovan.msbutil.common.RequestContext;
import dk.telnovan.msbutil.common.ReusingDGWSClient;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

/**
 * The DGWS client for calling the SAES Authorization operation.
 * 
 */
public class AuthorizationClient extends ReusingDGWSClient<AuthorizationRequestType, AuthorizationResponseType> {


    
    public AuthorizationClient(String endpoint, int connectTimeoutMillis, int readTimeoutMillis) throws JAXBException {
        
        // A JAXBException from the super constructor goes to the caller; the pool factory turns it
        // into an unchecked error.
        super("SAES", AuthorizationRequestType.class, AuthorizationResponseType.class, endpoint, connectTimeoutMillis, readTimeoutMillis);
    }

    public AuthorizationResponseType call(String cpr, RequestContext requestContext) throws DGWSClientException {
        
        AuthorizationRequestType request = new AuthorizationRequestType();
        request.setCpr(cpr);

        return super.call(request, requestContext);
    }
    
    @Override
    protected String getSOAPAction() {
        return null;
    }
    
    protected QName getRequestQName() {
        return new QName("http://dortaren.dk/-/stamdata/3.0", "AuthorizationRequestStructure");
    }
    

}
