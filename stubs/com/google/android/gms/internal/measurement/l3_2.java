// Stand-in for the measurement SDK's shrunk flags: the numeric flags the app reads, at their
// defaults (an upload batch of 1000 events, 6 retries, and two limits of 0, which turn their
// feature off).
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final l4_2 w = new l4_2(0L);
    public static final l4_2 F = new l4_2(0L);
    public static final l4_2 I = new l4_2(6L);
    public static final l4_2 z = new l4_2(1000L);
}
