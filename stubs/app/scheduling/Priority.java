// Stand-in for the ads SDK's priority of a scheduled task: its level.
package app.scheduling;

public final class Priority {
    public final int level;

    public Priority(int level) {
        this.level = level;
    }
}
