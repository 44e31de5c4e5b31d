package app.avatar;

import android.content.Context;

import app.billing.BillingClient;
import billing.BlockingState;
import billing.ShortcutSync;
import billing.WidgetManager;
import app.chat.render.AudioMessageRenderer;
import app.chat.render.FileMessageRenderer;
import app.chat.render.TextMessageRenderer;
import app.chat.render.VideoMessageRenderer;
import app.config.RemoteConfigManager;
import app.contacts.ContactDao;
import app.contacts.ContactLoader;
import app.contacts.ContactProvider;
import app.contacts.ContactSyncManager;
import app.data.ConversationRepository;
import app.data.DeviceInfo;
import app.data.FileRepository;
import app.data.MessageRepository;
import app.di.Factory;
import app.emoji.EmojiRepository;
import app.filter.CombinedFilter;
import app.filter.ContactFilter;
import app.filter.PhoneNumberFilter;
import app.inject.Provider;
import app.prefs.Preferences;
import app.storage.ContactDataStore;
import app.subscription.SubscriptionManagerWrapper;
import app.sync.ConversationLoader;
import app.sync.ConversationState;
import app.sync.ConversationSyncer;
import app.sync.DraftState;
import app.sync.ScheduleHelper;
import app.sync.ScheduleState;
import app.sync.SyncState;
import app.sync.ThreadStore;

/**
 * One factory class serves many bindings. kind picks the product, and the meaning of each provider
 * depends on kind.
 */
public final class ServiceFactory implements Factory {
  public final int kind;
  public final Provider contextProvider;
  public final Provider dependencyProvider;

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
    int kind = this.kind;
    Provider dependencyProvider = this.dependencyProvider;
    Provider contextProvider = this.contextProvider;
    // Kinds 0 to 18 are explicit. Any other value falls to the default branch instead of failing.
    switch (kind) {
      case 0:
        {
    Context context =
                             (Context) contextProvider.get();
          BillingClient billingClient = (BillingClient) dependencyProvider.get();
          return new BillingManagerImpl(context, billingClient);
        }
      case 1:
        {
  Context context =
                             (Context) contextProvider.get();
          ComposeConfig config = (ComposeConfig) dependencyProvider.get();
          return new ComposeViewModel(context,
              config);
        }
      case 2:
        {
                           Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new SubscriptionManagerWrapper(context,
              blockingState);
        }
      // Neither provider supplies a Context here; both supply filters.
      case 3:
        {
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
          return new ContactLoader(context,
              blockingState);
        }
      case 5:
        {
    Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new ContactDao(context,
              blockingState);
        }
      case 6:
        {
      Context context =
                             (Context) contextProvider.get();
          BlockingState blockingState = (BlockingState) dependencyProvider.get();
          return new ContactProvider(context,
              blockingState);
        }
      // contextProvider supplies a ContactDataStore here, not a Context.
      case 7:
        {
          ContactDataStore contactDataStore = (ContactDataStore) contextProvider.get();
          BillingClient billingClient = (BillingClient) dependencyProvider.get();
          return new ContactSyncManager(contactDataStore,
              billingClient);
        }
      case 8:
        {
                           Context context =
                             (Context) contextProvider.get();
          Preferences preferences = (Preferences) dependencyProvider.get();
          return new EmojiRepository(context, preferences);
        }
      case 9:
        {
           MessageRepository messageRepository =
              (MessageRepository) contextProvider.get();
          ThreadStore threadStore = (ThreadStore) dependencyProvider.get();
          return new ConversationLoader(messageRepository,
              threadStore);
        }
      case 10:
        {
  ConversationRepository conversationRepository =
              (ConversationRepository) contextProvider.get();
          FileRepository fileRepository = (FileRepository) dependencyProvider.get();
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
   FileRepository fileRepository =
                       (FileRepository) contextProvider.get();
          ScheduleHelper scheduleHelper = (ScheduleHelper) dependencyProvider.get();
          return new DraftState(fileRepository,
              scheduleHelper);
        }
      // ScheduleHelper, built by kind 14, is a dependency of kinds 12 and 13.
      case 13:
        {
                           DeviceInfo deviceInfo =
                                 (DeviceInfo) contextProvider.get();
          ScheduleHelper scheduleHelper = (ScheduleHelper) dependencyProvider.get();
          return new ScheduleState(deviceInfo,
              scheduleHelper);
        }
      case 14:
        {
  ShortcutSync shortcutSync =
                             (ShortcutSync) contextProvider.get();
          WidgetManager widgetManager =
              (WidgetManager) dependencyProvider.get();
          return new ScheduleHelper(shortcutSync,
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
      // Reached by kind 19 and by every value outside 0 to 18.
      default:
        {
             Context context =
                             (Context) contextProvider.get();
          Preferences preferences = (Preferences) dependencyProvider.get();
          return new RemoteConfigManager(context, preferences);
        }
    }
  }
}
