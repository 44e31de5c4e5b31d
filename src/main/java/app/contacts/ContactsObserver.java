/*
 * Turns content-change callbacks into an RxJava stream of Unit signals. A BehaviorSubject seeded
 * with Unit feeds changes, and share() means one upstream subscription serves everyone. The first
 * subscriber triggers the doOnSubscribe consumer and receives the seeded value at once. Later
 * subscribers who join while it is live see only later changes. When the last subscriber disposes,
 * UnregisterAction runs.
 */
package app.contacts;

import app.intents.DispatchConsumer;
import app.dispatch.TaskFunction;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.google.gson.internal.p_2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

public final class ContactsObserver extends ContentObserver {
    public static final int DEFAULT_VALUE = 0;
    public final BehaviorSubject changeSubject;
    public final Observable changes;

    public ContactsObserver(Context context) {
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        super(new Handler());
        p_2.i(context, "context");

        BehaviorSubject subject = BehaviorSubject.createDefault(Unit.INSTANCE);
        p_2.h(subject, "createDefault(...)");
        this.changeSubject = subject;

        Observable observable = this.changeSubject.doOnSubscribe(new DispatchConsumer(14, new TaskFunction(4, context, this))).doOnDispose(new app.contacts.UnregisterAction(context, this)).share();
        p_2.h(observable, "share(...)");
        this.changes = observable;

    }

    @Override
    public final void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // Both overloads emit the same Unit, and selfChange and uri are ignored, so subscribers
        // learn only that something changed.
        Unit unit = Unit.INSTANCE;
        this.changeSubject.onNext(unit);
    }
}
