// Stand-in: the view-event library's observable of a view's long clicks under the name that the
// merged lambdas use; it hands on to RxBinding's RxView.longClicks.
package rxview;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

public final class ViewLongClickObservable extends Observable<Object> {
    private final View view;
    private final Callable<Boolean> handled;

    /** kind is the shrinker's case number, which changes nothing here. */
    public ViewLongClickObservable(int kind, View view, Callable<Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxView.longClicks(view, handled).subscribe(observer);
    }
}
