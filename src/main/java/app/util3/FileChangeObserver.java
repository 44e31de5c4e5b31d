/*
 * Watches a path through Android's FileObserver and republishes each reported path on a serialized
 * BehaviorSubject seeded with the constructor's path, so every subscriber first gets the latest
 * path. The shared observable runs a DispatchConsumer wrapping a DispatchingAction when it first
 * connects, and a kind 0 TypedAction that stops watching when the last subscriber leaves.
 */
package app.util3;

import android.os.FileObserver;

import androidx.lifecycle.O_2;

import com.google.gson.internal.p_2;

import app.callbacks.DispatchingAction;
import app.intents.DispatchConsumer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class FileChangeObserver extends FileObserver {

    public static final int NO_EVENT = 0;

    public final Subject subject;

    public final Observable observable;

    public FileChangeObserver(String paths) {
        super(paths, 770);
        Subject subject = BehaviorSubject.createDefault(paths).toSerialized();
        p_2.h(subject, "toSerialized(...)");
        this.subject = subject;
        DispatchingAction dispatchingAction = new DispatchingAction(10, this);
        // Both hooks sit upstream of share(), so they run once per connection: on the first
        // subscribe, and when the reference count drops to zero.
        Observable observable = this.subject.doOnSubscribe(new DispatchConsumer(21, dispatchingAction)).doOnDispose(new TypedAction(0, this)).share();
        p_2.h(observable, "share(...)");
        this.observable = observable;
        p_2.S(true, new O_2(8, paths));
    }

    @Override
    public final void onEvent(int event, String path) {
        // The event type is ignored, and null paths are dropped because RxJava subjects reject
        // null items.
        if (path != null) {
            subject.onNext(path);
        }
    }

}
