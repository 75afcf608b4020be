/*
 * Keeps one call's method, message id and start time from startSLALog until a completion, which
 * logs the elapsed milliseconds with the outcome OK, or FAILURE followed by the exception message.
 * An instance therefore tracks one call at a time.
 */
package dk.telnovan.msbutil.common;

import dk.sdsd.nsp.slalog.api.SLALogConfig;

/**
 * Times one call and writes its SLA log entry through the SLA log configuration.
 */
public class SLALogFacadeImpl implements SLALogFacade {
    private final SLALogConfig slaLogConfig;
    private String method;
    private String messageId;
    private long startMillis;

    public SLALogFacadeImpl(SLALogConfig slaLogConfig) {
        this.slaLogConfig = slaLogConfig;
    }

    public void startSLALog(String method, SLALogInput slaLogInput) {
        this.method = method;
        // A null SLA log input gives a null message id rather than failing.
        this.messageId = slaLogInput == null ? null : slaLogInput.getMessageId();
        this.startMillis = System.currentTimeMillis();
    }

    public void completeSLALog() {
        complete("OK");
    }

    public void completeSLALogFailure(Exception e) {
        complete("FAILURE " + e.getMessage());
    }

    private void complete(String outcome) {
        slaLogConfig.log(method, messageId, System.currentTimeMillis() - startMillis, outcome);
    }
}
