/*
 * A factory whose get() ignores kind and owner and builds a new CompositeDisposable on every call,
 * so any sharing of one instance depends on the caller keeping the first.
 */
package app.owner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A binding of a screen's module (ViewModelOwner): kind 1, the disposables the screen and its
 * swipe callback share (the injector keeps one per screen).
 */
public final class OwnerProvider implements app.factory.Factory {
    public final int kind;
    public final Object owner;

    public OwnerProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new CompositeDisposable();
    }
}
