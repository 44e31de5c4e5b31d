/*
 * Receives one lookup result from an RxJava Single on behalf of a StickerRepository. The
 * subscription joins the caller's CompositeDisposable. A success is stored in one of the
 * repository's two maps under key and its data passed to callback, while an error passes null to
 * callback instead. The type fixed at construction picks the response kind: 0 for sticker lists,
 * any other value for suggestion lists.
 */
package app.emoji;

import app.functions.OneArgFunction;
import app.response.StickerListResponse;
import app.response.SuggestListResponse;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Simple Callback Class for Single Cache Values
 */
public final class CacheObserver implements SingleObserver {

    public final int type;
    public final CompositeDisposable disposables;
    public final StickerRepository owner;
    public final String key;
    public final OneArgFunction callback;

    public CacheObserver(CompositeDisposable disposables, StickerRepository owner, String key, OneArgFunction callback, int type) {
        this.type = type;
        this.disposables = disposables;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the subscription to the shared container lets the caller cancel this lookup
        // together with its others.
        disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 0: {
                StickerListResponse sticker = (StickerListResponse) data;

                com.google.gson.internal.p_2.i(sticker, "t");

                owner.stickerMap.put(key, sticker);
                callback.invoke(sticker.getData());
                return;
            }
            default: {
                SuggestListResponse suggest = (SuggestListResponse) data;

                com.google.gson.internal.p_2.i(suggest, "t");

                owner.packMap.put(key, suggest);
                callback.invoke(suggest.getData());
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        com.google.gson.internal.p_2.i(throwable, "e");

        // Callers receive null rather than the exception, so null is their only failure signal.
        callback.invoke(null);
    }
}
