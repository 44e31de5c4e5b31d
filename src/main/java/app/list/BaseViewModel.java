/*
 * Adds to the state store a binding for views that observe values. Each state from the store's
 * subject is rendered through ActionDispatcher.
 */
package app.list;

import app.intents.DispatchConsumer;

import com.google.gson.internal.p_2;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The state store of the screens whose view is a ValueObserver: such a view is bound the way
 * StateStore binds a ValueListener, rendering every state on the main thread until its lifecycle
 * ends.
 */
public abstract class BaseViewModel extends StateStore {
    public BaseViewModel(Object initialState) {
        super(initialState);
    }

    public final void bindView(ValueObserver view) {
        p_2.i(view, "view");
        // observeOn moves delivery to the main thread, so rendering touches the views on the UI
        // thread.
        Observable observeOn = this.stateSubject.observeOn(AndroidSchedulers.mainThread());
        // The scope comes from the view's own lifecycle, so the subscription is disposed without
        // an explicit call.
        Object proxy = observeOn.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)));
        ((ObservableSubscribeProxy) proxy).subscribe(new DispatchConsumer(3, new ActionDispatcher(3, view)));
    }
}
