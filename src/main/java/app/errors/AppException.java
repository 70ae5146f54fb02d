/*
 * Checked exception that carries a message and can wrap the underlying exception as its cause.
 */
package app.errors;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Exception e) {
        super(message, e);
    }
}
