package errors;

/** Thrown where a record is in a state that the code rules out. */
public final class UnexpectedStateException extends IllegalStateException {
}
