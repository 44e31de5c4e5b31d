// Stand-in for the bundled reflection's error of a member signature of no known kind.
package errors;

public final class UnsupportedDescriptorException extends RuntimeException {
    public UnsupportedDescriptorException() {
        super("Unsupported member signature");
    }
}
