// Stand-in for the bundled protobuf runtime's message builder: it fills the message (e) that b builds.
package com.google.android.gms.internal.ads;

public final class gH {
    public final Object e;

    public gH(Object message) {
        this.e = message;
    }

    /** Makes the message ready for the next change (this message is changed in place). */
    public void d() {
    }

    public Object b() {
        return e;
    }
}
