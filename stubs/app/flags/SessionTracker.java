// Stand-in for the measurement SDK's tracker of the session: r() marks activity now.
package app.flags;

public final class SessionTracker {
    public long lastActivityMs;

    public void r() {
        lastActivityMs = System.currentTimeMillis();
    }
}
