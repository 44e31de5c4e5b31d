/*
 * Holds the archive screen's state in a StateStore and feeds it from several sources. The
 * constructor seeds an ArchiveState with hasError false, a page built from
 * conversationRepo.getConversations(true) and upgradedSub false. It then subscribes a
 * UiStateHandler to the billing manager's upgrade status and binds ArchiveIntents to this
 * presenter, adding every subscription to the inherited disposables so they can be disposed
 * together. bindIntents delivers each state from stateSubject to the view, and newState hands
 * reducers to the inherited dispatch.
 */
package app.archive;

import app.avatar.BillingManagerImpl;
import app.emoji.ConversationUseCase;
import app.intents.IntentLauncher;
import app.functions.OneArgFunction;
import app.intents.DispatchConsumer;
import app.list.ActionDispatcher;
import app.list.StateStore;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.main.ActionConsumer;
import app.ui.handlers.UiStateHandler;

import billing.BillingManager;
import billing.BlockingState;

import com.google.gson.internal.p_2;

import repository.ConversationRepository;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import interactor.BillingState;
import interactor.ContactState;
import interactor.ConversationState;
import interactor.DraftState;
import interactor.MediaState;
import interactor.NotificationState;
import interactor.SyncState;

public final class ArchivePresenter extends StateStore {
   /**
    * Set once in the constructor. Field names follow the labels checked there, not the parameter
    * types, so go by the type when tracing a call.
    */
   public final BillingState deleteConversations;
   public final IntentLauncher navigator;
   public final ConversationState markRead;
   public final NotificationState markPinned;
   public final SyncState markArchived;
   public final ContactState markUnarchived;
   public final MediaState markUnpinned;
   public final DraftState markUnread;
   public final BlockingState permissionManager;
   public final ConversationRepository conversationRepo;
   // The archive screen's intents: the selection and the actions on the selected conversations.
   public final PublishSubject selectionChanges = PublishSubject.create();
   public final PublishSubject archiveRequests = PublishSubject.create();
   public final PublishSubject deleteRequests = PublishSubject.create();
   public final PublishSubject markReadRequests = PublishSubject.create();
   public final PublishSubject markUnreadRequests = PublishSubject.create();
   public final PublishSubject pinRequests = PublishSubject.create();
   public final PublishSubject blockRequests = PublishSubject.create();

   public ArchivePresenter(BillingManager billingManager, IntentLauncher intentLauncher, SyncState syncState, BillingState billingState, NotificationState notificationState, ConversationState conversationState, ContactState contactState, BlockingState blockingState, MediaState mediaState, DraftState draftState, ConversationRepository conversationRepo) {
      // 23 & 8 is 8, so ArchivedPage's two-argument constructor stores null as data although
      // getConversations(true) is still called. The page starts with markPinned true, the other
      // flags false and selected 0.
      super(new ArchiveState(false, new ArchivedPage(((ConversationUseCase) conversationRepo).getConversations(true), 23), false));
      p_2.i(billingManager, "billingManager");
      p_2.i(intentLauncher, "navigator");
      p_2.i(syncState, "markArchived");
      p_2.i(billingState, "deleteConversations");
      p_2.i(notificationState, "markPinned");
      p_2.i(conversationState, "markRead");
      p_2.i(contactState, "markUnarchived");
      p_2.i(blockingState, "permissionManager");
      p_2.i(mediaState, "markUnpinned");
      p_2.i(draftState, "markUnread");
      p_2.i(conversationRepo, "conversationRepo");
      // The SyncState is stored as markArchived, the BillingState as deleteConversations, the
      // ContactState as markUnarchived, and so on down the list.
      this.navigator = intentLauncher;
      this.markArchived = syncState;
      this.deleteConversations = billingState;
      this.markPinned = notificationState;
      this.markRead = conversationState;
      this.markUnarchived = contactState;
      this.permissionManager = blockingState;
      this.markUnpinned = mediaState;
      this.markUnread = draftState;
      this.conversationRepo = conversationRepo;
      // The BillingState is itself added to disposables, so disposing the composite disposes it
      // along with the subscriptions below.
      DisposableKt.plusAssign(this.disposables, billingState);
      CompositeDisposable compositeDisposable = this.disposables;
      // Selector 8 and this presenter go to UiStateHandler. Each value emitted by getUpgradeStatus
      // reaches it through an ActionConsumer.
      UiStateHandler stateHandler = new UiStateHandler(8, this);
      Disposable subscribe = ((BillingManagerImpl) billingManager).getUpgradeStatus().subscribe(new ActionConsumer(18, stateHandler));
      p_2.h(subscribe, "subscribe(...)");
      DisposableKt.plusAssign(compositeDisposable, subscribe);
      // ArchiveIntents.bind gets this presenter, and the Disposable it returns joins the same
      // composite.
      DisposableKt.plusAssign(compositeDisposable, ArchiveIntents.bind(this));
   }

   /** Renders each state in the view while the view's lifecycle lasts. */
   public final void bindIntents(ArchiveContract view) {
      // observeOn moves delivery to the Android main thread. AutoDispose scopes the subscription
      // to the view taken as a lifecycle owner, and each state then reaches an ActionDispatcher
      // for the view through a DispatchConsumer.
      Object proxy = this.stateSubject.observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)));
      ((ObservableSubscribeProxy) proxy).subscribe(new DispatchConsumer(3, new ActionDispatcher(3, view)));
   }

   /** Queues the reducer, which returns the next state from the current one. */
   public final void newState(OneArgFunction reducer) {
      // Reducers from this method and from any holder of the presenter, such as ArchiveIntents,
      // take the same inherited dispatch path.
      dispatch(reducer);
   }
}
