// Stand-in for the ads SDK's holder of an ad's video listeners under its shrunk name: e() adds
// one.
package com.google.android.gms.internal.ads;

public interface s3_2 {
    void e(u3_2 listener);
}
