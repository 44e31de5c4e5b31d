package app.emoji;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import app.network.api.DownloadClient;
import app.prefs.Preferences;
import app.repository.MessageRepositoryImpl;
import billing.PurchaseManager;
import network.RetrofitClient;
import sticker.RecentStickerManager;

/**
 * One class serves two bindings. Kind 0 is the message repository (the open conversation, the
 * context, the message ids, the number matcher, the preferences, the sync repository; it keeps the
 * context and the ids); any other kind the sticker repository (context, preferences, palette, store
 * clients, recent stickers). Each get() builds a new instance.
 */
public final class DataSourceFactory implements app.factory.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;
    public final javax.inject.Provider sixth;
    public final int kind;

    public DataSourceFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
            javax.inject.Provider fourth, javax.inject.Provider fifth, javax.inject.Provider sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new MessageRepositoryImpl((Context) second.get(), (PurchaseManager) third.get());
        }
        return new StickerRepository((Context) first.get(), (Preferences) second.get(), (AvatarColorPalette) third.get(),
                (RetrofitClient) fourth.get(), (DownloadClient) fifth.get(), (RecentStickerManager) sixth.get());
    }
}
