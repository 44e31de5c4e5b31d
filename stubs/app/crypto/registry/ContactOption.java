// Stand-in for the Play Billing library's call result, under the name the ad library's billing
// client uses for it. Response code 0 is success.
package app.crypto.registry;

public final class ContactOption {
    public final int responseCode;
    public final String debugMessage;

    public ContactOption(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
