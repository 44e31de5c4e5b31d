package validation;

/** Stand-in for the bundled protobuf runtime's failure to build a message missing a required part. */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
