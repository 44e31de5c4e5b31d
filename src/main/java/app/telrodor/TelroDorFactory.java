/*
 * Builds RxJava Flowables over Realm results and single objects. Values from a frozen realm are
 * emitted once as they are. For a live realm, subscribing and unsubscribing both run on a
 * scheduler for the calling thread's Looper, so from must be called on a thread with a Looper or
 * it throws IllegalStateException. Under backpressure only the latest pending value is kept.
 * freezeObjects is always true, so the emitters always pass the frozen forms downstream.
 */
package app.telrodor;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util3.DynamicHolder;

import io.realm.F_2;
import io.realm.X_2;
import io.realm.e_2;
import io.realm.i0_2;

public final class TelroDorFactory implements TelroDorConfig {
    public static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;
    public final PerThreadState collectionRefCounts;
    public final boolean freezeObjects;
    /**
     * Per-thread counters, mode 0, in which RealmFlowableSubscriber retains the results it listens
     * to.
     */
    public final PerThreadState objectRefCounts = new PerThreadState(0, this);

    public TelroDorFactory() {
        // Created but never stored.
        new PerThreadState(1, this);
        collectionRefCounts = new PerThreadState(2, this);
        freezeObjects = true;
    }

    public static Scheduler looperScheduler() {
        // The scheduler is tied to the thread that calls from, not to the realm passed in.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            return AndroidSchedulers.from(myLooper);
        }
        throw new IllegalStateException("No looper found");
    }

    /**
     * Frozen results never change, so they are emitted once. Live ones are watched on the realm's
     * looper thread, through a realm of their own that the subscription closes.
     */
    @Override
    public final Flowable from(e_2 realm, i0_2 results) {
        if (realm.isFrozen()) {
            return Flowable.just(results);
        }
        Scheduler scheduler = looperScheduler();
        // realm.f is passed on as the configuration the subscriber opens its listener realm from.
        // Mode 3 behaves like any other non-zero mode there.
        RealmFlowableSubscriber subscriber = new RealmFlowableSubscriber(this, results, realm.f, realm instanceof F_2 ? 0 : 3);
        // unsubscribeOn matches subscribeOn, so the disposal action runs on the same looper thread
        // that registered the listener and retained the results.
        return Flowable.create(subscriber, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    /** The same for one object, watched through DynamicHolder's stream kinds (16 typed, 17 dynamic). */
    @Override
    public final Flowable from(e_2 realm, X_2 object) {
        if (realm.isFrozen()) {
            return Flowable.just(object);
        }
        Scheduler scheduler = looperScheduler();
        DynamicHolder subscriber = new DynamicHolder(this, realm, realm.f, object, realm instanceof F_2 ? 16 : 17);
        return Flowable.create(subscriber, backpressureStrategy).subscribeOn(scheduler).unsubscribeOn(scheduler);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance is equal to every other, matching the constant hash below; no field takes
        // part.
        return obj instanceof TelroDorFactory;
    }

    @Override
    public final int hashCode() {
        return 37;
    }
}
