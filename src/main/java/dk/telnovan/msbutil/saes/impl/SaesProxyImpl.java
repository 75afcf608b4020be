/*
 * Sends authorization requests through a pool of reusable AuthorizationClient instances, which
 * AuthorizationClientObjectFactory creates for one endpoint and timeout setting.
 */
package dk.telnovan.msbutil.saes.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.dortaren.__.stamdata._3.AuthorizationRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.telnovan.msbutil.common.RequestContext;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPoolFactory;

public class SaesProxyImpl implements SaesProxy {
    private ObjectPool<AuthorizationClient> objectPool;

    public SaesProxyImpl(String serviceEndpoint, int connectTimeoutMillis, int readTimeoutMillis, int objectPoolSize) {
        objectPool = createPool(serviceEndpoint, connectTimeoutMillis, readTimeoutMillis, objectPoolSize);
    }

    /**
     * objectPoolSize becomes the pool's limit on clients borrowed at once.
     */
    private ObjectPool<AuthorizationClient> createPool(String serviceEndpoint, int connectTimeoutMillis, int readTimeoutMillis, int objectPoolSize) {
        return new GenericObjectPoolFactory<AuthorizationClient>(
                new AuthorizationClientObjectFactory(serviceEndpoint, connectTimeoutMillis, readTimeoutMillis), objectPoolSize).createPool();
    }

    public AuthorizationResponseType callAuthorization(AuthorizationRequestType req, RequestContext requestContext) throws DGWSFault {
        AuthorizationClient client = null;
        try {
            client = objectPool.borrowObject();
            // Only the CPR of the request reaches the client, which builds its own request object.
            return client.call(req.getCpr(), requestContext);
        } catch (DGWSFault d) {
            throw d;
        } catch (Exception e) {
            throw new DGWSFault("Error calling SAES", e.getMessage(), e);
        } finally {
            // The client goes back to the pool after failures too. A failed return is swallowed,
            // so it cannot replace the result or the original exception.
            if (client != null) {
                try {
                    objectPool.returnObject(client);
                } catch (Exception f) {
                    // Ignore
                }
            }
        }
    }

}
