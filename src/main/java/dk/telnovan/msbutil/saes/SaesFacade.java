package dk.telnovan.msbutil.saes;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.telnovan.msbutil.exception.ValidationException;
import dk.telnovan.msbutil.saes.dto.AuthorizationInput;
import dk.telnovan.msbutil.saes.dto.AuthorizationOutput;

/**
 * Looks up a person's health-professional authorizations in SAES. Build one with
 * SaesFacadeBuilder.
 */
public interface SaesFacade {

    /**
     * Looks up the authorizations of the person with the input's CPR number. The call is SLA
     * logged and its outcome counts towards {@link #isAlive()}.
     * 
     * @param input the CPR, the flow id for the STS and the SLA log input
     * @return the person's names and authorizations; an unknown CPR gives no authorizations
     * @throws DGWSFault when the STS or the SAES call fails
     * @throws ValidationException when the input is not valid
     */
    AuthorizationOutput callAuthorization(AuthorizationInput input) throws DGWSFault, ValidationException;

    /**
     * @return false once the last calls, as many as the fail threshold, all failed
     */
    boolean isAlive();
}
