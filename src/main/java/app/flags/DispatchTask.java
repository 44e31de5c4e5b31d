/*
 * Defers work by holding a target, three untyped arguments and a timestamp, then casting them in
 * run() to the types the chosen kind expects. A mismatched kind or argument order fails with
 * ClassCastException only when run() executes. Kind 0 edits AppHost session state, kind 1 calls a
 * ValueRecorder, and the default branch completes a screen view through a ScreenTracker.
 */
package app.flags;

import android.os.Bundle;

// Runs one of three jobs chosen by kind: 0 updates the active screen, 1 records a value,
// anything else logs a screen view.
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long timestamp;

    public DispatchTask(final Object target, final Object firstArg, final Object secondArg, final Object thirdArg, final long timestamp, final int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object thirdArg = this.thirdArg;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        final Object target = this.target;
        switch (kind) {
            default: {
                final ScreenTracker screenTracker = (ScreenTracker) target;
                final Bundle bundle = (Bundle) firstArg;
                final ScreenState firstScreen = (ScreenState) secondArg;
                final ScreenState secondScreen = (ScreenState) thirdArg;
                // Both keys are stripped from the caller's own bundle, which is mutated, before it
                // becomes the screen_view parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final EventParams eventParams = ((EventSink) screenTracker.owner).eventParams;
                EventSink.checkComponent(eventParams);
                final Bundle screenViewParams = eventParams.buildParams("screen_view", bundle, null, false);
                screenTracker.logScreenView(firstScreen, secondScreen, this.timestamp, true, screenViewParams);
                break;
            }
            case 0: {
                final String screenName = (String) firstArg;
                // A null name clears the active screen only when no key is set or the keys match:
                // active key "A" with key "B" leaves both unchanged.
                if (screenName == null) {
                    final SessionState session = ((AppHost) target).session;
                    final String key = (String) secondArg;
                    // The worker-thread check runs before activeScreenKey is read or written.
                    session.getWorker().checkOnWorkerThread();
                    final String previousKey = session.activeScreenKey;
                    if (previousKey == null || previousKey.equals(key)) {
                        session.activeScreenKey = key;
                        session.activeScreen = null;
                    }
                } else {
                    final ScreenState newScreen = new ScreenState(this.timestamp, (String) thirdArg, screenName);
                    final SessionState session = ((AppHost) target).session;
                    final String key = (String) secondArg;
                    session.getWorker().checkOnWorkerThread();
                    final String previousKey = session.activeScreenKey;
                    if (previousKey != null) {
                        previousKey.equals(key);
                    }
                    // A non-null name always replaces both the key and the screen, whatever the
                    // previous key was.
                    session.activeScreenKey = key;
                    session.activeScreen = newScreen;
                }
                break;
            }
            case 1: {
                final ValueRecorder recorder = (ValueRecorder) target;
                final String openEvent = (String) firstArg;
                final String secondName = (String) secondArg;
                // The timestamp goes first, and thirdArg is passed as the value ahead of the two
                // names.
                recorder.recordValue(this.timestamp, thirdArg, openEvent, secondName);
                break;
            }
        }
    }
}
