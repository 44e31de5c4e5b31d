// Stand-in for Firebase's scheduler of a deferred component's work.
package app.scheduling;

public interface Scheduler {
    void schedule(Runnable task);
}
