// Stand-in for the ads SDK's bundled crypto library, shrunk: a key's serialization: type URL (a), key bytes (c), key material type (d), output prefix type (e) and id (f).
package com.google.android.gms.internal.ads;

public final class xE {
    public final String a;
    public final PG c;
    public final int d;
    public final qG e;
    public final Integer f;

    private xE(String typeUrl, PG value, int keyMaterialType, qG prefixType, Integer id) {
        this.a = typeUrl;
        this.c = value;
        this.d = keyMaterialType;
        this.e = prefixType;
        this.f = id;
    }

    public static xE a(String typeUrl, PG value, int keyMaterialType, qG prefixType, Integer id) {
        return new xE(typeUrl, value, keyMaterialType, prefixType, id);
    }
}
