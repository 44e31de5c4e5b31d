// Stand-in for the measurement SDK's table of internal event names (sourceNames) and the public
// names they stand for (targetNames, same index). No names are mapped here.
package app.flags;

public final class EventNames {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    private EventNames() {
    }
}
