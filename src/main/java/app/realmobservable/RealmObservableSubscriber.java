/*
 * On subscribe it opens a realm from configuration, counts the object as held in the factory's
 * objectRefCounts, adds a change listener and emits the object once. Disposing undoes the
 * listener, the realm and the count.
 */
package app.realmobservable;

import app.telrodor.ObjectChange;
import app.telrodor.ObjectChangeEmitter;
import app.telrodor.ReferenceCounter;
import app.telrodor.TelroDorFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.realm.F_2;
import io.realm.Q_2;
import io.realm.X_2;
import io.realm.a0_2;

/**
 * Streams an object with what changed in it: the object first, then an ObjectChange after each
 * commit that changes it, through a realm of its own that disposing closes.
 */
public final class RealmObservableSubscriber implements ObservableOnSubscribe {
    public final Object settings;
    public final X_2 object;
    public final Q_2 configuration;

    public RealmObservableSubscriber(TelroDorFactory settings, X_2 object, Q_2 configuration) {
        this.settings = settings;
        this.object = object;
        this.configuration = configuration;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // An object that is no longer valid gets no emission, no error and no completion.
        if (!a0_2.isValid(object)) {
            return;
        }
        TelroDorFactory factory = (TelroDorFactory) settings;
        F_2 realm = F_2.X(configuration);
        ((ReferenceCounter) factory.objectRefCounts.get()).retain(object);
        ObjectChangeEmitter listener = new ObjectChangeEmitter(this, emitter, 0);
        a0_2.addChangeListener(object, listener);
        // The disposable is set before the first onNext, so cleanup is in place even if the
        // subscriber disposes while receiving it.
        emitter.setDisposable(Disposables.fromRunnable(() -> {
            // Listener removal and close run only when realm.K() is false. The release below runs
            // either way, so each retain is matched.
            if (!realm.K()) {
                a0_2.removeChangeListener(object, listener);
                realm.close();
            }
            ((ReferenceCounter) factory.objectRefCounts.get()).release(object);
        }));
        // The first emission carries a null change set; with freezeObjects on it carries
        // a0_2.freeze(object) instead of the object.
        emitter.onNext(new ObjectChange(factory.freezeObjects ? a0_2.freeze(object) : object, null));
    }
}
