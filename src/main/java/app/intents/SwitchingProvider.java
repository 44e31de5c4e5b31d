package app.intents;

import android.content.Context;

import app.config.RemoteConfigManager;
import app.emoji.StickerDeleter;
import app.messages.ScheduledViewModel;
import app.model.StickerModel;
import app.model.ThemeItem;
import app.prefs.Preferences;
import app.store.detail.DetailStickerViewModel;
import app.theme.DetailThemeViewModel;
import billing.BillingManager;
import domain.StickerSource;
import domain.ThemeSource;
import interactor.ScheduledSender;
import notificationprefs.NotificationPrefsViewModel;

import java.util.Arrays;

/**
 * The view models that the screens' injectors build (and one list); kind picks the product and
 * what each provider yields: 6 the renderers of a message's parts (palette, then text, video,
 * file and audio renderers), 7 the notification settings of a conversation (its thread id,
 * context, conversations, navigator, preferences), 8 the scheduled messages (billing, context,
 * navigator, scheduled messages, their sending), 9 a sticker pack's detail (the pack, stickers,
 * billing, remote config, navigator), any other kind a theme's detail (the theme, themes,
 * billing, navigator, preferences). Each get() builds a new instance.
 */
public final class SwitchingProvider implements app.factory.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;
    public final int kind;

    public SwitchingProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
            javax.inject.Provider fourth, javax.inject.Provider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return Arrays.asList(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
            case 7:
                return new NotificationPrefsViewModel((Context) second.get(), (Preferences) fifth.get(),
                        (IntentLauncher) fourth.get(), (Long) first.get());
            case 8:
                return new ScheduledViewModel((BillingManager) first.get(), (Context) second.get(), (IntentLauncher) third.get(),
                        (StickerDeleter) fourth.get(), (ScheduledSender) fifth.get());
            case 9:
                return new DetailStickerViewModel((StickerModel) first.get(), (StickerSource) second.get(),
                        (BillingManager) third.get(), (RemoteConfigManager) fourth.get(), (IntentLauncher) fifth.get());
            default:
                return new DetailThemeViewModel((ThemeItem) first.get(), (ThemeSource) second.get(),
                        (BillingManager) third.get(), (IntentLauncher) fourth.get(), (Preferences) fifth.get());
        }
    }
}
