/*
 * get() reads the context again on every call and builds a new object from it, caching nothing.
 * Kind 0 makes a RecentStickerManager, and any other kind calls provideRetrofitClient on a new
 * StoreModule.
 */
package app.widget;

import android.content.Context;

import network.StoreModule;
import sticker.RecentStickerManager;

/**
 * The app component's bindings made from the context alone: kind 0 the recent stickers, any
 * other kind the store's list client (from the store's network module).
 */
public final class ContextProviderFactory implements app.factory.Factory {
    public final javax.inject.Provider contextProvider;
    public final int kind;

    public ContextProviderFactory(javax.inject.Provider contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        // Only 0 is tested, so a negative or unknown kind also gets the client.
        if (kind == 0) {
            return new RecentStickerManager(context);
        }
        return new StoreModule(context).provideRetrofitClient();
    }
}
