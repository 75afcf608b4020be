package dk.telnovan.msbutil.common;

/**
 * Thrown by ReusingDGWSClient when a call fails: a SOAP fault in the answer, or an I/O, SOAP or
 * JAXB error.
 */
public class DGWSClientException extends Exception {

    public DGWSClientException(String message) {
        super(message);
    }

    public DGWSClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
