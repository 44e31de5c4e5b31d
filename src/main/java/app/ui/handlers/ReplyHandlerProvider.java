/*
 * Builds a ReplyViewModel from injector providers. get() resolves the sending provider first,
 * because the view model's context is taken from that same SendMessage. It then resolves the
 * thread id, conversations and messages, and passes the sender itself last.
 */
package app.ui.handlers;

import app.emoji.ConversationUseCase;
import app.repository.MessageRepositoryImpl;
import interactor.SendMessage;
import reply.ReplyViewModel;

/**
 * Builds the quick reply's view model (kind 1) from its providers, in order: the conversation's
 * thread id, conversations, the deletion of messages, mark read, messages, navigator, the sending
 * of a message (which holds the context), the SIMs. Each get() builds a new instance.
 */
public final class ReplyHandlerProvider implements app.factory.Factory {
    /**
     * Each field keeps its provider unresolved, so making the factory creates none of the
     * dependencies; they are produced afresh on every get().
     */
    public final javax.inject.Provider threadId;
    public final javax.inject.Provider conversationRepo;
    public final javax.inject.Provider deleteMessages;
    public final javax.inject.Provider markRead;
    public final javax.inject.Provider messageRepo;
    public final javax.inject.Provider navigator;
    public final javax.inject.Provider sendMessage;
    public final javax.inject.Provider subscriptionManager;
    public final int kind;

    public ReplyHandlerProvider(javax.inject.Provider threadId, javax.inject.Provider conversationRepo,
            javax.inject.Provider deleteMessages, javax.inject.Provider markRead, javax.inject.Provider messageRepo,
            javax.inject.Provider navigator, javax.inject.Provider sendMessage, javax.inject.Provider subscriptionManager,
            int kind) {
        this.threadId = threadId;
        this.conversationRepo = conversationRepo;
        this.deleteMessages = deleteMessages;
        this.markRead = markRead;
        this.messageRepo = messageRepo;
        this.navigator = navigator;
        this.sendMessage = sendMessage;
        this.subscriptionManager = subscriptionManager;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Resolved once and reused, so the context and the sender come from one instance; two
        // get() calls on an unscoped binding could give two different objects.
        SendMessage sender = (SendMessage) sendMessage.get();
        return new ReplyViewModel(sender.getContext(), (Long) threadId.get(), (ConversationUseCase) conversationRepo.get(),
                (MessageRepositoryImpl) messageRepo.get(), sender);
    }
}
