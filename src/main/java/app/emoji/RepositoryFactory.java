/*
 * A switching provider. The four providers are fixed at construction, and on every get() kind
 * decides which constructor they feed and which argument each one's value is cast to. Nothing is
 * cached, so each call builds a new product and calls get() again on every provider it uses.
 */
package app.emoji;

import android.content.Context;

import app.avatar.ConversationManager;
import app.conversation.LocationService;
import app.prefs.Preferences;
import app.repository.MessageRepositoryImpl;
import com.squareup.moshi.Moshi;
import interactor.DeleteMessagesUseCase;
import interactor.SendMessage;
import network.RetrofitClient;
import recent.RecentEmojiManager;

/**
 * One class serves four bindings; kind picks the product and what each provider yields: 0 the
 * backup repository (context, Moshi, preferences, sync repository), 1 the emoji repository
 * (context, preferences, store client, recent emojis), 2 the deletion of messages (conversations,
 * messages, notifications, badge), any other kind the sending of a message (context,
 * conversations, messages, badge). Each get() builds a new instance.
 */
public final class RepositoryFactory implements app.factory.Factory {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final int kind;

    public RepositoryFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third,
            javax.inject.Provider fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A provider whose value has the wrong type throws ClassCastException here, at get() time,
        // not at construction.
        switch (kind) {
            case 0:
                return new BackupController((Context) first.get(), (Moshi) second.get(), (ContactRepository) fourth.get());
            case 1:
                return new EmojiRepository((Context) first.get(), (Preferences) second.get(), (RetrofitClient) third.get(),
                        (RecentEmojiManager) fourth.get());
            case 2:
                // Kind 2 and the default both use all four providers, but in different positions:
                // the conversation use case comes from first here and from second in the default.
                return new DeleteMessagesUseCase((ConversationUseCase) first.get(), (MessageRepositoryImpl) second.get(),
                        (ConversationManager) third.get(), (LocationService) fourth.get());
            // Every kind other than 0, 1 or 2 lands here, negative ones included.
            default:
                return new SendMessage((Context) first.get(), (ConversationUseCase) second.get(),
                        (MessageRepositoryImpl) third.get(), (LocationService) fourth.get());
        }
    }
}
