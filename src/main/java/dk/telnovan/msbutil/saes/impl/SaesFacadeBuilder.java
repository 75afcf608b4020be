/*
 * Collects the settings for a SaesFacade and assembles it. The constructor takes the required SLA
 * log config, fail threshold, timeouts and endpoint. The chained with and set methods add optional
 * parts, and they must be called before build.
 */
package dk.telnovan.msbutil.saes.impl;

import dk.telnovan.msbutil.common.DgwsHeaderFactory;
import dk.telnovan.msbutil.saes.SaesFacade;
import dk.sdsd.nsp.slalog.api.SLALogConfig;

public class SaesFacadeBuilder {
    /**
     * Pool size used only when build creates its own proxy; it is ignored if a proxy has been
     * supplied.
     */
    private int maxProxyPoolSize = 10;
    private SaesProxy saesProxy;
    private SLALogConfig slaLogConfig;
    private int failThreshold;
    private int connectTimeoutMillis;
    private int readTimeoutMillis;
    private String endpoint;
    private DgwsHeaderFactory dgwsHeaderFactory = null;
    
    public SaesFacadeBuilder(SLALogConfig slaLogConfig, int failThreshold, int connectTimeoutMillis, int readTimeoutMillis, String endpoint) {
        this.slaLogConfig = slaLogConfig;
        this.failThreshold = failThreshold;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.endpoint = endpoint;
    }
    
    public SaesFacadeBuilder withSaesProxy(SaesProxy saesProxy) {
        this.saesProxy = saesProxy;
        return this;
    }
    
    public SaesFacadeBuilder withDgwsHeaderFactory(DgwsHeaderFactory dgwsHeaderFactory) {
        this.dgwsHeaderFactory = dgwsHeaderFactory;
        return this;
    }
    
    public SaesFacadeBuilder setMaxProxyPoolSize(int size) {
        this.maxProxyPoolSize = size;
        return this;
    }

    public SaesFacade build() {
        // A built proxy is stored in the field, so calling build again reuses the same proxy and
        // pool, and a later setMaxProxyPoolSize has no effect on it.
        if (saesProxy == null) {
            saesProxy = new SaesProxyImpl(endpoint, connectTimeoutMillis, readTimeoutMillis, maxProxyPoolSize);
        }
        return new SaesFacadeImpl(dgwsHeaderFactory, slaLogConfig, failThreshold , saesProxy);
    }
    
    
}
