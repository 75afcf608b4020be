package dk.telnovan.msbutil.common;

/**
 * Thrown by a DgwsHeaderFactory when the STS fails to issue the headers.
 */
public class StsException extends Exception {

    public StsException(String message) {
        super(message);
    }

    public StsException(String message, Throwable cause) {
        super(message, cause);
    }
}
