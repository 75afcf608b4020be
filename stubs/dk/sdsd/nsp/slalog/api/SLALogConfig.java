package dk.sdsd.nsp.slalog.api;

import org.apache.log4j.Logger;

/**
 * STAND-IN for the NSP SLA log library, which can't be had here. It holds only what
 * SLALogFacadeImpl calls and writes each SLA entry as one line through log4j, to the logger
 * "sla.&lt;name&gt;".
 */
public class SLALogConfig {
    private final String name;
    private final Logger logger;

    public SLALogConfig(String name) {
        this.name = name;
        this.logger = Logger.getLogger("sla." + name);
    }

    /**
     * Writes one SLA entry.
     */
    public void log(String method, String messageId, long durationMillis, String outcome) {
        logger.info("SLA " + name + " method=" + method + " messageId=" + messageId + " durationMillis="
                + durationMillis + " outcome=" + outcome);
    }
}
