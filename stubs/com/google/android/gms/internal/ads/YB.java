// Stand-in for the ads SDK's callback of a future under its shrunk name: h() gets the result,
// q() the failure.
package com.google.android.gms.internal.ads;

public interface YB {
    void h(Object result);

    void q(Throwable error);
}
