/*
 * Lets a commons-pool object pool create AuthorizationClient instances for one endpoint and one
 * pair of timeouts, fixed when the factory is constructed.
 */
package dk.telnovan.msbutil.saes.impl;

import javax.xml.bind.JAXBException;

import org.apache.commons.pool.PoolableObjectFactory;

public class AuthorizationClientObjectFactory implements PoolableObjectFactory<AuthorizationClient> {
    private String serviceEndpoint;
    private int connectTimeoutMillis;
    private int readTimeoutMillis;

    AuthorizationClientObjectFactory(String serviceEndpoint, int connectTimeoutMillis, int readTimeoutMillis) {
        this.serviceEndpoint = serviceEndpoint;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /**
     * makeObject cannot throw a JAXBException here, so it is wrapped in an IllegalStateException,
     * which reaches whoever borrows from the pool.
     */
    public AuthorizationClient makeObject() {
        try {
            return new AuthorizationClient(this.serviceEndpoint, connectTimeoutMillis, readTimeoutMillis);
        } catch (JAXBException e) {
            throw new IllegalStateException("Unable to create client.", e);
        }
    }

    public void destroyObject(AuthorizationClient obj) {
    }

    /**
     * Every client is reported valid, and the activate, passivate and destroy hooks do nothing, so
     * pooled clients are kept as they are between uses.
     */
    public boolean validateObject(AuthorizationClient obj) {
        return true;
    }

    public void activateObject(AuthorizationClient obj) {
    }

    public void passivateObject(AuthorizationClient obj) {
    }
}
