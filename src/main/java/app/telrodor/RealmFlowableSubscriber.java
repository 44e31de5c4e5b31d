/*
 * Starts a Flowable over a live Realm results collection. On subscribe it opens a second realm
 * from the stored configuration and retains the results in the current thread's counter. It then
 * attaches a RealmCollectionEmitter as the results listener and emits the results once straight
 * away. The disposable set on the emitter is a DK built from this subscriber, the opened realm and
 * the listener. Mode 0 opens the realm with F_2.X and uses listener mode 2; any other mode uses
 * h_2.O and listener mode 3. TelroDorFactory passes mode 0 for F_2 realms and 3 otherwise.
 */
package app.telrodor;

import app.oblator.OblaTorGuard;

import com.google.android.gms.internal.ads.DK;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.realm.F_2;
import io.realm.Q_2;
import io.realm.i0_2;
import io.realm.internal.OsResults;
import io.realm.internal.l_2;

public final class RealmFlowableSubscriber implements FlowableOnSubscribe {
    /**
     * Selects which realm type is opened and which listener mode is used; 0 versus anything else.
     */
    public final int mode;
    public final TelroDorFactory settings;
    public final i0_2 collection;
    public final Q_2 configuration;

    public RealmFlowableSubscriber(TelroDorFactory telroDorFactory, i0_2 results, Q_2 realmConfiguration, int mode) {
        this.mode = mode;
        this.settings = telroDorFactory;
        this.collection = results;
        this.configuration = realmConfiguration;
    }

    // Registers a change listener on the results, removes it on disposal and emits the current results.
    @Override // io.reactivex.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter emitter) {
        io.realm.e_2 realm;
        switch (this.mode) {
            case 0:
                // If collection.j.j() is false, subscribe returns without emitting, completing or
                // setting a disposable, so the Flowable stays silent.
                if (this.collection.j.j()) {
                    // Opened before the listener is registered and passed into the disposal
                    // action, which is built from it.
                    F_2 listenerRealm = F_2.X(this.configuration);
                    ((ReferenceCounter) this.settings.objectRefCounts.get()).retain(this.collection);
                    RealmCollectionEmitter realmCollectionEmitter = new RealmCollectionEmitter(this, emitter, 2);
                    realm = this.collection.b;
                    realm.f();
                    ((OblaTorGuard) realm.m.capabilities).a("Listeners cannot be used on current thread.");
                    OsResults osResults = this.collection.j;
                    osResults.a(this.collection, new l_2(realmCollectionEmitter));
                    // The disposable is set before the first onNext, so a subscriber that disposes
                    // while handling that value still triggers the disposal action.
                    emitter.setDisposable(Disposables.fromRunnable(new DK(this, listenerRealm, realmCollectionEmitter, 21, 0)));
                    // The initial value, sent right after registration, so subscribers do not wait
                    // for the first change.
                    emitter.onNext(this.settings.freezeObjects ? this.collection.l() : this.collection);
                    return;
                }
                return;
            default:
                if (this.collection.j.j()) {
                    io.realm.h_2 listenerRealm2 = io.realm.h_2.O(this.configuration);
                    ((ReferenceCounter) this.settings.objectRefCounts.get()).retain(this.collection);
                    RealmCollectionEmitter realmCollectionEmitter2 = new RealmCollectionEmitter(this, emitter, 3);
                    realm = this.collection.b;
                    realm.f();
                    ((OblaTorGuard) realm.m.capabilities).a("Listeners cannot be used on current thread.");
                    OsResults osResults2 = this.collection.j;
                    osResults2.a(this.collection, new l_2(realmCollectionEmitter2));
                    emitter.setDisposable(Disposables.fromRunnable(new DK(this, listenerRealm2, realmCollectionEmitter2, 22, 0)));
                    emitter.onNext(this.settings.freezeObjects ? this.collection.l() : this.collection);
                    return;
                }
                return;
        }
    }
}
