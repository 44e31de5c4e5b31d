package app.inject;

import android.content.Context;

import app.adapter.EmojiAdapter;
import app.avatar.AvatarColorPalette;
import app.avatar.ConversationManager;
import app.avatar.ShortcutPublisher;
import app.colorpicker.ColorPickerFragment;
import app.colorpicker.ColorPickerPresenter;
import app.repository.MessageRepositoryImpl;
import app.emoji.ConversationUseCase;
import app.emoji.ThemeRepository;
import app.format.StringFormat;
import app.injection.MembersInjector;
import app.prefs.Preferences;
import app.conversation.LocationService;
import app.sms.SmsReceiveHandler;
import interactor.ReadStateUpdater;
import interactor.MarkFailed;
import app.util3.PhoneNumberMatcher;
import blocking.AccountManager;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.data.receiver.SmsReceiver;
import com.belmerel.emoji.sms.data.receiver.SmsSentReceiver;
import com.belmerel.emoji.sms.feature.settings.swipe.SwipeActionActivity;
import com.belmerel.emoji.sms.feature.store.sticker.StickerStoreActivity;
import com.belmerel.emoji.sms.feature.store.theme.ThemeStoreActivity;
import com.belmerel.emoji.sms.feature.widget.WidgetProvider;

/**
 * Injects one target type chosen by caseId: 0 SmsReceiver, 1 SmsSentReceiver, 2
 * StickerStoreActivity, 3 SwipeActionActivity, 4 ColorPickerFragment, 5 ThemeStoreActivity, any
 * other value WidgetProvider.
 */
public final class ComponentInjector implements MembersInjector {
    /**
     * Not final, so changing it after construction changes which target type the next
     * injectMembers call expects.
     */
    public int caseId;
    public final ApplicationComponent component;

    /**
     * Selects case 0, the SmsReceiver injector.
     */
    public ComponentInjector(ApplicationComponent component) {
        this(component, 0, 0);
    }

    /**
     * The target must match caseId. Any other type throws ClassCastException before a field is
     * written. A null target passes the cast and throws NullPointerException at its first field
     * write, after the dependencies have already been fetched.
     */
    @Override
    public final void injectMembers(Object target) {
        int n = this.caseId;
        ApplicationComponent g = this.component;
        switch (n) {
            case 0: {
                SmsReceiver smsReceiver = (SmsReceiver) target;
                {
                    ConversationUseCase conversationUseCase = g.createStorageGateway();
                    AccountManager accountManager = g.getAccountManager();
                    Preferences preferences = (Preferences) g.clientProvider.get();
                    MessageRepositoryImpl conversationRepository = g.getConversationRepository();
                    ConversationManager conversationManager = g.getConversationManager();
                    LocationService locationService = g.createLocationService();
                    Context context = (Context) g.contextProvider.get();
                    ConversationUseCase conversationUseCase2 = g.createStorageGateway();
                     MessageRepositoryImpl conversationRepository2 = g.getConversationRepository();
                    ShortcutPublisher shortcutPublisher = new ShortcutPublisher(context, conversationUseCase2, conversationRepository2);
                    // Its only effect is a NullPointerException when g.app is null.
                    g.app.getClass();
                    // The field is written only after every lookup above has succeeded, so a
                    // failing provider or a null g.app leaves handler unchanged.
                    smsReceiver.handler = new SmsReceiveHandler(conversationUseCase, accountManager, preferences, conversationRepository, conversationManager, locationService, shortcutPublisher);
                    return;
                }
            }
            case 1: {
                SmsSentReceiver smsSentReceiver = (SmsSentReceiver) target;
                {
                    MessageRepositoryImpl messageRepository = g.getConversationRepository();
                    smsSentReceiver.handler = new ReadStateUpdater(messageRepository, 3);
                    MessageRepositoryImpl messageRepository2 = g.getConversationRepository();
                    ConversationManager conversationManager = g.getConversationManager();
                    // statusHandler is set after handler, so if the second repository or manager
                    // lookup throws, handler is already set and statusHandler is not.
                    smsSentReceiver.statusHandler = new MarkFailed(messageRepository2, conversationManager);
                    return;
                }
            }
            case 2: {
                StickerStoreActivity stickerStoreActivity = (StickerStoreActivity) target;
                {
                    // Cases 2, 3 and 5 fill the same five fields from the same sources; keep them
                    // in step when one changes.
                    stickerStoreActivity.avatarColorPalette = (AvatarColorPalette) g.preferencesProvider.get();
                    stickerStoreActivity.conversationUseCase = g.createStorageGateway();
                    stickerStoreActivity.conversationRepository = g.getConversationRepository();
                    stickerStoreActivity.phoneNumberMatcher = (PhoneNumberMatcher) g.sharedPreferencesProvider.get();
                    stickerStoreActivity.preferences = (Preferences) g.clientProvider.get();
                    return;
                }
            }
            case 3: {
                SwipeActionActivity swipeActionActivity = (SwipeActionActivity) target;
                {
                    swipeActionActivity.avatarColorPalette = (AvatarColorPalette) g.preferencesProvider.get();
                    swipeActionActivity.conversationUseCase = g.createStorageGateway();
                    swipeActionActivity.conversationRepository = g.getConversationRepository();
                    swipeActionActivity.phoneNumberMatcher = (PhoneNumberMatcher) g.sharedPreferencesProvider.get();
                    swipeActionActivity.preferences = (Preferences) g.clientProvider.get();
                    return;
                }
            }
            case 4: {
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) target;
                {
                    Context context = (Context) g.contextProvider.get();
                    AvatarColorPalette avatarColorPalette = (AvatarColorPalette) g.preferencesProvider.get();
                    // The adapter is assigned before the theme repository is fetched, so a failure
                    // below leaves adapterEmoji set and presenter unset.
                    colorPickerFragment.adapterEmoji = new EmojiAdapter(context, avatarColorPalette);
                    ThemeRepository themeRepository = (ThemeRepository) g.messagingProvider.get();
                    g.app.getClass();
                    p_2.i(themeRepository, "repository");
                    Preferences preferences = (Preferences) g.clientProvider.get();
                    colorPickerFragment.presenter = new ColorPickerPresenter(themeRepository, preferences);
                    return;
                }
            }
            case 5: {
                ThemeStoreActivity themeStoreActivity = (ThemeStoreActivity) target;
                {
                    themeStoreActivity.avatarColorPalette = (AvatarColorPalette) g.preferencesProvider.get();
                    themeStoreActivity.conversationUseCase = g.createStorageGateway();
                    themeStoreActivity.conversationRepository = g.getConversationRepository();
                    themeStoreActivity.phoneNumberMatcher = (PhoneNumberMatcher) g.sharedPreferencesProvider.get();
                    themeStoreActivity.preferences = (Preferences) g.clientProvider.get();
                    return;
                }
            }
            // Reached for caseId 6 and for every value outside 0 to 5, negatives included.
            default: {
                WidgetProvider widgetProvider = (WidgetProvider) target;
                {
                    widgetProvider.avatarPalette = (AvatarColorPalette) g.preferencesProvider.get();
                    widgetProvider.preferences = (Preferences) g.clientProvider.get();
                    return;
                }
            }
        }
    }

    // The overloads below pick the injection case by the type of their second argument.
    public ComponentInjector(ApplicationComponent component, int ignored) {
        // Selects case 1, SmsSentReceiver; the int argument is never read.
        this(component, 1, 0);
    }

    /**
     * caseId is stored unchecked, and the third argument is never read.
     */
    public ComponentInjector(ApplicationComponent component, int caseId, int ignored) {
        this.caseId = caseId;
        this.component = component;
    }

    /**
     * Selects case 3, SwipeActionActivity. The marker is never read and may be null.
     */
    public ComponentInjector(ApplicationComponent component, StringFormat marker) {
        this(component, 3, 0);
    }

    /**
     * Selects 6, which lands in the default WidgetProvider branch.
     */
    public ComponentInjector(ApplicationComponent component, WidgetModule marker) {
        this(component, 6, 0);
    }

    /**
     * Selects case 5, ThemeStoreActivity.
     */
    public ComponentInjector(ApplicationComponent component, ThemeStoreModule marker) {
        this(component, 5, 0);
    }

    /**
     * Selects case 4, ColorPickerFragment.
     */
    public ComponentInjector(ApplicationComponent component, ColorPickerModule marker) {
        this(component, 4, 0);
    }

    /**
     * Selects case 2, StickerStoreActivity. An argument whose static type matches no narrower
     * overload lands here, including (Object) null.
     */
    public ComponentInjector(ApplicationComponent component, Object marker) {
        this(component, 2, 0);
    }
}
