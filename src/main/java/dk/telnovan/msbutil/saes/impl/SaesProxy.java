package dk.telnovan.msbutil.saes.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.dortaren.__.stamdata._3.AuthorizationRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.telnovan.msbutil.common.RequestContext;

/**
 * Implemented by SaesProxyImpl, or supplied through SaesFacadeBuilder.withSaesProxy. Failures are
 * reported as DGWSFault.
 */
public interface SaesProxy {

    /**
     * Calls the SAES/Authorization service.
     * 
     * @param authorizationRequestType the Authorization service request.
     * @param requestContext the request context, providing MedCom and WS-Security headers
     * @return the Authorization service response
     * @throws DGWSFault
     */
    AuthorizationResponseType callAuthorization(AuthorizationRequestType authorizationRequestType, RequestContext requestContext)
            throws DGWSFault;

}
