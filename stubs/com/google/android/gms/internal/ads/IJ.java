// Stand-in for the ads SDK's shrunk provider: b() yields the value.
package com.google.android.gms.internal.ads;

public interface IJ {
    Object b();
}
