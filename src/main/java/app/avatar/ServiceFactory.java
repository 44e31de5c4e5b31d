/*
 * Builds one of the objects listed in get from two providers, choosing which by the kind fixed at
 * construction. Each get call reads the providers afresh and returns a new instance, so the
 * factory itself caches nothing. What each provider must supply depends on kind: mostly a Context
 * and one dependency, but some kinds take repositories, filters or a palette instead. Each cast
 * throws ClassCastException if a provider supplies another type.
 */
package app.avatar;

import android.content.Context;

import app.billing.BillingClient;
import billing.BlockingState;
import app.chat.render.AudioMessageRenderer;
import app.chat.render.FileMessageRenderer;
import app.chat.render.TextMessageRenderer;
import app.chat.render.VideoMessageRenderer;
import app.config.RemoteConfigManager;
import app.conversation.LocationService;
import app.data.AndroidContactProvider;
import app.emoji.ContactRepository;
import app.emoji.StickerDeleter;
import app.manager.ContextHolder;
import app.mapper.ContactMapper;
import app.repository.ContactProvider;
import app.repository.MessageRepositoryImpl;
import app.sms.query.ConversationCursorMapper;
import billing.InviteState;
import repository.ConversationRepository;
import app.di.Factory;
import app.filter.CombinedFilter;
import app.filter.ContactFilter;
import app.filter.PhoneNumberFilter;
import app.inject.Provider;
import app.prefs.Preferences;
import store.PrefStore;
import app.subscription.SubscriptionManagerWrapper;
import app.sync.ConversationLoader;
import app.sync.ConversationSyncer;
import interactor.ConversationState;
import interactor.DraftState;
import interactor.Interactor;
import interactor.SyncState;
import state.MessageSync;
import state.ScheduleState;

public final class ServiceFactory implements Factory {
  /**
   * Selects the switch branch in get. Values 0 to 18 have their own branch, and every other value,
   * negative ones included, builds the default RemoteConfigManager.
   */
  public final int kind;
  /**
   * Supplies whatever the chosen kind casts as its first input, which is not always a Context.
   */
  public final Provider contextProvider;
  public final Provider dependencyProvider;

  /**
   * A kind that does not match the given providers only shows up as a ClassCastException when get
   * runs.
   */
  public ServiceFactory(
      Provider contextProvider,
      Provider dependencyProvider,
      int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    // Each branch reads contextProvider before dependencyProvider, so any side effects of the
    // providers happen in that order.
    int kind = this.kind;
    Provider dependencyProvider = this.dependencyProvider;
    Provider contextProvider = this.contextProvider;
    switch (kind) {
      // Builds a billing manager from a Context and a BillingClient.
      case 0:
        {
    Context context =
                             (Context) contextProvider.get();
          BillingClient billingClient = (BillingClient) dependencyProvider.get();
          return new BillingManagerImpl(context, billingClient);
        }
      // Wraps the DateFormatter from dependencyProvider, together with the Context, in a
      // DateFormatterHolder.
      case 1:
        {
  Context context =
                             (Context) contextProvider.get();
          DateFormatter config = (DateFormatter) dependencyProvider.get();
          return new DateFormatterHolder(context,
              config);
        }
      // Kinds 2, 4, 5 and 6 all take a Context and a BlockingState and differ only in the class
      // built.
      case 2:
        {
                           Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new SubscriptionManagerWrapper(context,
              blockingState);
        }
      case 3:
        {
// contextProvider yields a ContactFilter here, and both filters go into one CombinedFilter with
// the contact filter first.
ContactFilter contactFilter = (ContactFilter) contextProvider.get();
          PhoneNumberFilter phoneNumberFilter = (PhoneNumberFilter) dependencyProvider.get();
          return new CombinedFilter(contactFilter,
              phoneNumberFilter);
        }
      case 4:
        {
                           Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new ContactMapper(context,
              blockingState);
        }
      case 5:
        {
    Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new ConversationCursorMapper(context,
              blockingState);
        }
      case 6:
        {
      Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new AndroidContactProvider(context,
              blockingState);
        }
      // contextProvider supplies the preferences' store here, not a Context.
      case 7:
        {
          // dependencyProvider is not read in this branch, so for kind 7 it may supply anything.
          PrefStore prefStore = (PrefStore) contextProvider.get();
          return new InviteState(prefStore);
        }
      // Takes the same inputs as the default branch, a Context and Preferences, but builds a
      // ContactProvider.
      case 8:
        {
                           Context context =
                             (Context) contextProvider.get();
          Preferences preferences = (Preferences) dependencyProvider.get();
          return new ContactProvider(context, preferences);
        }
      case 9:
        {
           // From here through kind 14 neither provider yields a Context; the inputs are
           // repositories, states or other services, as cast below.
           StickerDeleter scheduledMessageRepo =
              (StickerDeleter) contextProvider.get();
          MessageSync updateAlarms = (MessageSync) dependencyProvider.get();
          return new ConversationLoader(scheduledMessageRepo,
              updateAlarms);
        }
      case 10:
        {
  // Kinds 10 and 11 both take a ConversationRepository first, then pair it with a
  // MessageRepositoryImpl or a ConversationState.
  ConversationRepository conversationRepository =
              (ConversationRepository) contextProvider.get();
          MessageRepositoryImpl fileRepository = (MessageRepositoryImpl) dependencyProvider.get();
          return new ConversationSyncer(conversationRepository,
              fileRepository);
        }
      case 11:
        {
ConversationRepository conversationRepository =
              (ConversationRepository) contextProvider.get();
          ConversationState conversationState =
              (ConversationState) dependencyProvider.get();
          return new SyncState(conversationRepository, conversationState);
        }
      case 12:
        {
   // Kinds 12 and 13 both take an Interactor from dependencyProvider as their second argument.
   MessageRepositoryImpl fileRepository =
                       (MessageRepositoryImpl) contextProvider.get();
          Interactor updateBadge = (Interactor) dependencyProvider.get();
          return new DraftState(fileRepository,
              updateBadge);
        }
      // The badge's update, built by kind 14, is a dependency of kinds 12 and 13.
      case 13:
        {
                           ContactRepository syncRepository =
                                 (ContactRepository) contextProvider.get();
          Interactor updateBadge = (Interactor) dependencyProvider.get();
          return new ScheduleState(syncRepository,
              updateBadge);
        }
      case 14:
        {
  // LocationService takes a ShortcutPublisher and a ContextHolder, and no Interactor is built in
  // this branch.
  ShortcutPublisher shortcutSync =
                             (ShortcutPublisher) contextProvider.get();
          ContextHolder widgetManager =
              (ContextHolder) dependencyProvider.get();
          return new LocationService(shortcutSync,
              widgetManager);
        }
      // For kinds 15 to 18 the providers are reversed. contextProvider yields AvatarColorPalette and
      // dependencyProvider yields the Context, which is passed first to the renderer.
      case 15:
        {
AvatarColorPalette colors =
                             (AvatarColorPalette) contextProvider.get();
          Context context = (Context) dependencyProvider.get();
          return new TextMessageRenderer(context, colors);
        }
      case 16:
        {
      AvatarColorPalette colors =
                             (AvatarColorPalette) contextProvider.get();
          Context context = (Context) dependencyProvider.get();
          return new VideoMessageRenderer(context, colors);
        }
      case 17:
        {
          AvatarColorPalette colors = (AvatarColorPalette) contextProvider.get();
Context context =
                             (Context) dependencyProvider.get();
          return new AudioMessageRenderer(context, colors);
        }
      case 18:
        {
          AvatarColorPalette colors = (AvatarColorPalette) contextProvider.get();
                           Context context =
                             (Context) dependencyProvider.get();
          return new FileMessageRenderer(context, colors);
        }
      default:
        {
             // Reached for kind 19 and for any other unlisted value, so an out-of-range kind still
             // returns a RemoteConfigManager instead of failing.
             Context context =
                             (Context) contextProvider.get();
          Preferences preferences = (Preferences) dependencyProvider.get();
          return new RemoteConfigManager(context, preferences);
        }
    }
  }
}
