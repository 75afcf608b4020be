/*
 * Runs a SAES authorization lookup for a caller. callAuthorization wraps the work in an SLA log
 * entry and a health record. invokeService gets DGWS headers from the header factory, maps the
 * input to a SOAP request, sends it through the SaesProxy and maps the reply back. The IsAlive
 * tracker is built from the fail threshold, shared across calls and read by isAlive.
 */
package dk.telnovan.msbutil.saes.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.telnovan.msbutil.common.DgwsHeaderFactory;
import dk.telnovan.msbutil.common.DgwsHeaders;
import dk.telnovan.msbutil.common.IsAlive;
import dk.telnovan.msbutil.common.RequestContext;
import dk.telnovan.msbutil.common.SLALogFacade;
import dk.telnovan.msbutil.common.SLALogFacadeImpl;
import dk.telnovan.msbutil.common.StsException;
import dk.telnovan.msbutil.exception.ValidationException;
import dk.telnovan.msbutil.saes.SaesFacade;
import dk.telnovan.msbutil.saes.dto.AuthorizationInput;
import dk.telnovan.msbutil.saes.dto.AuthorizationOutput;
import dk.sdsd.nsp.slalog.api.SLALogConfig;

import org.apache.log4j.Logger;

public class SaesFacadeImpl implements SaesFacade {

    private static Logger logger = Logger.getLogger(SaesFacadeImpl.class);

    private DgwsHeaderFactory dgwsHeaderFactory;
    private SLALogConfig slaLogConfig;
    private SaesProxy saesProxy;
    private IsAlive isAlive;
    
    public SaesFacadeImpl(DgwsHeaderFactory dgwsHeaderFactory, SLALogConfig slaLogConfig, int failThreshold, SaesProxy saesProxy) {
        this.dgwsHeaderFactory = dgwsHeaderFactory;
        this.slaLogConfig = slaLogConfig;
        this.saesProxy = saesProxy;
        isAlive = new IsAlive(failThreshold);
    }

    /**
     * {@inheritDoc}
     */
    public AuthorizationOutput callAuthorization(AuthorizationInput input) throws DGWSFault, ValidationException {
        logger.debug("Calling min log. Input: " + input);
        SLALogFacade slaLogFacade = new SLALogFacadeImpl(slaLogConfig);
        try {
            slaLogFacade.startSLALog("callAuthorization", input.getSlaLogInput());
            AuthorizationOutput result = invokeService(input);
            slaLogFacade.completeSLALog();
            isAlive.addStatus(true);
            logger.info("Authorization result: " + result);
            return result;
        } catch (ValidationException e) {
            isAlive.addStatus(true);
            slaLogFacade.completeSLALogFailure(e);
            logger.info("validation error during authorization lookup", e);
            throw e;
        } catch (Exception e) {
            isAlive.addStatus(false);
            slaLogFacade.completeSLALogFailure(e);
            logger.error("Error during call to authorization lookup", e);
            // Rethrowing the broadly caught Exception compiles because the try block can only
            // throw DGWSFault, ValidationException or unchecked exceptions.
            throw e;
        }
    }
    
    private AuthorizationOutput invokeService(AuthorizationInput input) throws DGWSFault, ValidationException {
        
        // Get Medcom header and identity token using the STS
        RequestContext requestContext = new RequestContext();
        // The request context gets a fixed flow ID, while the header factory is asked for headers
        // with the flow ID from the input.
        requestContext.setFlowId("msbutil-lookup-authorization");
        
        try {
            DgwsHeaders dgwsHeaders = dgwsHeaderFactory.getDgwsHeaders(input.getFlowId());
            requestContext.setMedcomHeader(dgwsHeaders.getHeader());
            requestContext.setSecurityHeader(dgwsHeaders.getSecurity());
        } catch (StsException e) {
            logger.error("Kald til STS fejlede", e);
            throw new DGWSFault("Fejl i kommunikationen med STS", e.getMessage(), e);
        }

        // Call service
        SaesDataMapper saesDataMapper = new SaesDataMapper();
        // A DGWSFault from the proxy, including one wrapping a pool or transport error, goes up to
        // callAuthorization unchanged.
        AuthorizationResponseType responseType = saesProxy.callAuthorization(saesDataMapper.toAuthorizationRequestType(input), requestContext);
        
        // Map response
        return saesDataMapper.toAuthorizationOutput(responseType);
    }

    @Override
    public boolean isAlive() {
        return isAlive.isAlive();
    }
}
