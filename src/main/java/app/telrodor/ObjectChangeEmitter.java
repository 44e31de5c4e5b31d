/*
 * Bridges a Realm object change listener to an RxJava ObservableEmitter. Each callback wraps the
 * object and its changeset in an ObjectChange and pushes it downstream, unless the emitter is
 * already disposed. Whether the object is frozen first is read from the source's factory settings
 * on every call, not cached. Mode 0 handles typed objects and any other mode handles dynamic ones;
 * apart from the cast, both paths do the same.
 */
package app.telrodor;

import app.realmobservable.RealmObservableSubscriber;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.X_2;
import io.realm.a0_2;
import io.realm.b0_2;
import io.realm.k_2;

import j.N_2;

/**
 * Pairs each changed object with its changeset in an ObjectChange. source must be a
 * RealmObservableSubscriber whose settings is a TelroDorFactory.
 */
public final class ObjectChangeEmitter implements b0_2 {
    /**
     * Chooses the typed (0) or dynamic (other) path in a.
     */
    public final int mode;
    public final ObservableOnSubscribe source;
    public final ObservableEmitter emitter;

    public ObjectChangeEmitter(ObservableOnSubscribe source, ObservableEmitter emitter, int mode) {
        this.mode = mode;
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public final void a(X_2 object, N_2 n_2) {
        switch (this.mode) {
            case 0:
                // After disposal the change is dropped silently rather than sent to a finished
                // stream.
                if (!this.emitter.isDisposed()) {
                    RealmObservableSubscriber realmObservableSubscriber = (RealmObservableSubscriber) this.source;
                    // With freezeObjects set, downstream receives a0_2.freeze(object) instead of
                    // the live object; the changeset is passed through as is.
                    this.emitter.onNext(new ObjectChange(((TelroDorFactory) realmObservableSubscriber.settings).freezeObjects ? a0_2.freeze(object) : object, n_2));
                    return;
                }
                return;
            default:
                // The cast runs before the disposal check, so a non-k_2 object throws
                // ClassCastException even when the stream is already disposed.
                k_2 dynamicObject = (k_2) object;
                if (!this.emitter.isDisposed()) {
                    RealmObservableSubscriber realmObservableSubscriber2 = (RealmObservableSubscriber) this.source;
                    Object obj2 = realmObservableSubscriber2.settings;
                    this.emitter.onNext(new ObjectChange(((TelroDorFactory) obj2).freezeObjects ? (k_2) a0_2.freeze(dynamicObject) : dynamicObject, n_2));
                    return;
                }
                return;
        }
    }
}
