// Stand-in for the billing library's shrunk timeout of a client call (android.support.v4.media.f_2):
// kind 11 tells the consume listener that consuming the purchase timed out.
package android.support.v4.media;

import app.crypto.registry.ConsumeListener;

import com.android.billingclient.api.BillingResult;

public final class f_2 implements Runnable {
    private final V2.d_2 client;
    private final ConsumeListener listener;
    private final s.e_2 params;
    private final int kind;

    public f_2(V2.d_2 client, ConsumeListener listener, s.e_2 params, int kind, int unused) {
        this.client = client;
        this.listener = listener;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(-3, "Timeout communicating with service.");
        client.h(V2.D_2.a(24, 4, timeout));
        listener.c(timeout, params.e);
    }
}
