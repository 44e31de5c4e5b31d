// Stand-in for one of the ads SDK's shrunk ad listeners.
package com.google.android.gms.internal.ads;

public interface Vu {
    void k0();

    void U();

    void v3();

    void f();

    void A();
}
