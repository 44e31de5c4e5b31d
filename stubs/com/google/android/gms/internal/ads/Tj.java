// Stand-in for the ads SDK's shrunk binder converter: a remote binder to its interface.
package com.google.android.gms.internal.ads;

public interface Tj {
    default Object binderToInterface(Object binder) {
        return d_3(binder);
    }

    /** The same conversion under the other name that implementations give it. */
    default Object d_3(Object binder) {
        return binderToInterface(binder);
    }
}
