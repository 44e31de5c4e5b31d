// Stand-in for Firebase's scheduler used until a deferred component is there: it runs the work at
// once (kind names the component it stands in for).
package app.defaults;

import app.scheduling.Scheduler;

public final class DefaultScheduler implements Scheduler {
    public final int kind;

    public DefaultScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public void schedule(Runnable task) {
        task.run();
    }
}
