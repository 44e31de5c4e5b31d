package app.inject;

import app.avatar.AvatarColorPalette;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.FontHolder;
import app.callbacks.Dispatcher;
import app.chat.TabPagerAdapter;
import app.emoji.RepositoryFactory;
import app.repository.ContactProvider;
import app.entries.EntryBuilder;
import app.intents.SwitchingProvider;
import app.intents.ViewModelFactory;
import app.main.ModuleFactory;
import app.messages.ScheduledMessageAdapter;
import app.messages.ScheduledViewModel;
import app.store.detail.DetailStickerFactory;
import app.store.detail.DetailStickerViewModel;
import app.theme.DetailThemeViewModel;
import app.theme.ThemeProvider;
import app.util3.PhoneNumberMatcher;
import android.content.Context;
import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity;
import com.belmerel.emoji.sms.feature.scheduled.ScheduledActivity;
import com.belmerel.emoji.sms.feature.store.detail.sticker.DetailStickerActivity;
import com.belmerel.emoji.sms.feature.store.detail.theme.DetailThemeActivity;
import app.prefs.Preferences;
import app.sticker.StickerModule;
import app.injection.MembersInjector;
import app.di.Factory;
import app.di.InstanceFactory;
import notificationprefs.NotificationPrefsViewModel;
import app.notificationprefs.PrefsProvider;
import app.holder.ThemeHolder;

/**
 * One injector per activity kind. The constructor used fixes switchId, and injectMembers branches
 * on it, so an instance must be injected by an injector built with the constructor for that same
 * activity type.
 */
public final class ActivityInjectorFactory implements MembersInjector {
    public final Factory viewModelProvider;
    public final ApplicationComponent component;

    /**
     * 0 is sticker detail, 1 is theme detail and 2 is notification prefs. Any other value,
     * including the 3 set by the dispatcher-only constructors, takes the scheduled-screen branch.
     */
    public int switchId;

    public ActivityInjectorFactory(
            ApplicationComponent component,
            StickerModule module,
            DetailStickerActivity activity) {
        this.switchId = 0;
        this.component = component;

        // The activity is wrapped as an instance factory and fed to the inner factory, so this
        // graph is bound to this one activity. The outer factory, built with the same module,
        // wraps the switching provider.
        Factory detailStickerFactory = new DetailStickerFactory(module, InstanceFactory.create(activity), 1);
        // The switching provider needs the inner factory, so these three statements must run in
        // this order.
        SwitchingProvider switchingProvider = new SwitchingProvider(detailStickerFactory, component.stickerRepositoryProvider, component.billingManagerProvider, component.downloadManagerProvider, component.messageProvider, 9);
        viewModelProvider = new DetailStickerFactory(module, switchingProvider, 0);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            StickerModule module,
            DetailStickerActivity activity,
            int marker) {
        // The trailing int is never read. It only gives a distinct signature that delegates to the
        // three-argument form.
        this(component, module, activity);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            ThemeHolder holder,
            DetailThemeActivity activity) {
        this.switchId = 1;
        this.component = component;

        // Same layering as the sticker case: the activity goes into the inner theme provider, and
        // the outer one wraps the switching provider.
        Factory themeFactory = new ThemeProvider(holder, InstanceFactory.create(activity), 1);
        SwitchingProvider switchingProvider = new SwitchingProvider(themeFactory, component.themeRepositoryProvider, component.billingManagerProvider, component.messageProvider, component.clientProvider, 10);
        viewModelProvider = new ThemeProvider(holder, switchingProvider, 0);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            ThemeHolder holder,
            DetailThemeActivity activity,
            int marker) {
        this(component, holder, activity);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            Dispatcher dispatcher,
            NotificationPrefsActivity activity) {
        this.switchId = 2;
        this.component = component;

        // Same layering again, with the notification prefs activity bound into the inner provider.
        Factory notificationFactory = new PrefsProvider(dispatcher, InstanceFactory.create(activity), 1);
        SwitchingProvider switchingProvider = new SwitchingProvider(notificationFactory, component.contextProvider, component.composerProvider, component.messageProvider, component.clientProvider, 7);
        viewModelProvider = new PrefsProvider(dispatcher, switchingProvider, 0);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            Dispatcher dispatcher,
            NotificationPrefsActivity activity,
            int marker) {
        this(component, dispatcher, activity);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            Dispatcher dispatcher) {
        // Delegates with marker 0, which the target constructor does not read.
        this(component, dispatcher, 0);
    }

    public ActivityInjectorFactory(
            ApplicationComponent component,
            Dispatcher dispatcher,
            int marker) {
        // No activity instance enters this graph, unlike the three other constructors. The view
        // model graph depends only on the dispatcher and the component.
        this.switchId = 3;
        this.component = component;

        // The emoji provider feeds the scheduled factory, which feeds the switching provider, so
        // these lines follow their dependencies.
        RepositoryFactory emojiProvider = new RepositoryFactory(component.contextProvider, component.composerProvider, component.messageRepositoryProvider, component.sendMessageProvider, 3);
        FactoryProvider scheduledFactory = new FactoryProvider(component.contextProvider, component.scheduledRepositoryProvider, emojiProvider, 7);
        SwitchingProvider switchingProvider = new SwitchingProvider(component.billingManagerProvider, component.contextProvider, component.messageProvider, component.scheduledRepositoryProvider, scheduledFactory, 8);
        viewModelProvider = new ModuleFactory(dispatcher, switchingProvider, 3);
    }

    @Override
    public void injectMembers(Object instance) {
        // A mismatched instance fails its cast with ClassCastException before any field is set.
        switch (switchId) {
            case 0: {
                DetailStickerActivity instanceDetailStickerActivity = (DetailStickerActivity) instance;
                // The five base fields are filled the same way in every branch.
                instanceDetailStickerActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceDetailStickerActivity.conversationUseCase = this.component.createStorageGateway();
                instanceDetailStickerActivity.conversationRepository = this.component.getConversationRepository();
                instanceDetailStickerActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceDetailStickerActivity.preferences = (Preferences) this.component.clientProvider.get();
                // Each injection creates a new ViewModelFactory, but all of them wrap the single
                // viewModelProvider built in the constructor.
                instanceDetailStickerActivity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(DetailStickerViewModel.class, viewModelProvider));
                return;
            }

            case 1: {
                DetailThemeActivity instanceDetailThemeActivity = (DetailThemeActivity) instance;
                instanceDetailThemeActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceDetailThemeActivity.conversationUseCase = this.component.createStorageGateway();
                instanceDetailThemeActivity.conversationRepository = this.component.getConversationRepository();
                instanceDetailThemeActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceDetailThemeActivity.preferences = (Preferences) this.component.clientProvider.get();
                instanceDetailThemeActivity.viewModel = new ViewModelFactory(EntryBuilder.entry(DetailThemeViewModel.class, viewModelProvider));
                // Context is fetched from the component at injection time, not at construction.
                instanceDetailThemeActivity.pagerAdapter = new TabPagerAdapter((Context) this.component.contextProvider.get(), 2);
                return;
            }

            case 2: {
                NotificationPrefsActivity instanceNotificationPrefsActivity = (NotificationPrefsActivity) instance;
                instanceNotificationPrefsActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceNotificationPrefsActivity.conversationUseCase = this.component.createStorageGateway();
                instanceNotificationPrefsActivity.conversationRepository = this.component.getConversationRepository();
                instanceNotificationPrefsActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceNotificationPrefsActivity.preferences = (Preferences) this.component.clientProvider.get();
                // The two sender fields come from two separate create calls, not from one shared
                // value.
                instanceNotificationPrefsActivity.ieSender = this.component.createIeSender();
                instanceNotificationPrefsActivity.ieSenderAlt = this.component.createIeSender();
                instanceNotificationPrefsActivity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(NotificationPrefsViewModel.class, viewModelProvider));
                return;
            }

            // This branch covers switchId 3 and every other value, always treating the instance as
            // ScheduledActivity.
            default: {
                ScheduledActivity instanceScheduledActivity = (ScheduledActivity) instance;
                instanceScheduledActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceScheduledActivity.conversationUseCase = this.component.createStorageGateway();
                instanceScheduledActivity.conversationRepository = this.component.getConversationRepository();
                instanceScheduledActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceScheduledActivity.preferences = (Preferences) this.component.clientProvider.get();
                instanceScheduledActivity.ieSender = this.component.createIeSender();
                instanceScheduledActivity.scheduleConfig = (FontHolder) this.component.mediaManagerProvider.get();
                // The matcher is fetched from the provider again here rather than reusing the
                // value assigned above.
                instanceScheduledActivity.messageAdapter = new ScheduledMessageAdapter((Context) this.component.contextProvider.get(), (ContactProvider) this.component.emojiRepositoryProvider.get(), (DateFormatter) this.component.activeSubscriptionProvider.get(), (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get());
                instanceScheduledActivity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(ScheduledViewModel.class, viewModelProvider));
                return;
            }
        }
    }
}
