// Stand-in for the ads SDK's shrunk video output type.
package com.google.android.gms.internal.ads;

public interface e0_2 {
}
