/*
 * Builds one gallery view model from seven injected providers on each call, so two get() calls
 * give two view models that share nothing. The providers are held untyped, and their values are
 * cast to the view model's parameter types only when get() runs.
 */
package app.avatar;

import android.content.Context;

import app.gallery.GalleryViewModel;
import app.intents.IntentLauncher;
import app.repository.MessageRepositoryImpl;
import billing.BlockingState;
import interactor.DeletePart;
import repository.ConversationRepository;

/**
 * Builds the gallery's view model (kind 1) from its providers, in order: conversations, the part
 * it opens on, context, messages, navigator, the deletion of a part, permissions. Each get()
 * builds a new instance.
 */
public final class AvatarProvider implements app.factory.Factory {
    /**
     * The fields follow the view model's parameter order, and get() reads them in that same order.
     */
    public final javax.inject.Provider conversationRepo;
    public final javax.inject.Provider partId;
    public final javax.inject.Provider context;
    public final javax.inject.Provider messageRepo;
    public final javax.inject.Provider navigator;
    public final javax.inject.Provider deletePart;
    public final javax.inject.Provider permissions;
    public final int kind;

    public AvatarProvider(javax.inject.Provider conversationRepo, javax.inject.Provider partId, javax.inject.Provider context,
            javax.inject.Provider messageRepo, javax.inject.Provider navigator, javax.inject.Provider deletePart,
            javax.inject.Provider permissions, int kind) {
        this.conversationRepo = conversationRepo;
        this.partId = partId;
        this.context = context;
        this.messageRepo = messageRepo;
        this.navigator = navigator;
        this.deletePart = deletePart;
        this.permissions = permissions;
        this.kind = kind;
    }

    /**
     * Calls every provider once, in constructor order. A provider that yields a value of another
     * type makes its cast throw ClassCastException before any view model is built, and partId must
     * yield a boxed Long.
     */
    @Override
    public Object get() {
        return new GalleryViewModel((ConversationRepository) conversationRepo.get(), (Long) partId.get(),
                (Context) context.get(), (MessageRepositoryImpl) messageRepo.get(), (IntentLauncher) navigator.get(),
                (DeletePart) deletePart.get(), (BlockingState) permissions.get());
    }
}
