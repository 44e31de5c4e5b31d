/*
 * Holds screen state as a reducer stream. dispatch pushes a reducer onto actionSubject, and the
 * constructor's scan applies each reducer, on the main thread, to the previous state. The result
 * is published on stateSubject. Views bind with bindView and receive the latest state and every
 * later one until their lifecycle ends.
 */
package app.list;

import androidx.lifecycle.ViewModel;

import app.functions.OneArgFunction;
import app.intents.DispatchConsumer;

import com.google.gson.internal.p_2;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public abstract class StateStore extends ViewModel {
    public final PublishSubject actionSubject;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BehaviorSubject stateSubject;

    public StateStore(Object initialState) {
        BehaviorSubject createDefault = BehaviorSubject.createDefault(initialState);
        p_2.h(createDefault, "createDefault(...)");
        this.stateSubject = createDefault;
        PublishSubject create = PublishSubject.create();
        p_2.h(create, "create(...)");
        this.actionSubject = create;
        // scan starts from initialState and emits it first, then one state per reducer. Its
        // subscription lives in disposables, so disposing them stops all further state updates.
        Disposable subscribe = this.actionSubject.observeOn(AndroidSchedulers.mainThread()).scan(initialState, new BiFunctionWrapper(ReducerInvoker.applyInstance, 0)).subscribe(new DispatchConsumer(2, new ActionDispatcher(0, this.stateSubject)));
        p_2.h(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(this.disposables, subscribe);
    }

    public final void bindView(ValueListener valueListener) {
        p_2.i(valueListener, "view");
        Observable observeOn = this.stateSubject.observeOn(AndroidSchedulers.mainThread());
        p_2.h(observeOn, "observeOn(...)");
        // AutoDispose ends this subscription with the view's lifecycle. Because stateSubject is a
        // BehaviorSubject, it first replays the current state.
        Object proxy = observeOn.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(valueListener)));
        p_2.e(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new DispatchConsumer(3, new ActionDispatcher(1, valueListener)));
    }

    public final void dispatch(OneArgFunction oneArgFunction) {
        p_2.i(oneArgFunction, "reducer");
        // actionSubject keeps no backlog, so reducers dispatched after disposables is disposed
        // never reach the state.
        this.actionSubject.onNext(oneArgFunction);
    }
}
