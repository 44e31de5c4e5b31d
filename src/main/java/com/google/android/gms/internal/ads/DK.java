/*
 * Ends a store-backed stream once its subscription is over. run() picks a branch by kind, detaches
 * the listener from what the stream watched, closes the realm, and releases the watched item from
 * the settings' reference counter. All four fields are set once in the constructor and read only
 * in run(), where kind decides how source and listener are cast.
 */
package com.google.android.gms.internal.ads;

import app.telrodor.RealmFlowableSubscriber;
import app.telrodor.ReferenceCounter;
import app.telrodor.TelroDorFactory;
import app.util3.DynamicHolder;

import io.realm.O_2;
import io.realm.X_2;
import io.realm.a0_2;
import io.realm.e_2;
import io.realm.internal.l_2;

/**
 * The shrunk cleanup of a store stream: when the subscription ends it stops the listener, closes the
 * realm the stream opened and drops the stream's hold on what it watched. Kinds 17 and 19 end a
 * stream of one object (DynamicHolder), kinds 21 and 22 a stream of results (RealmFlowableSubscriber).
 */
public final class DK implements Runnable {
    /**
     * Cast in run() to DynamicHolder for kinds 17 and 19, or to RealmFlowableSubscriber for 21 and
     * 22.
     */
    public final Object source;
    public final Object realm;
    public final Object listener;
    public final int kind;

    public DK(Object source, Object realm, Object listener, int kind, int unused) {
        this.source = source;
        this.realm = realm;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
            case 19: {
                DynamicHolder holder = (DynamicHolder) source;
                e_2 opened = (e_2) realm;
                // Listener removal and close happen only while K() gives false, but the release
                // below runs either way, so the counter always drops.
                if (!opened.K()) {
                    a0_2.removeChangeListener((X_2) holder.tertiary, listener);
                    opened.close();
                }
                ((ReferenceCounter) ((TelroDorFactory) holder.extra).objectRefCounts.get()).release(holder.tertiary);
                return;
            }
            case 21:
            case 22: {
                RealmFlowableSubscriber subscriber = (RealmFlowableSubscriber) source;
                e_2 opened = (e_2) realm;
                if (!opened.K()) {
                    // For kinds 21 and 22 the listener must be an O_2; it is wrapped in l_2 before
                    // it is handed to the collection's j.
                    subscriber.collection.j.l(subscriber.collection, new l_2((O_2) listener));
                    opened.close();
                }
                ((ReferenceCounter) subscriber.settings.objectRefCounts.get()).release(subscriber.collection);
                return;
            }
            default:
                // Any other kind throws instead of silently leaving the watched item held.
                throw new IllegalStateException("Unknown cleanup kind " + kind);
        }
    }
}
