// Stand-in for the ads SDK's error: a code, the domain that raised it, a message and an
// optional cause.
package adcore;

public class AdError {
    public final int code;
    public final String domain;
    public final String message;
    public final AdError cause;

    public AdError(int code, String domain, String message, AdError cause) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.cause = cause;
    }

    public AdError(String domain, int code, String message) {
        this(code, domain, message, null);
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", domain=" + domain + ", message=" + message + "}";
    }
}
