// Stand-in for the measurement SDK's app-side host: the session it tracks.
package app.flags;

public class AppHost {
    public final SessionState session = new SessionState();
}
