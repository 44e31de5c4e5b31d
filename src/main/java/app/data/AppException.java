/*
 * Checked base exception that carries an optional message or cause.
 */
package app.data;

public class AppException extends Exception {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
