package app.inject;

import android.content.Context;

import com.belmerel.emoji.sms.data.receiver.BlockThreadReceiver;
import com.belmerel.emoji.sms.data.receiver.BootReceiver;
import com.belmerel.emoji.sms.data.receiver.DeleteMessagesReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkArchivedReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkReadReceiver;
import com.belmerel.emoji.sms.data.receiver.MarkSeenReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsReceivedReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsSentReceiver;
import com.belmerel.emoji.sms.data.receiver.MmsUpdatedReceiver;
import com.belmerel.emoji.sms.data.receiver.NightModeReceiver;
import com.belmerel.emoji.sms.data.receiver.RemoteMessagingReceiver;
import com.belmerel.emoji.sms.data.receiver.SendScheduledMessageReceiver;
import com.belmerel.emoji.sms.data.receiver.SendSmsReceiver;
import com.belmerel.emoji.sms.data.receiver.SmsDeliveredReceiver;
import com.belmerel.emoji.sms.data.receiver.SmsProviderChangedReceiver;
import com.belmerel.emoji.sms.data.service.AutoDeleteService;
import com.belmerel.emoji.sms.data.service.HeadlessSmsSendService;
import com.belmerel.emoji.sms.feature.backup.BackupActivity;
import com.belmerel.emoji.sms.feature.backup.RestoreBackupService;
import com.belmerel.emoji.sms.feature.blocking.BlockingActivity;
import com.belmerel.emoji.sms.feature.conversationinfo.ConversationInfoActivity;
import com.belmerel.emoji.sms.feature.settings.SettingsActivity;
import com.belmerel.emoji.sms.feature.settings.about.AboutActivity;
import com.belmerel.emoji.sms.feature.settings.bubble.BubbleActivity;
import com.belmerel.emoji.sms.feature.settings.font.FontActivity;
import com.belmerel.emoji.sms.feature.settings.general.SettingGeneralActivity;
import com.belmerel.emoji.sms.feature.store.emoji.EmojiStoreActivity;
import com.belmerel.emoji.sms.feature.store.mytheme.MyThemeActivity;

import adapters.EmojiAdapter;
import app.avatar.AvatarColorPalette;
import app.emoji.StickerDeleter;
import app.presenter2.EmojiListFragment;
import app.presenter2.PresenterHost;
import app.util3.PhoneNumberMatcher;
import app.util3.WidgetUpdater;
import device.DeviceHelper;
import device.ManagerHolder;
import app.format.StringFormat;
import app.injection.MembersInjector;
import interactor.BlockThreadUseCase;
import interactor.BootHandler;
import interactor.DeleteMessagesUseCase;
import interactor.DeleteOldMessagesDisposable;
import interactor.MessageProcessor;
import interactor.SendMessage;
import interactor.MmsReceiveUseCase;
import interactor.ReadStateUpdater;
import interactor.ScheduledSender;
import interactor.SmsSender;
import interactor.SyncState;
import app.prefs.Preferences;
import app.subscription.SubscriptionManagerWrapper;

/**
 * Fills the fields of one kind of activity, service, receiver or fragment, fixed at construction
 * by switchId. The object passed to injectMembers must be of that kind, or the cast throws
 * ClassCastException. Every id from 0 to 29 has exactly one fixed-id constructor below. Ids 0 to
 * 28 have their own case; 29 and any other value take the default branch.
 */
public final class MembersInjectorSwitch implements MembersInjector {

    public final ApplicationComponent component;
    /**
     * switchId is public and not final, so reassigning it after construction changes what the next
     * injectMembers call expects and fills.
     */
    public int switchId;

    /**
     * With no extra argument the id is 0, which fills an AboutActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component) {
        switchId = 0;
        this.component = component;
    }

    /**
     * The index argument is never read: every injector built this way has id 1 and fills an
     * AutoDeleteService.
     */
    public MembersInjectorSwitch(ApplicationComponent component, int index) {
        switchId = 1;
        this.component = component;
    }

    /**
     * This is the only constructor that takes the id directly, and extra is never read. An id
     * outside 0..28 lands in the default case.
     */
    public MembersInjectorSwitch(ApplicationComponent component, int switchId, int extra) {
        this.switchId = switchId;
        this.component = component;
    }

    /**
     * Id 2 fills a BackupActivity. Overload resolution picks this one only when the argument's
     * static type matches none of the typed overloads, so a marker held in an Object variable
     * still gets id 2.
     */
    public MembersInjectorSwitch(ApplicationComponent component, Object obj) {
        switchId = 2;
        this.component = component;
    }

    /**
     * The StringFormat argument is never read; its static type alone selects id 3, which fills a
     * BlockThreadReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, StringFormat obj) {
        switchId = 3;
        this.component = component;
    }

    /**
     * In this and each following overload the argument is never read. Only its static type picks
     * the id, and the marker's name does not follow the target. Id 11 fills a FontActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, FontMarker obj) {
        switchId = 11;
        this.component = component;
    }

    /**
     * Id 21 fills a NightModeReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, NightModeMarker obj) {
        switchId = 21;
        this.component = component;
    }

    /**
     * Id 19 fills an MmsUpdatedReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MmsUpdatedMarker obj) {
        switchId = 19;
        this.component = component;
    }

    /**
     * Id 29 has no case of its own, so it takes the default branch and fills a
     * SmsProviderChangedReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SmsProviderChangedMarker obj) {
        switchId = 29;
        this.component = component;
    }

    /**
     * Id 14 fills a MarkReadReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MarkReadMarker obj) {
        switchId = 14;
        this.component = component;
    }

    /**
     * Id 9 fills an EmojiListFragment.
     */
    public MembersInjectorSwitch(ApplicationComponent component, EmojiListMarker obj) {
        switchId = 9;
        this.component = component;
    }

    /**
     * Id 25 fills a SendSmsReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SmsSendMarker obj) {
        switchId = 25;
        this.component = component;
    }

    /**
     * Id 8 fills a DeleteMessagesReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, DeleteMessagesMarker obj) {
        switchId = 8;
        this.component = component;
    }

    /**
     * Id 16 fills an MmsReceivedReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MmsReceivedMarker obj) {
        switchId = 16;
        this.component = component;
    }

    /**
     * Id 28 fills a SmsDeliveredReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SmsDeliveredMarker obj) {
        switchId = 28;
        this.component = component;
    }

    /**
     * Id 12 fills a HeadlessSmsSendService.
     */
    public MembersInjectorSwitch(ApplicationComponent component, HeadlessSendMarker obj) {
        switchId = 12;
        this.component = component;
    }

    /**
     * Id 27 fills a SettingsActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SettingsActivityMarker obj) {
        switchId = 27;
        this.component = component;
    }

    /**
     * Id 22 fills a RemoteMessagingReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, RemoteMessagingMarker obj) {
        switchId = 22;
        this.component = component;
    }

    /**
     * Id 10 fills an EmojiStoreActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, EmojiStoreMarker obj) {
        switchId = 10;
        this.component = component;
    }

    /**
     * Id 4 fills a BlockingActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, BlockingMarker obj) {
        switchId = 4;
        this.component = component;
    }

    /**
     * Id 7 fills a ConversationInfoActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, ConversationInfoMarker obj) {
        switchId = 7;
        this.component = component;
    }

    /**
     * Id 15 fills a MarkSeenReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MarkSeenMarker obj) {
        switchId = 15;
        this.component = component;
    }

    /**
     * Id 26 fills a SettingGeneralActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SettingGeneralMarker obj) {
        switchId = 26;
        this.component = component;
    }

    /**
     * Id 5 fills a BootReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, BootMarker obj) {
        switchId = 5;
        this.component = component;
    }

    /**
     * Id 23 fills a RestoreBackupService.
     */
    public MembersInjectorSwitch(ApplicationComponent component, RestoreBackupMarker obj) {
        switchId = 23;
        this.component = component;
    }

    /**
     * Id 6 fills a BubbleActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, BubbleMarker obj) {
        switchId = 6;
        this.component = component;
    }

    /**
     * Id 24 fills a SendScheduledMessageReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, SendScheduledMarker obj) {
        switchId = 24;
        this.component = component;
    }

    /**
     * Id 20 fills a MyThemeActivity.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MyThemeMarker obj) {
        switchId = 20;
        this.component = component;
    }

    /**
     * Id 13 fills a MarkArchivedReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MarkArchivedMarker obj) {
        switchId = 13;
        this.component = component;
    }

    /**
     * Id 18 fills an MmsSentReceiver.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MmsSentMarker obj) {
        switchId = 18;
        this.component = component;
    }

    /**
     * Id 17 fills an MmsReceiver, which gets no fields at all.
     */
    public MembersInjectorSwitch(ApplicationComponent component, MmsMarker obj) {
        switchId = 17;
        this.component = component;
    }

    /**
     * Nothing is cached in this class: each call runs the providers and the create and get calls
     * again, even for a target injected before. A null obj passes every cast. It then fails with
     * NullPointerException at the first field write or getClass call, except under id 17, where it
     * passes through silently.
     */
    @Override
    public final void injectMembers(Object obj) {
        // The switch id picks which kind of target this injector fills in.
        switch (switchId) {
            // The activity cases 0, 2, 4, 6, 7, 10, 11, 20, 26 and 27 set the same five fields
            // from the same sources, so edits should keep them in step. Each provider result is
            // cast here, so a provider returning another type throws ClassCastException at
            // injection time.
            case 0:
                AboutActivity target0 = (AboutActivity) obj;
                target0.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target0.conversationUseCase = component.createStorageGateway();
                target0.conversationRepository = component.getConversationRepository();
                target0.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target0.preferences = (Preferences) component.clientProvider.get();
                break;
            case 1:
                AutoDeleteService target3 = (AutoDeleteService) obj;
                // The auto-delete work takes the conversation repository and preferences.
                // Cases 18, 19 and the default use another three-argument form built from the sync
                // repository.
                target3.deleteOldMessages = new DeleteOldMessagesDisposable(component.createStorageGateway(), component.getConversationRepository(), (Preferences) component.clientProvider.get());
                break;
            case 2:
                BackupActivity target5 = (BackupActivity) obj;
                target5.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target5.conversationUseCase = component.createStorageGateway();
                target5.conversationRepository = component.getConversationRepository();
                target5.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target5.preferences = (Preferences) component.clientProvider.get();
                break;
            case 3:
                BlockThreadReceiver target6 = (BlockThreadReceiver) obj;
                target6.accountManager = component.getAccountManager();
                target6.storageGateway = component.createStorageGateway();
                // The use case gets its own createStorageGateway() call rather than the gateway
                // assigned to storageGateway just above.
                target6.blockThread = new BlockThreadUseCase(component.createStorageGateway(), component.getConversationState());
                target6.preferences = (Preferences) component.clientProvider.get();
                break;
            case 4:
                BlockingActivity target9 = (BlockingActivity) obj;
                target9.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target9.conversationUseCase = component.createStorageGateway();
                target9.conversationRepository = component.getConversationRepository();
                target9.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target9.preferences = (Preferences) component.clientProvider.get();
                break;
            case 5:
                BootReceiver target10 = (BootReceiver) obj;
                // The whole BootHandler graph is built inline. The handler and its ScheduledSender
                // each receive a distinct StickerDeleter.
                DeviceHelper deviceHelper = new DeviceHelper((Context) component.contextProvider.get());
                // getClass() is called only for its effect: it throws NullPointerException when
                // appModule is null, before anything further in the case is built. Each bare
                // appModule.getClass() in this method does the same.
                component.appModule.getClass();
                StickerDeleter bootStickerDeleter = new StickerDeleter();
                component.appModule.getClass();
                Context scheduledContext = (Context) component.contextProvider.get();
                StickerDeleter scheduledStickerDeleter = new StickerDeleter();
                component.appModule.getClass();
                ScheduledSender scheduledSender = new ScheduledSender(scheduledContext, scheduledStickerDeleter, new SendMessage((Context) component.contextProvider.get(), component.createStorageGateway(), component.getConversationRepository(), component.createLocationService()));
                target10.bootHandler = new BootHandler(deviceHelper, bootStickerDeleter, scheduledSender);
                break;
            case 6:
                BubbleActivity target11 = (BubbleActivity) obj;
                target11.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target11.conversationUseCase = component.createStorageGateway();
                target11.conversationRepository = component.getConversationRepository();
                target11.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target11.preferences = (Preferences) component.clientProvider.get();
                break;
            case 7:
                ConversationInfoActivity target12 = (ConversationInfoActivity) obj;
                target12.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target12.conversationUseCase = component.createStorageGateway();
                target12.conversationRepository = component.getConversationRepository();
                target12.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target12.preferences = (Preferences) component.clientProvider.get();
                break;
            case 8:
                DeleteMessagesReceiver target13 = (DeleteMessagesReceiver) obj;
                target13.deleteMessages = new DeleteMessagesUseCase(component.createStorageGateway(), component.getConversationRepository(), component.getConversationManager(), component.createLocationService());
                break;
            case 9:
                EmojiListFragment target14 = (EmojiListFragment) obj;
                Context adapterContext = (Context) component.contextProvider.get();
                Preferences adapterPreferences = (Preferences) component.clientProvider.get();
                target14.adapterEmoji = new EmojiAdapter(adapterContext, (AvatarColorPalette) component.preferencesProvider.get(), adapterPreferences);
                target14.presenter = new PresenterHost(component.getEmojiRepository());
                break;
            case 10:
                EmojiStoreActivity target15 = (EmojiStoreActivity) obj;
                target15.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target15.conversationUseCase = component.createStorageGateway();
                target15.conversationRepository = component.getConversationRepository();
                target15.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target15.preferences = (Preferences) component.clientProvider.get();
                break;
            case 11:
                FontActivity target16 = (FontActivity) obj;
                target16.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target16.conversationUseCase = component.createStorageGateway();
                target16.conversationRepository = component.getConversationRepository();
                target16.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target16.preferences = (Preferences) component.clientProvider.get();
                break;
            case 12:
                HeadlessSmsSendService target17 = (HeadlessSmsSendService) obj;
                target17.conversationRepo = component.createStorageGateway();
                target17.sendMessage = new SendMessage((Context) component.contextProvider.get(), component.createStorageGateway(), component.getConversationRepository(), component.createLocationService());
                break;
            case 13:
                MarkArchivedReceiver target18 = (MarkArchivedReceiver) obj;
                target18.markArchived = new SyncState(component.createStorageGateway(), component.getConversationState());
                break;
            case 14:
                MarkReadReceiver target19 = (MarkReadReceiver) obj;
                target19.markRead = component.getConversationState();
                break;
            case 15:
                MarkSeenReceiver target20 = (MarkSeenReceiver) obj;
                target20.markSeen = new ReadStateUpdater(component.getConversationRepository(), 2);
                break;
            case 16:
                MmsReceivedReceiver target21 = (MmsReceivedReceiver) obj;
                ManagerHolder manager = (ManagerHolder) component.managerProvider.get();
                component.appModule.getClass();
                com.google.gson.internal.p_2.i(manager, "manager");
                target21.receiveMms = new MmsReceiveUseCase(manager, component.createStorageGateway(), component.getAccountManager(), (Preferences) component.clientProvider.get(), ApplicationComponent.getSyncRepository(component), component.getConversationRepository(), component.getConversationManager(), component.createLocationService());
                break;
            case 17:
                MmsReceiver target22 = (MmsReceiver) obj;
                // No field is assigned, but the cast still throws ClassCastException if a
                // non-MmsReceiver arrives under id 17.
                break;
            case 18:
                MmsSentReceiver target23 = (MmsSentReceiver) obj;
                // Cases 18, 19 and the default build the same MessageProcessor from the same three
                // sources.
                target23.messageProcessor = new MessageProcessor(component.createStorageGateway(), ApplicationComponent.getSyncRepository(component), component.createLocationService());
                break;
            case 19:
                MmsUpdatedReceiver target24 = (MmsUpdatedReceiver) obj;
                target24.messageProcessor = new MessageProcessor(component.createStorageGateway(), ApplicationComponent.getSyncRepository(component), component.createLocationService());
                break;
            case 20:
                MyThemeActivity target25 = (MyThemeActivity) obj;
                target25.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target25.conversationUseCase = component.createStorageGateway();
                target25.conversationRepository = component.getConversationRepository();
                target25.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target25.preferences = (Preferences) component.clientProvider.get();
                break;
            case 21:
                NightModeReceiver target26 = (NightModeReceiver) obj;
                target26.widgetUpdater = (WidgetUpdater) component.widgetUpdaterProvider.get();
                break;
            case 22:
                RemoteMessagingReceiver target27 = (RemoteMessagingReceiver) obj;
                target27.storageGateway = component.createStorageGateway();
                target27.markRead = component.getConversationState();
                target27.conversationRepository = component.getConversationRepository();
                // As in cases 5, 12 and 24, a new SendMessage is built per injection from the
                // same four sources.
                target27.messageSender = new SendMessage((Context) component.contextProvider.get(), component.createStorageGateway(), component.getConversationRepository(), component.createLocationService());
                target27.subscriptionManager = new SubscriptionManagerWrapper((Context) component.contextProvider.get(), component.createLocationHelper());
                break;
            case 23:
                RestoreBackupService target28 = (RestoreBackupService) obj;
                target28.backupRepository = component.getBackupController();
                target28.conversationManager = component.getConversationManager();
                break;
            case 24:
                SendScheduledMessageReceiver target29 = (SendScheduledMessageReceiver) obj;
                component.getConversationRepository();
                // Throws NullPointerException for a null target before any sender is built.
                target29.getClass();
                Context sendContext = (Context) component.contextProvider.get();
                StickerDeleter sendStickerDeleter = new StickerDeleter();
                component.appModule.getClass();
                target29.scheduledSender = new ScheduledSender(sendContext, sendStickerDeleter, new SendMessage((Context) component.contextProvider.get(), component.createStorageGateway(), component.getConversationRepository(), component.createLocationService()));
                break;
            case 25:
                SendSmsReceiver target30 = (SendSmsReceiver) obj;
                component.getConversationRepository();
                target30.getClass();
                target30.smsSender = new SmsSender(component.getConversationRepository());
                break;
            case 26:
                SettingGeneralActivity target31 = (SettingGeneralActivity) obj;
                target31.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target31.conversationUseCase = component.createStorageGateway();
                target31.conversationRepository = component.getConversationRepository();
                target31.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target31.preferences = (Preferences) component.clientProvider.get();
                break;
            case 27:
                SettingsActivity target32 = (SettingsActivity) obj;
                target32.avatarColorPalette = (AvatarColorPalette) component.preferencesProvider.get();
                target32.conversationUseCase = component.createStorageGateway();
                target32.conversationRepository = component.getConversationRepository();
                target32.phoneNumberMatcher = (PhoneNumberMatcher) component.sharedPreferencesProvider.get();
                target32.preferences = (Preferences) component.clientProvider.get();
                break;
            case 28:
                SmsDeliveredReceiver target33 = (SmsDeliveredReceiver) obj;
                // Both updaters wrap the same repository and differ only in the int argument: 0
                // for the delivered one, 1 for the failed one. Case 15 passes 2 to the same class.
                target33.deliveredStateUpdater = new ReadStateUpdater(component.getConversationRepository(), 0);
                target33.failedStateUpdater = new ReadStateUpdater(component.getConversationRepository(), 1);
                break;
            default:
                // Reached by id 29 and by any id not listed above, so a stray id surfaces here as
                // ClassCastException unless obj is a SmsProviderChangedReceiver.
                SmsProviderChangedReceiver target34 = (SmsProviderChangedReceiver) obj;
                target34.messageProcessor = new MessageProcessor(component.createStorageGateway(), ApplicationComponent.getSyncRepository(component), component.createLocationService());
                break;
        }
    }
}
