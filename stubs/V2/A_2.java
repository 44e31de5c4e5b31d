// Stand-in for the billing library's shrunk call of the client (V2.A_2): kind 0 consumes the purchase
// of the consume parameters and tells the listener the result.
package V2;

import app.crypto.registry.ConsumeListener;

import java.util.concurrent.Callable;

public final class A_2 implements Callable<Object> {
    private final d_2 client;
    private final s.e_2 params;
    private final ConsumeListener listener;
    private final int kind;

    public A_2(d_2 client, s.e_2 params, ConsumeListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        i_2 result = client.consume(params.e);
        listener.c(result, params.e);
        return null;
    }
}
