package text.layout;

/** Stand-in for the bundled material library's failure to build a text layout. */
public class LayoutException extends Exception {
    public LayoutException(Throwable cause) {
        super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
    }
}
