// Stand-in for the ads SDK's response of the ad server to a request (no server answers here).
package response;

public class AdResponse {
    private final Object value;

    public AdResponse(Object value) {
        this.value = value;
    }

    /** What the response holds. */
    public Object get() {
        return value;
    }
}
