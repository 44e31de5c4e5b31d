/*
 * Continuation for the static BillingManagerImpl.restorePurchases, keeping the store, saved data,
 * result and label between resumptions.
 */
package app.avatar;

import app.context.Continuation;
import app.coroutines.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
  public final BillingManagerImpl themeStore;
  public BillingManagerImpl savedStore;
  public Object savedData;
  public Object result;
  public int label;

  public ThemeLoadContinuation(BillingManagerImpl themeStore, Continuation continuation) {
    super(continuation);
    this.themeStore = themeStore;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // 0x80000000 is the same top bit as Integer.MIN_VALUE, set before the call resumes through
    // restorePurchases.
    this.label |= 0x80000000;
    return BillingManagerImpl.restorePurchases(this.themeStore, this);
  }
}
