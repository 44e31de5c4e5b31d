/*
 * Single observer shared by three list requests: the kind chosen at construction decides whether a
 * success is an emoji, font or theme list response and which repository map it is stored in. On
 * subscribe the disposable is added to the shared CompositeDisposable; on success the response is
 * stored under the key and its data is passed to the callback; on error the callback receives
 * null, so callers must treat null as failure.
 */
package app.emoji;

import app.functions.OneArgFunction;
import app.response.EmojiListResponse;
import app.response.FontListResponse;
import app.response.ThemeListResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ResultObserver implements SingleObserver {

    // 0: emoji list, 1: font list, otherwise: theme list
    public final int kind;
    public final CompositeDisposable disposables;
    /**
     * Must be an EmojiRepository for kind 0, a FontRepository for kind 1 and a ThemeRepository
     * otherwise, or the cast in onSuccess throws ClassCastException.
     */
    public final Object repository;
    public final String key;
    public final OneArgFunction callback;

    public ResultObserver(CompositeDisposable disposables, Object repository, String key, OneArgFunction callback, int kind) {
        this.kind = kind;
        this.disposables = disposables;
        this.repository = repository;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        int i = this.kind;
        OneArgFunction function = this.callback;
        switch (i) {
            case 0:
                com.google.gson.internal.p_2.i(e, "e");
                // Every kind reports failure the same way, by invoking the callback with null; the
                // error itself is not passed on.
                function.invoke(null);
                break;
            case 1:
                com.google.gson.internal.p_2.i(e, "e");
                function.invoke(null);
                break;
            default:
                com.google.gson.internal.p_2.i(e, "e");
                function.invoke(null);
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        int i = this.kind;
        CompositeDisposable disposable = this.disposables;
        switch (i) {
            case 0:
                com.google.gson.internal.p_2.i(d, "d");
                // Adding the subscription here lets whoever owns the composite dispose it and end
                // the pending request.
                disposable.add(d);
                break;
            case 1:
                com.google.gson.internal.p_2.i(d, "d");
                disposable.add(d);
                break;
            default:
                com.google.gson.internal.p_2.i(d, "d");
                disposable.add(d);
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        String key = this.key;
        Object owner = this.repository;
        OneArgFunction function = this.callback;
        // caches the response in the owning repository, then hands its data to the callback
        switch (this.kind) {
            case 0: {
                EmojiListResponse resp = (EmojiListResponse) t;
                com.google.gson.internal.p_2.i(resp, "t");
                ((EmojiRepository) owner).cache.put(key, resp);
                // The full response is cached, but only its data reaches the callback.
                function.invoke(resp.getData());
                break;
            }
            case 1: {
                FontListResponse resp = (FontListResponse) t;
                com.google.gson.internal.p_2.i(resp, "t");
                ((FontRepository) owner).fontCache.put(key, resp);
                function.invoke(resp.getData());
                break;
            }
            default: {
                ThemeListResponse resp = (ThemeListResponse) t;
                com.google.gson.internal.p_2.i(resp, "t");
                ((ThemeRepository) owner).themeMap.put(key, resp);
                function.invoke(resp.getData());
                break;
            }
        }
    }
}
