/*
 * Turns thirty injected providers into a ComposeViewModel. The constructor keeps them in one array
 * in parameter order. get() reads fixed slots of that array, passes some values to the view
 * model's constructor and the rest to its setters, then builds the menu interactors from the
 * application component. The constructor's init block runs before the setters, so those
 * collaborators are still unset while init runs. Nothing is cached between calls.
 */
package app.compose;

import android.content.Context;

import app.emoji.ConversationUseCase;
import app.prefs.Preferences;
import app.repository.MessageRepositoryImpl;
import interactor.AddScheduledMessage;
import interactor.SendMessage;

import java.util.List;

/**
 * Builds the composer's view model from the thirty bindings the injector hands it, in order: the
 * query, thread, addresses, shared text and attachments (from the intent), contacts, context, the
 * open conversation, scheduling, billing, cancelling, conversations, deleting messages, mark read,
 * message details, messages, navigator, permissions, number matcher, preferences, retrying,
 * sending, emojis, stickers, the SIMs, recent emojis and stickers, rating, emoji variants, fonts.
 * The view model takes the context, thread, addresses, shared text and attachments, preferences,
 * conversations, messages and the sending, then the contacts, number matcher, recent emojis and
 * stickers, emoji variants, the open conversation and mark read; it schedules on the context. Each
 * get() builds a new one.
 */
public final class ComposeViewModelProvider implements app.factory.Factory {
    /**
     * Slot n is the nth constructor parameter, counting from 0: slot 6 is context, slot 19 is
     * prefs and slot 28 is emojiVariants.
     */
    public final javax.inject.Provider[] providers;

    public ComposeViewModelProvider(javax.inject.Provider query, javax.inject.Provider threadId,
            javax.inject.Provider addresses, javax.inject.Provider sharedText, javax.inject.Provider sharedAttachments,
            javax.inject.Provider contactRepo, javax.inject.Provider context, javax.inject.Provider activeConversation,
            javax.inject.Provider addScheduledMessage, javax.inject.Provider billingManager, javax.inject.Provider cancelMessage,
            javax.inject.Provider conversationRepo, javax.inject.Provider deleteMessages, javax.inject.Provider markRead,
            javax.inject.Provider messageDetails, javax.inject.Provider messageRepo, javax.inject.Provider navigator,
            javax.inject.Provider permissions, javax.inject.Provider phoneNumberUtils, javax.inject.Provider prefs,
            javax.inject.Provider retrySending, javax.inject.Provider sendMessage, javax.inject.Provider emojiRepo,
            javax.inject.Provider stickerRepo, javax.inject.Provider subscriptionManager, javax.inject.Provider recentEmojis,
            javax.inject.Provider recentStickers, javax.inject.Provider ratingManager, javax.inject.Provider emojiVariants,
            javax.inject.Provider fontRepo) {
        // This order must match the parameter order, since get() reads by index; changing one
        // without the other hands the view model the wrong objects, usually failing at a cast.
        providers = new javax.inject.Provider[] {query, threadId, addresses, sharedText, sharedAttachments, contactRepo,
                context, activeConversation, addScheduledMessage, billingManager, cancelMessage, conversationRepo,
                deleteMessages, markRead, messageDetails, messageRepo, navigator, permissions, phoneNumberUtils, prefs,
                retrySending, sendMessage, emojiRepo, stickerRepo, subscriptionManager, recentEmojis, recentStickers,
                ratingManager, emojiVariants, fontRepo};
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        // Read once and shared between the view model and the AddScheduledMessage built for it.
        Context context = (Context) providers[6].get();
        // AddScheduledMessage is built new for each view model, which disposes it in onCleared.
        ComposeViewModel viewModel = new ComposeViewModel(context, (Long) providers[1].get(), (List<String>) providers[2].get(),
                (String) providers[3].get(), (List<Object>) providers[4].get(), (Preferences) providers[19].get(),
                (ConversationUseCase) providers[11].get(), (MessageRepositoryImpl) providers[15].get(),
                (SendMessage) providers[21].get(), new AddScheduledMessage(context));
        // Set after construction, so any code that runs during the view model's init sees these
        // fields unset.
        viewModel.contactRepo = providers[5].get();
        viewModel.setPhoneNumberUtils((app.util3.PhoneNumberMatcher) providers[18].get());
        viewModel.setSubscriptionManager((app.subscription.SubscriptionManagerWrapper) providers[24].get());
        viewModel.recentEmoji = providers[25].get();
        viewModel.recentSticker = providers[26].get();
        viewModel.variantEmoji = providers[28].get();
        viewModel.setPermissionManager((billing.BlockingState) providers[17].get());
        viewModel.setNavigator((app.intents.IntentLauncher) providers[16].get());
        viewModel.setActiveConversation((device.ManagerHolder) providers[7].get());
        viewModel.setMarkRead((interactor.ConversationState) providers[13].get());
        // The menu's interactors, as the receivers and the inbox build them
        app.inject.ApplicationComponent component = com.google.gson.internal.p_2.v();
        // Each view model gets a new set of these interactors, and its onCleared disposes them.
        viewModel.setDeleteMessages(new interactor.DeleteMessagesUseCase(component.createStorageGateway(),
                component.getConversationRepository(), component.getConversationManager(), component.createLocationService()));
        viewModel.setDeleteConversations(new interactor.BillingState(component.createStorageGateway(),
                component.getConversationManager(), component.createLocationService()));
        viewModel.setMarkArchived(new interactor.SyncState(component.createStorageGateway(), component.getConversationState()));
        return viewModel;
    }
}
