// Stand-in for the ads SDK's shrunk full-screen ad listener: its five events.
package com.google.android.gms.internal.ads;

public interface fj {
    void c();

    void b();

    void e();

    void d();

    void q();
}
