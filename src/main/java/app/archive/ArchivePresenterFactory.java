/*
 * Builds an ArchivePresenter each time the injection layer calls get. The constructor only stores
 * eleven providers. get asks each provider for its instance in the order of ArchivePresenter's
 * constructor parameters, casts it to the expected type and passes them all in. A provider
 * yielding the wrong type therefore fails at get time, not when the factory is built.
 */
package app.archive;

import app.avatar.FactoryProvider;
import app.avatar.ServiceFactory;
import app.inject.ServiceProvider;
import app.intents.IntentLauncher;

import billing.BillingManager;
import billing.BlockingState;

import di.Factory;
import di.InstanceHolder;

import interactor.BillingState;
import interactor.ContactState;
import interactor.ConversationState;
import interactor.DraftState;
import interactor.MediaState;
import interactor.NotificationState;
import interactor.SyncState;

import provider.Provider;

import repository.ConversationRepository;

public final class ArchivePresenterFactory implements Factory {
   /**
    * Each provider is named after the ArchivePresenter field its value ends up in, not after the
    * type it yields.
    */
   public final Provider deleteConversationsProvider;
   public final Provider markReadProvider;
   public final Provider markUnreadProvider;
   public final Provider billingManagerProvider;
   public final Provider conversationRepoProvider;
   public final Provider navigatorProvider;
   public final Provider markArchivedProvider;
   public final Provider markPinnedProvider;
   public final Provider markUnarchivedProvider;
   public final Provider permissionManagerProvider;
   public final Provider markUnpinnedProvider;

   /**
    * Parameters arrive in the presenter's argument order. Assigning the fields in a different
    * order has no effect, since nothing is read here.
    */
   public ArchivePresenterFactory(ServiceProvider billingManagerProvider, InstanceHolder navigatorProvider, InstanceHolder markArchivedProvider, FactoryProvider deleteConversationsProvider, InstanceHolder markPinnedProvider, FactoryProvider markReadProvider, InstanceHolder markUnarchivedProvider, ServiceProvider permissionManagerProvider, InstanceHolder markUnpinnedProvider, ServiceFactory markUnreadProvider, ServiceProvider conversationRepoProvider) {
      this.billingManagerProvider = billingManagerProvider;
      this.navigatorProvider = navigatorProvider;
      this.markArchivedProvider = markArchivedProvider;
      this.deleteConversationsProvider = deleteConversationsProvider;
      this.markPinnedProvider = markPinnedProvider;
      this.markReadProvider = markReadProvider;
      this.markUnarchivedProvider = markUnarchivedProvider;
      this.permissionManagerProvider = permissionManagerProvider;
      this.markUnpinnedProvider = markUnpinnedProvider;
      this.markUnreadProvider = markUnreadProvider;
      this.conversationRepoProvider = conversationRepoProvider;
   }

   /**
    * Every call makes a new presenter, and its constructor subscribes to upgrade status and binds
    * intents at once. Each call therefore starts subscriptions held in that presenter's own
    * disposables.
    */
   public final Object get() {
      // The cast is checked only at run time, so a provider returning another type throws
      // ClassCastException here.
      BillingManager billingManager = (BillingManager) this.billingManagerProvider.get();
      IntentLauncher intentLauncher = (IntentLauncher) this.navigatorProvider.get();
      SyncState syncState = (SyncState) this.markArchivedProvider.get();
      BillingState billingState = (BillingState) this.deleteConversationsProvider.get();
      NotificationState notificationState = (NotificationState) this.markPinnedProvider.get();
      ConversationState conversationState = (ConversationState) this.markReadProvider.get();
      ContactState contactState = (ContactState) this.markUnarchivedProvider.get();
      BlockingState blockingState = (BlockingState) this.permissionManagerProvider.get();
      MediaState mediaState = (MediaState) this.markUnpinnedProvider.get();
      DraftState draftState = (DraftState) this.markUnreadProvider.get();
      ConversationRepository conversationRepository = (ConversationRepository) this.conversationRepoProvider.get();
      // Argument order matches the constructor exactly; syncState lands in markArchived and
      // billingState in deleteConversations.
      return new ArchivePresenter(billingManager, intentLauncher, syncState, billingState, notificationState, conversationState, contactState, blockingState, mediaState, draftState, conversationRepository);
   }
}
