/*
 * Converts between the SAES SOAP types and the library's DTOs. An AuthorizationInput becomes a
 * request that carries only its CPR. A response becomes an AuthorizationOutput with the CPR, the
 * names and a list of authorizations. The class holds no state, so the facade can make a new
 * instance for each call.
 */
package dk.telnovan.msbutil.saes.impl;

import dk.dortaren.__.stamdata._3.AuthorizationRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.dortaren.__.stamdata._3.AuthorizationType;
import dk.telnovan.msbutil.saes.dto.Authorization;
import dk.telnovan.msbutil.saes.dto.AuthorizationInput;
import dk.telnovan.msbutil.saes.dto.AuthorizationOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an helper class for a SaesFacadeImpl that transforms message objects
 * between the SOAP domain and the « RPC domain ».
 * 
 */
public class SaesDataMapper {


    /**
     * Only the CPR is copied; no other field of the input is part of the SOAP request.
     */
    public AuthorizationRequestType toAuthorizationRequestType(AuthorizationInput input) {
        AuthorizationRequestType authzRequestType = new AuthorizationRequestType();
        authzRequestType.setCpr(input.getCpr());
        return authzRequestType;
    }
    
    public AuthorizationOutput toAuthorizationOutput(AuthorizationResponseType authzRespType) {
        AuthorizationOutput result = new AuthorizationOutput();
        result.setCpr(authzRespType.getCpr());
        result.setFirstName(authzRespType.getFirstName());
        result.setLastName(authzRespType.getLastName());
        // When the response has no authorization list, setAuthorizations is not called, and the
        // output keeps whatever default AuthorizationOutput gives that field. A present but empty
        // list gives an empty list.
        if (authzRespType.getAuthorization() != null) {
            result.setAuthorizations(toAuthorizationList(authzRespType.getAuthorization()));
        } 
        return result;
    }
    
    /**
     * Keeps the response order. An empty list gives an empty list, and a null element would fail
     * in toAuthorization.
     */
    private List<Authorization> toAuthorizationList(List<AuthorizationType> authorizationTypes) {
        List<Authorization> authorizations = new ArrayList<Authorization>();
        for(AuthorizationType authorizationType : authorizationTypes) {
            authorizations.add(toAuthorization(authorizationType)); 
        }
        return authorizations;
    }

    /**
     * Copies the authorization code, education code and education name one to one, with no null
     * checks, so missing values stay null.
     */
    private Authorization toAuthorization(AuthorizationType authorizationType) {
        Authorization authorization = new Authorization();
        authorization.setAuthorizationCode(authorizationType.getAuthorizationCode());
        authorization.setEducationCode(authorizationType.getEducationCode());
        authorization.setEducationName(authorizationType.getEducationName());
        return authorization;
    }

}
