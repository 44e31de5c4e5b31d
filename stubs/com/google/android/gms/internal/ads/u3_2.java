// Stand-in for the ads SDK's listener of an ad's video under its shrunk name.
package com.google.android.gms.internal.ads;

public interface u3_2 {
}
