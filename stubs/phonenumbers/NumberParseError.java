package phonenumbers;

import com.google.i18n.phonenumbers.NumberParseException;

/**
 * Part of the phone number library under the name the app's files give it; it hands on to libphonenumber: a number that doesn't parse. errorType counts from 1 in the order of the
 * library's error types (1 is an invalid country code).
 */
public final class NumberParseError extends Exception {
    public final int errorType;

    public NumberParseError(NumberParseException cause) {
        super(cause.getMessage(), cause);
        this.errorType = cause.getErrorType().ordinal() + 1;
    }
}
