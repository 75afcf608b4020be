package dk.telnovan.msbutil.common;

/**
 * Issues the DGWS headers for a request, normally through an STS. The library's caller hands an
 * implementation to SaesFacadeBuilder.withDgwsHeaderFactory.
 */
public interface DgwsHeaderFactory {

    /**
     * @param flowId the flow id of the caller's request
     * @return the MedCom and WS-Security headers
     * @throws StsException when the STS fails
     */
    DgwsHeaders getDgwsHeaders(String flowId) throws StsException;
}
