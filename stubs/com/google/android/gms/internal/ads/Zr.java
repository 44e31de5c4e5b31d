// Stand-in for the ads SDK's shrunk banner manager: its base request (b), view state (e), refresh
// request (n) and cached ad (w); c4 takes the request to load next and d4 loads it. No ad
// service runs here, so a load only records its request.
package com.google.android.gms.internal.ads;

import ads.client.AdRequestParcel;

public class Zr implements Jj {
    public final AdRequestParcel b;
    public final cv e;
    public final Uv n;
    public Ch w;
    public AdRequestParcel pending;
    public AdRequestParcel loaded;

    public Zr(AdRequestParcel base, cv view, Uv refresh) {
        this.b = base;
        this.e = view;
        this.n = refresh;
    }

    public void c4(AdRequestParcel request) {
        this.pending = request;
    }

    public void d4(AdRequestParcel request) throws android.os.RemoteException {
        this.loaded = request;
    }
}
