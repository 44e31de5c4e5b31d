// Stand-in for the ads SDK's shrunk flag: a key and the value it has when no server sets it (none
// does here).
package com.google.android.gms.internal.ads;

public final class E7_2 {
    public final String key;
    public final Object defaultValue;

    public E7_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
