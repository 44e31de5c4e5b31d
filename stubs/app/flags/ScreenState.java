// Stand-in for the measurement SDK's record of a screen: when it became active, its class and
// name.
package app.flags;

public final class ScreenState {
    public final long timestamp;
    public final String screenClass;
    public final String screenName;

    public ScreenState(long timestamp, String screenClass, String screenName) {
        this.timestamp = timestamp;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }
}
