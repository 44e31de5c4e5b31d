/*
 * Lets one class serve several bindings: the five providers are fixed at construction, and on
 * every get() kind decides which constructor receives their results. Each branch casts those
 * results to the parameter types it needs, so a provider wired into the wrong slot fails with
 * ClassCastException when get() runs, not at construction. Providers are called in the order the
 * constructor call lists them.
 */
package app.intents;

import android.content.Context;

import app.avatar.AvatarColorPalette;
import app.emoji.ConversationUseCase;
import app.emoji.FontRepository;
import app.emoji.ThemeRepository;
import app.manager.NotificationManager;
import app.mapper.MessageMapper;
import app.network.api.DownloadClient;
import app.prefs.Preferences;
import billing.BillingManager;
import billing.BlockingState;
import blocking.AccountManager;
import managers.AnalyticsManager;
import network.RetrofitClient;
import strategy.BlockStrategy;

import java.util.Arrays;

/**
 * One class serves several bindings; kind picks the product and what each provider yields:
 * 0 the navigator (context, analytics, billing, notifications, permissions), 1 the blocking of
 * numbers (preferences and four ways of blocking), 2 the phone's messages as the store's (context,
 * parts, ids, permissions, preferences), 3 the conversations (context, filter, the phone's threads
 * and recipients, number matcher), 4 the font repository and 5 the theme repository (context,
 * preferences, palette, store clients), any other kind the renderers of a message's parts, in the
 * order given (palette, then text, video, file and audio renderers). Each get() builds a new instance.
 */
public final class IntentProviderFactory implements app.factory.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;
    /**
     * Fixed for the object's life, so one instance always builds the same product.
     */
    public final int kind;

    public IntentProviderFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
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
            case 0:
                return new IntentLauncher((Context) first.get(), (AnalyticsManager) second.get(), (BillingManager) third.get(),
                        (NotificationManager) fourth.get(), (BlockingState) fifth.get());
            case 1:
                // The four BlockStrategy slots are positional, so swapping two providers quietly
                // changes which strategy AccountManager sees in each place, with no error.
                return new AccountManager((Preferences) first.get(), (BlockStrategy) second.get(), (BlockStrategy) third.get(),
                        (BlockStrategy) fourth.get(), (BlockStrategy) fifth.get());
            case 2:
                return new MessageMapper((Context) first.get());
            case 3:
                return new ConversationUseCase((Context) first.get());
            case 4:
                return new FontRepository((Context) first.get(), (Preferences) second.get(), (AvatarColorPalette) third.get(),
                        (RetrofitClient) fourth.get(), (DownloadClient) fifth.get());
            case 5:
                // Kinds 4 and 5 pass the same five values in the same order and differ only in the
                // class they build.
                return new ThemeRepository((Context) first.get(), (Preferences) second.get(), (AvatarColorPalette) third.get(),
                        (RetrofitClient) fourth.get(), (DownloadClient) fifth.get());
            // Every kind outside 0 to 5, such as 6 or -1, ends up here.
            default:
                // Arrays.asList gives a fixed-size list in provider order: set works, add and
                // remove throw UnsupportedOperationException, and null results stay as null
                // elements.
                return Arrays.asList(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
        }
    }
}
