/*
 * Passes each change between background and foreground to every SimpleOutput in InstanceRegistry's
 * instances map.
 */
package app.tasks;

import app.background.BackgroundStateListener;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ModeDispatcher implements BackgroundStateListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override // app.background.BackgroundStateListener
    public final void onBackgroundStateChanged(boolean inBackground) {
        Random random = InstanceRegistry.random;
        // Iteration holds the InstanceRegistry class lock, so code that changes instances under
        // that same lock cannot interleave with it.
        synchronized (InstanceRegistry.class) {
            Iterator it = InstanceRegistry.instances.values().iterator();
            while (it.hasNext()) {
                ((SimpleOutput) it.next()).onBackgroundStateChanged(inBackground);
            }
        }
    }
}
