/*
 * Creates a new ConversationManager on each get() from seven untyped providers. Each value is cast
 * to the manager's parameter type in constructor order.
 */
package app.avatar;

import android.content.Context;

import app.emoji.ConversationUseCase;
import app.prefs.Preferences;
import app.repository.MessageRepositoryImpl;
import app.util3.PhoneNumberMatcher;
import billing.BlockingState;

/**
 * The app component's binding of the notifications (kind 0; the only kind): context, palette,
 * conversations, preferences, messages, permissions and number matcher, in that order. Each get()
 * builds a new instance.
 */
public final class ConversationManagerFactory implements app.factory.Factory {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider colorsProvider;
    public final javax.inject.Provider conversationRepoProvider;
    public final javax.inject.Provider prefsProvider;
    public final javax.inject.Provider messageRepoProvider;
    public final javax.inject.Provider permissionsProvider;
    public final javax.inject.Provider phoneNumberUtilsProvider;
    public final int kind;

    public ConversationManagerFactory(javax.inject.Provider contextProvider, javax.inject.Provider colorsProvider,
            javax.inject.Provider conversationRepoProvider, javax.inject.Provider prefsProvider,
            javax.inject.Provider messageRepoProvider, javax.inject.Provider permissionsProvider,
            javax.inject.Provider phoneNumberUtilsProvider, int kind) {
        this.contextProvider = contextProvider;
        this.colorsProvider = colorsProvider;
        this.conversationRepoProvider = conversationRepoProvider;
        this.prefsProvider = prefsProvider;
        this.messageRepoProvider = messageRepoProvider;
        this.permissionsProvider = permissionsProvider;
        this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
        this.kind = kind;
    }

    /**
     * Every provider is called once per get(), and a value of the wrong type makes its cast throw
     * ClassCastException. The conversations provider must yield a ConversationUseCase, which is
     * passed as the manager's ConversationRepository. Because the manager creates the shared
     * channel in its init, each call also requests that channel again from API 26. Nothing is
     * cached, so a caller that wants one manager must keep the instance.
     */
    @Override
    public Object get() {
        return new ConversationManager((Context) contextProvider.get(), (AvatarColorPalette) colorsProvider.get(),
                (ConversationUseCase) conversationRepoProvider.get(), (Preferences) prefsProvider.get(),
                (MessageRepositoryImpl) messageRepoProvider.get(), (BlockingState) permissionsProvider.get(),
                (PhoneNumberMatcher) phoneNumberUtilsProvider.get());
    }
}
