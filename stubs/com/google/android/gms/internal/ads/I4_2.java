// Stand-in for the ads SDK's shrunk reward item: what a rewarded ad grants.
package com.google.android.gms.internal.ads;

public final class I4_2 {
    public final String type;
    public final int amount;

    public I4_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
