// Stand-in for one of the ads SDK's shrunk ad listeners.
package com.google.android.gms.internal.ads;

public interface Yj {
    void u();
    void i();
}
