package dk.telnovan.msbutil.exception;

/**
 * Thrown when the input to a service call is not valid.
 */
public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }
}
