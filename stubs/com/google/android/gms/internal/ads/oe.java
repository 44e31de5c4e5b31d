// Stand-in for the ads SDK's list of an ad's video listeners under its shrunk name: b() adds one.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class oe {
    public final CopyOnWriteArrayList<u3_2> listeners = new CopyOnWriteArrayList<>();

    public void b(u3_2 listener) {
        listeners.add(listener);
    }
}
