/*
 * Gives each thread its own lazily created value. ThreadLocal calls initialValue on a thread's
 * first get, and the mode set at construction decides what that value is. In the counter modes,
 * source is never read. In the other mode, source is read as an Eq: its field f is passed as a
 * String to AG.c.a to obtain the Mac, and j is the key it is initialised with.
 */
package app.telrodor;

import com.google.android.gms.internal.ads.AG;
import com.google.android.gms.internal.ads.Eq;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

// Modes 0 to 2 hold a reference counter per thread; any other mode holds an initialized Mac.
public final class PerThreadState extends ThreadLocal {
    public final int mode;
    public final Object source;

    public PerThreadState(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    /**
     * Every mode gets a new, empty counter, so the branches on mode make no difference here.
     */
    public final ReferenceCounter createCounter() {
        int i = this.mode;
        if (i == 0) {
            return new ReferenceCounter();
        }
        if (i == 2) {
            return new ReferenceCounter();
        }
        return new ReferenceCounter();
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return createCounter();
            case 1:
                return createCounter();
            case 2:
                return createCounter();
            default:
                try {
                    Mac mac = (Mac) AG.c.a((String) ((Eq) this.source).f);
                    // Initialised once per thread, since a Mac carries state between calls and is
                    // not meant to be shared across threads.
                    mac.init((Key) ((Eq) this.source).j);
                    return mac;
                } catch (GeneralSecurityException e) {
                    // The checked failure is rethrown unchecked, so the thread's first get()
                    // throws IllegalStateException and no value is cached.
                    throw new IllegalStateException(e);
                }
        }
    }
}
