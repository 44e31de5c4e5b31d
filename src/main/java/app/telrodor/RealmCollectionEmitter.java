/*
 * Acts as a Realm change listener that forwards each changed value to a FlowableEmitter. When the
 * factory settings ask for it, the value is frozen first, and it is dropped once downstream has
 * cancelled. Modes 0 and 1 take a single object, typed and dynamic respectively, and read the
 * factory from DynamicHolder.extra. Modes 2 and above take a results collection and go through
 * emitObject, which reads the factory from RealmFlowableSubscriber.settings.
 * RealmFlowableSubscriber creates its emitters with modes 2 and 3.
 */
package app.telrodor;

import app.util3.DynamicHolder;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.O_2;
import io.realm.X_2;
import io.realm.a0_2;
import io.realm.i0_2;
import io.realm.k_2;

/**
 * Forwards Realm listener values to a FlowableEmitter. Modes 0 and 1 need a DynamicHolder source
 * whose extra is a TelroDorFactory. Other modes need a RealmFlowableSubscriber source.
 */
public final class RealmCollectionEmitter implements O_2 {
    /**
     * Fixed at construction; it must match the source's type, or the casts in a and emitObject
     * fail.
     */
    public final int mode;
    public final FlowableOnSubscribe source;
    public final FlowableEmitter emitter;

    public RealmCollectionEmitter(FlowableOnSubscribe source, FlowableEmitter emitter, int mode) {
        this.mode = mode;
        this.source = source;
        this.emitter = emitter;
    }

    /**
     * Both switch branches do the same: if freezeObjects is set, results.l() is emitted in place
     * of results. Nothing is emitted after cancellation.
     */
    public final void emitObject(i0_2 results) {
        switch (this.mode) {
            case 2:
                {
                    if (!this.emitter.isCancelled()) {
                        RealmFlowableSubscriber realmFlowableSubscriber = (RealmFlowableSubscriber) this.source;
                        this.emitter.onNext(realmFlowableSubscriber.settings.freezeObjects ? results.l() : results);
                    }
                    break;
                }
            default:
                {
                    if (!this.emitter.isCancelled()) {
                        RealmFlowableSubscriber realmFlowableSubscriber = (RealmFlowableSubscriber) this.source;
                        FlowableEmitter flowableEmitter = this.emitter;
                        TelroDorFactory telroDorFactory = realmFlowableSubscriber.settings;
                        flowableEmitter.onNext(telroDorFactory.freezeObjects ? results.l() : results);
                    }
                    break;
                }
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.mode) {
            case 0:
                X_2 x_2 = (X_2) obj;
                // The cancellation check means a late Realm notification after unsubscribe causes
                // no onNext.
                if (!this.emitter.isCancelled()) {
                    DynamicHolder dynamicHolder = (DynamicHolder) this.source;
                    Object obj2 = dynamicHolder.extra;
                    this.emitter.onNext(((TelroDorFactory) obj2).freezeObjects ? a0_2.freeze(x_2) : x_2);
                    return;
                }
                return;
            case 1:
                // The dynamic path differs from mode 0 only in casting to k_2 before and after
                // freezing.
                k_2 dynamicObject = (k_2) obj;
                if (!this.emitter.isCancelled()) {
                    DynamicHolder dynamicHolder2 = (DynamicHolder) this.source;
                    Object obj3 = dynamicHolder2.extra;
                    this.emitter.onNext(((TelroDorFactory) obj3).freezeObjects ? (k_2) a0_2.freeze(dynamicObject) : dynamicObject);
                    return;
                }
                return;
            case 2:
                // Collection modes carry no per-mode logic here; emitObject handles modes 2 and 3
                // alike.
                emitObject((i0_2) obj);
                return;
            default:
                emitObject((i0_2) obj);
                return;
        }
    }
}
