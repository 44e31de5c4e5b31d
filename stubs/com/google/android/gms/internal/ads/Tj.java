// Stand-in for the ads SDK's shrunk binder converter: a remote binder to its interface.
package com.google.android.gms.internal.ads;

public interface Tj {
    Object binderToInterface(Object binder);
}
