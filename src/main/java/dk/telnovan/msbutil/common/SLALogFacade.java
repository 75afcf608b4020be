package dk.telnovan.msbutil.common;

/**
 * Writes one SLA log entry for one call: start it, then complete it as OK or as a failure.
 */
public interface SLALogFacade {

    void startSLALog(String method, SLALogInput slaLogInput);

    void completeSLALog();

    void completeSLALogFailure(Exception e);
}
