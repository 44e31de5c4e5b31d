// Stand-in for the ads SDK's shrunk ad event listener: its four events.
package com.google.android.gms.internal.ads;

public interface bs {
    void x();

    void o();

    void e();

    void F();

    void A();

    void b();

    void c();
}
