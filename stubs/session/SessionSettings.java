// Stand-in for the crash reporter's session limits from its settings.
package session;

public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxLogs;
    public final int flags;

    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxLogs, int flags) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxLogs = maxLogs;
        this.flags = flags;
    }
}
