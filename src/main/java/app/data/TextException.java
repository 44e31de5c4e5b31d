/*
 * Checked exception carrying only a message, also catchable as AppException.
 */
package app.data;

final public class TextException extends AppException {

    public TextException(String message) {
        super(message);
    }
}
