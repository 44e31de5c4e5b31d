// Stand-in for the ads SDK's shrunk ad event listener: its four events.
package com.google.android.gms.internal.ads;

public interface Dv {
    void d();

    void a();

    void e();

    void q();

    void b();

    void A();

    void c();
}
