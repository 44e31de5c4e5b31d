// Stand-in for the ads SDK's shrunk listener event: d hands one event to a listener.
package com.google.android.gms.internal.ads;

public interface Bz {
    void d(Object callback);
}
