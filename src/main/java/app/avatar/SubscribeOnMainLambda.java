/*
 * A two-argument coroutine body that subscribes to a billing manager's purchases stream and
 * handles each mapped result on the Android main thread. It does not wait for purchases:
 * invokeSuspend sets up the subscription and returns Unit at once, and the subscription outlives
 * the coroutine.
 */
package app.avatar;

import android.app.Activity;

import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.dispatch.TaskFunction;
import app.functions.TwoArgFunction;
import app.intents.DispatchConsumer;
import app.intents.DispatchFunction;
import kotlin.Unit;
import app.util.SharedUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SubscribeOnMainLambda extends SuspendLambda implements TwoArgFunction {
    public final BillingManagerImpl themeStore;
    public final String key;
    public final Activity activity;

    public SubscribeOnMainLambda(BillingManagerImpl themeStore, String key, Activity activity, Continuation completion) {
        super(2, completion);
        this.themeStore = themeStore;
        this.key = key;
        this.activity = activity;
    }

    /**
     * Ignores value and copies the store, key and activity into a fresh instance bound to the
     * given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String key = this.key;
        Activity activity = this.activity;
        return new SubscribeOnMainLambda(themeStore, key, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedUtils.throwIfFailure($result);
        BillingManagerImpl themeStore = this.themeStore;
        Observable purchases = themeStore.purchases;
        SettingsPresenter presenter = new SettingsPresenter(key, 0);
        // Each purchase emission is mapped with a presenter built from the key and then delivered
        // on the main thread. There the success consumer runs a task on the store and activity,
        // and errors go to SettingsState.
        Observable observable3 = purchases.map(new DispatchFunction(8, presenter)).observeOn(AndroidSchedulers.mainThread());
        TaskFunction taskFunction = new TaskFunction(2, themeStore, activity);
        DispatchConsumer consumer = new DispatchConsumer(8, taskFunction);
        SettingsState errorState = SettingsState.INSTANCE;
        observable3.subscribe(consumer, new DispatchConsumer(9, errorState));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Runs the body directly with Unit, so the whole setup happens synchronously inside
        // invoke.
        SubscribeOnMainLambda lambda = (SubscribeOnMainLambda) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
