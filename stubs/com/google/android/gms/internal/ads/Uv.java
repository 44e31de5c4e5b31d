// Stand-in for the ads SDK's shrunk banner refresh request: the request to load (a), the base
// request (b), whether a refresh is under way (p) and whether the cached ad's content goes with it
// (q).
package com.google.android.gms.internal.ads;

import ads.client.AdRequestParcel;

public class Uv {
    public AdRequestParcel a;
    public AdRequestParcel b;
    public boolean p;
    public boolean q;
}
