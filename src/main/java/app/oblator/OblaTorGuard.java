/*
 * Records the constructing thread's Looper and whether the thread's name starts with
 * "IntentService["; a(message) then rejects automatic updates on either kind of thread, so the
 * guard must be built on the thread being checked.
 */
package app.oblator;

import android.os.Looper;

public final class OblaTorGuard implements io.realm.internal.a_2
{

    public final Looper looper;
    public final boolean isIntentService;

    public OblaTorGuard()
    {
        this.looper = Looper.myLooper();
        String threadName = Thread.currentThread().getName();
        this.isIntentService = threadName != null && threadName.startsWith("IntentService[");
    }

    public final void a(String message)
    {
        if (this.looper == null)
        {
            // The looper check runs first; with a null message the exception text is empty.
            throw new IllegalStateException(message != null ? message.concat(" Realm cannot be automatically updated on a thread without a looper.") : "");
        }

        if (isIntentService)
        {
            throw new IllegalStateException(message != null ? message.concat(" Realm cannot be automatically updated on an IntentService thread.") : "");
        }
    }
}
