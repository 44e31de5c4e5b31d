/*
 * RxJava Action that, when run, removes the given ContactsObserver from the context's content
 * resolver; ContactsObserver runs it from doOnDispose after its shared change stream loses its
 * last subscriber.
 */
package app.contacts;

import android.content.Context;

import com.google.gson.internal.p_2;

import io.reactivex.functions.Action;

public final class UnregisterAction implements Action {
    public final Context context;
    public final app.contacts.ContactsObserver observer;

    public UnregisterAction(Context context, app.contacts.ContactsObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    @Override
    public final void run() {
        Context context = this.context;
        p_2.i(context, "$context");
        app.contacts.ContactsObserver observer = this.observer;
        p_2.i(observer, "this$0");
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
