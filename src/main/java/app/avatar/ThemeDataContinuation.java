/*
 * Continuation for BillingManagerImpl.loadProducts; the public fields hold its saved result, label
 * and state.
 */
package app.avatar;

import app.coroutines.ContinuationImpl;
import app.context.Continuation;
import app.functions.OneArgFunction;

public final class ThemeDataContinuation extends ContinuationImpl {
    public final BillingManagerImpl themeStore;
    public Object result;
    public int label;
    public OneArgFunction savedStateMachine;
    public Object savedState;

    public ThemeDataContinuation(BillingManagerImpl themeStore, Continuation continuation) {
        super(continuation);
        this.themeStore = themeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the other bits, then re-enters loadProducts with a
        // null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return themeStore.loadProducts(null, this);
    }
}
