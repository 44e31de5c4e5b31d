/*
 * Builds once, in its constructor, every binding that the app's screens and injectors read. These
 * are: application-wide objects such as the context, palette, preferences and repositories; the
 * ServiceProvider, RepositoryProvider, Provider and factory objects wired from them; and
 * ProviderSwitchA and ProviderSwitchB instances that receive the component itself. A second set of
 * fields then aliases those bindings under the names their callers use. Most methods below fall
 * into two kinds. Some read one binding, cast it, check app and return it. Others build new
 * objects on each call from several bindings. createStorageGateway is reused by the builders of
 * the blocking dialog, the conversation state and the location service.
 */
package app.inject;

import android.content.Context;

import blocking.AccountManager;
import app.avatar.AvatarColorPalette;
import app.avatar.ConversationManager;
import app.avatar.ConversationManagerFactory;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.BillingManagerImpl;
import app.avatar.FontHolder;
import app.avatar.Provider;
import app.avatar.ServiceFactory;
import app.avatar.ShortcutPublisher;
import app.avatar.TextStyleApplier;
import blocking.BlockingDialog;
import app.manager.PermissionManagerImpl;
import app.manager.ContextHolder;
import app.common.SimpleValueSource;
import app.common.ValueSource;
import app.conversation.LocationService;
import app.util3.PhoneNumberMatcher;
import app.util3.WidgetUpdater;
import managers.AnalyticsManager;
import app.emoji.BackupController;
import app.emoji.BlockedNumberStore;
import app.repository.MessageRepositoryImpl;
import app.emoji.ConversationUseCase;
import app.emoji.DataSourceFactory;
import app.emoji.EmojiDefaults;
import app.avatar.PrefsLogTree;
import app.config.RemoteConfigManager;
import app.emoji.EmojiRepository;
import app.emoji.FontRepository;
import app.emoji.StickerRepository;
import app.intents.IntentLauncher;
import app.repository.ContactProvider;
import app.emoji.ThemeRepository;
import app.emoji.RepositoryFactory;
import app.emoji.ContactRepository;
import app.emoji.DependencyFactory;
import app.filter.CombinedFilter;
import app.filter.ContactFilter;
import app.filter.PhoneNumberFilter;
import app.filter.RecipientFilterWrapper;
import app.intents.ColorPickerAdapter;
import app.intents.IntentProviderFactory;
import app.prefs.Preferences;
import app.data.AndroidContactProvider;
import app.sms.query.ConversationCursorMapper;
import interactor.ConversationState;
import app.widget.ContextProviderFactory;

import com.google.android.gms.internal.ads.IE;

// Application-wide dependency graph; most bindings are cached through g9.a_2.a.
public final class ApplicationComponent {
    /**
     * Field initializers run before the constructor body, so this field already holds the
     * component while the constructor is still assigning the rest.
     */
    public final ApplicationComponent parentComponent = this;
    public final AppHolder app;
    public final g9.d_2 applicationScope;
    public final g9.d_2<Context> contextProvider;
    public final g9.d_2 contactDatabaseProvider;
    public final g9.d_2 databaseProvider;
    public final g9.d_2 daoProvider;
    public final g9.d_2<AvatarColorPalette> preferencesProvider;
    public final ServiceProvider schedulerFactory;
    public final g9.d_2 jobManagerProvider;
    public final ProviderSwitchA switchA10;
    public final ProviderSwitchA switchA21;
    public final ProviderSwitchB switchB2;
    public final ProviderSwitchB switchB12;
    public final ProviderSwitchB switchB13;
    public final ProviderSwitchB switchB14;
    public final ProviderSwitchB switchB15;
    public final ProviderSwitchB switchB16;
    public final ProviderSwitchB switchB17;
    public final ProviderSwitchA switchA0;
    public final ProviderSwitchA switchA1;
    public final ProviderSwitchA switchA2;
    public final ProviderSwitchA switchA3;
    public final ProviderSwitchA switchA4;
    public final ProviderSwitchA switchA5;
    public final ProviderSwitchA switchA6;
    public final ProviderSwitchA switchA7;
    public final ProviderSwitchA switchA8;
    public final ProviderSwitchA switchA9;
    public final ProviderSwitchA switchA11;
    public final ProviderSwitchA switchA12;
    public final ProviderSwitchA switchA13;
    public final ProviderSwitchA switchA14;
    public final ProviderSwitchA switchA15;
    public final ProviderSwitchA switchA16;
    public final ProviderSwitchA switchA17;
    public final ProviderSwitchA switchA18;
    public final ProviderSwitchA switchA19;
    public final ProviderSwitchA switchA20;
    public final ProviderSwitchA switchA22;
    public final ProviderSwitchA switchA23;
    public final ProviderSwitchA switchA24;
    public final ProviderSwitchA switchA25;
    public final ProviderSwitchA switchA26;
    public final ProviderSwitchA switchA27;
    public final ProviderSwitchA switchA28;
    public final ProviderSwitchA switchA29;
    public final ProviderSwitchB switchB0;
    public final ProviderSwitchB switchB1;
    public final ProviderSwitchB switchB3;
    public final ProviderSwitchB switchB4;
    public final ProviderSwitchB switchB5;
    public final ProviderSwitchB switchB6;
    public final ProviderSwitchB switchB7;
    public final ProviderSwitchB switchB8;
    public final ProviderSwitchB switchB9;
    public final ProviderSwitchB switchB10;
    public final ProviderSwitchB switchB11;
    public final g9.d_2 preferenceObserver;
    public final g9.d_2 contextPreferenceHelper;
    public final g9.d_2 widgetHelper;
    public final g9.d_2 contextHelper;
    public final g9.d_2 emojiRepository;
    public final g9.d_2<AvatarColorPalette> avatarColorPalette;
    public final g9.d_2 contextService;
    public final g9.d_2 widgetUpdater;
    public final g9.d_2 emojiDataSource;
    public final ServiceProvider jobManagerBinding;
    public final Provider contactLookup;
    public final Provider contactResolver;
    public final ServiceProvider contextBinding;
    public final ServiceProvider contextServiceBinding;
    public final ServiceFactory bindingFactory;
    public final ServiceProvider factoryBinding;
    public final ServiceProvider contactBinding;
    public final g9.d_2 sharedInstance;
    public final ServiceProvider sharedInstanceBinding;
    public final ServiceProvider secondaryInstanceBinding;
    public final g9.d_2 resourceProvider;
    public final RepositoryProvider resourceBinding;
    public final g9.d_2 conversationRepository;
    public final ServiceProvider conversationRepositoryBinding;
    public final g9.d_2 conversationManager;
    public final ServiceProvider conversationManagerBinding;
    public final g9.d_2<IntentLauncher> intentLauncher;
    public final g9.d_2 intentFactory;
    public final g9.d_2<DateFormatter> dateFormatter;
    public final g9.d_2 backupController;
    public final g9.d_2 accountManager;
    public final g9.d_2 intentHelper;
    public final g9.d_2 mediaBridge;
    public final ServiceProvider mediaBinding;
    public final RepositoryProvider mediaModuleBinding;
    public final g9.d_2 mediaFactory;
    public final ServiceProvider syncBinding;
    public final ServiceFactory syncFactory;
    public final FactoryProvider contactSyncFactory;
    public final FactoryProvider conversationSyncFactory;
    public final ServiceProvider schedulerBinding;
    public final RepositoryProvider intentHelperBinding;
    public final ServiceProvider intentFactoryBinding;
    public final g9.d_2 preferenceFactory;
    public final ServiceProvider preferenceFactoryBinding;
    public final ServiceProvider emojiDefaultsBinding;
    public final ServiceProvider contextProviderBinding;
    public final ServiceProvider emojiRepositoryBinding;
    public final ServiceProvider emojiDataSourceBinding;
    public final ServiceProvider contextHelperBinding;
    public final ServiceProvider widgetUpdaterBinding;
    public final RepositoryProvider contextCacheBinding;

    // The names under which the injectors, screens and widgets read the bindings above.
    public final AppHolder appModule;
    public final g9.d_2<Preferences> clientProvider;
    public final g9.d_2<PhoneNumberMatcher> sharedPreferencesProvider;
    public final g9.d_2<DateFormatter> activeSubscriptionProvider;
    public final g9.d_2<IntentLauncher> messageProvider;
    public final ServiceProvider billingManagerProvider;
    public final ServiceProvider notificationProvider;
    public final ServiceProvider messageRepositoryProvider;
    public final g9.d_2 permissionManagerProvider;
    public final RepositoryProvider contactRepositoryProvider;
    public final ServiceProvider composerProvider;
    public final FactoryProvider syncMessagesProvider;
    public final FactoryProvider deleteMessagesProvider;
    public final ServiceFactory sendMessageProvider;
    public final ServiceProvider threadProvider;
    public final ServiceProvider mediaSaverProvider;
    public final ServiceProvider ratingManagerProvider;
    public final RepositoryProvider themeRepositoryProvider;
    public final ServiceProvider changelogProvider;
    public final g9.d_2 downloadManagerProvider;
    public final g9.d_2<StickerRepository> stickerRepositoryProvider;
    public final g9.d_2<ContactProvider> emojiRepositoryProvider;
    public final ServiceProvider scheduledRepositoryProvider;
    public final ServiceProvider retrySendingProvider;
    public final ServiceProvider conversationManagerProvider;
    public final g9.d_2 mediaManagerProvider;
    public final g9.d_2 managerProvider;
    public final g9.d_2 widgetUpdaterProvider;
    public final g9.d_2 messagingProvider;
    public final g9.d_2<PrefsLogTree> fileLoggingTreeProvider;
    public final g9.d_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final g9.d_2<RemoteConfigManager> remoteConfigProvider;
    public final g9.d_2<AvatarColorPalette> colorsProvider;
    public final g9.d_2<FontRepository> fontRepository;
    public final g9.d_2<ThemeRepository> themeRepository;
    public final g9.d_2<StickerRepository> stickerRepository;
    public final g9.d_2<Preferences> prefsProvider;
    public final g9.d_2<ContactRepository> dataSourceProvider;
    public final g9.d_2<FontRepository> fontRepositoryProvider;
    public final g9.d_2 repositoryProvider;
    public final g9.d_2<AvatarColorPalette> settingsProvider;
    public final g9.d_2<FontHolder> adLoader;

    /**
     * Fields are assigned in dependency order. Each provider is passed the providers it reads, and
     * Java will not compile a read of a blank final field by simple name before it is assigned, so
     * a line cannot move above one of its inputs. The trailing integer is the only thing that
     * tells apart objects built from the same class and inputs. Within this constructor each code
     * is used once per class: 0 to 29 for ServiceProvider on module, 0 to 3 for RepositoryProvider, 0
     * to 29 for ProviderSwitchA and 0 to 17 for ProviderSwitchB.
     */
    public ApplicationComponent(AppHolder module) {
        app = module;
        appModule = module;
        applicationScope = g9.a_2.a(SimpleValueSource.APPLICATION_SCOPE);
        // Nearly every binding after this one takes contextProvider as an input, which is why it
        // comes first. moduleContext, further down, uses code 1 of the same ApplicationProvider
        // class.
        contextProvider = g9.a_2.a(new ApplicationProvider(module, 0));
        contactDatabaseProvider = g9.a_2.a(new Provider(contextProvider, 19));
        // databaseProvider wraps contextProvider, and daoProvider wraps databaseProvider, so these
        // lines must keep their order.
        databaseProvider = g9.a_2.a(new ServiceProvider(module, contextProvider, 27));
        daoProvider = g9.a_2.a(new ServiceProvider(module, databaseProvider, 25));
        // In this constructor preferencesProvider is the Preferences binding (clientProvider); the
        // field of that name hands out the palette, as the injectors and widgets read it.
        g9.d_2 preferencesProvider = clientProvider = g9.a_2.a(new FactoryProvider(contextProvider, daoProvider, databaseProvider, 9));
        // schedulerFactory is the ServiceProvider with code 2 on module, stored without the
        // g9.a_2.a wrapper. jobManagerProvider, intentLauncher, schedulerSource and appManager
        // read it directly.
        schedulerFactory = new ServiceProvider(module, applicationScope, 2);
        jobManagerProvider = g9.a_2.a(new ServiceFactory(contextProvider, schedulerFactory, 0));
        // Each switch receives this while the fields assigned after this point are still null. A
        // read of those fields before the constructor ends would see null.
        switchA10 = new ProviderSwitchA(this, 10);
        switchA21 = new ProviderSwitchA(this, 21);
        switchB2 = new ProviderSwitchB(this, 2);
        switchB12 = new ProviderSwitchB(this, 12);
        switchB13 = new ProviderSwitchB(this, 13);
        switchB14 = new ProviderSwitchB(this, 14);
        switchB15 = new ProviderSwitchB(this, 15);
        switchB16 = new ProviderSwitchB(this, 16);
        switchB17 = new ProviderSwitchB(this, 17);
        switchA0 = new ProviderSwitchA(this, 0);
        switchA1 = new ProviderSwitchA(this, 1);
        switchA2 = new ProviderSwitchA(this, 2);
        switchA3 = new ProviderSwitchA(this, 3);
        switchA4 = new ProviderSwitchA(this, 4);
        switchA5 = new ProviderSwitchA(this, 5);
        switchA6 = new ProviderSwitchA(this, 6);
        switchA7 = new ProviderSwitchA(this, 7);
        switchA8 = new ProviderSwitchA(this, 8);
        switchA9 = new ProviderSwitchA(this, 9);
        switchA11 = new ProviderSwitchA(this, 11);
        switchA12 = new ProviderSwitchA(this, 12);
        switchA13 = new ProviderSwitchA(this, 13);
        switchA14 = new ProviderSwitchA(this, 14);
        switchA15 = new ProviderSwitchA(this, 15);
        switchA16 = new ProviderSwitchA(this, 16);
        switchA17 = new ProviderSwitchA(this, 17);
        switchA18 = new ProviderSwitchA(this, 18);
        switchA19 = new ProviderSwitchA(this, 19);
        switchA20 = new ProviderSwitchA(this, 20);
        switchA22 = new ProviderSwitchA(this, 22);
        switchA23 = new ProviderSwitchA(this, 23);
        switchA24 = new ProviderSwitchA(this, 24);
        switchA25 = new ProviderSwitchA(this, 25);
        switchA26 = new ProviderSwitchA(this, 26);
        switchA27 = new ProviderSwitchA(this, 27);
        switchA28 = new ProviderSwitchA(this, 28);
        switchA29 = new ProviderSwitchA(this, 29);
        switchB0 = new ProviderSwitchB(this, 0);
        switchB1 = new ProviderSwitchB(this, 1);
        switchB3 = new ProviderSwitchB(this, 3);
        switchB4 = new ProviderSwitchB(this, 4);
        switchB5 = new ProviderSwitchB(this, 5);
        switchB6 = new ProviderSwitchB(this, 6);
        switchB7 = new ProviderSwitchB(this, 7);
        switchB8 = new ProviderSwitchB(this, 8);
        switchB9 = new ProviderSwitchB(this, 9);
        switchB10 = new ProviderSwitchB(this, 10);
        switchB11 = new ProviderSwitchB(this, 11);
        // This reads the local preferencesProvider, which is the Preferences binding, not the
        // field of the same name that is assigned just below.
        preferenceObserver = g9.a_2.a(new Provider(preferencesProvider, 1));
        // contextPreferenceHelper ends up behind three alias fields: downloadManagerProvider,
        // remoteConfigManagerProvider and remoteConfigProvider.
        contextPreferenceHelper = g9.a_2.a(new ServiceFactory(contextProvider, preferencesProvider, 19));
        widgetHelper = g9.a_2.a(new ContextProviderFactory(contextProvider, 1));
        contextHelper = g9.a_2.a(new Provider(contextProvider, 26));
        // widgetHelper and contextHelper must already be assigned here, which fixes their place
        // above.
        emojiRepository = g9.a_2.a(new RepositoryFactory(contextProvider, preferencesProvider, widgetHelper, contextHelper, 1));
        avatarColorPalette = g9.a_2.a(new FactoryProvider(contextProvider, contactDatabaseProvider, preferencesProvider, 0));
        // The this prefix is needed because the local preferencesProvider shadows the field.
        // Without it the palette would go to the local, and the final field would stay unassigned,
        // which does not compile. From here on the field and avatarColorPalette are one object.
        this.preferencesProvider = avatarColorPalette;
        contextService = g9.a_2.a(new Provider(contextProvider, 28));
        widgetUpdater = g9.a_2.a(new ContextProviderFactory(contextProvider, 0));
        // This is DataSourceFactory code 1 with six inputs. conversationRepository, below, uses
        // the same class with code 0 and different inputs.
        emojiDataSource = g9.a_2.a(new DataSourceFactory(contextProvider, preferencesProvider, avatarColorPalette, widgetHelper,
                contextService, widgetUpdater, 1));
        // jobManagerBinding wraps jobManagerProvider under code 3. The archive and compose
        // injectors both read it, and billingManagerProvider aliases it.
        jobManagerBinding = new ServiceProvider(module, jobManagerProvider, 3);
        // The chain runs as follows. contactSource (code 10 over the matcher binding) feeds
        // contactLookup (code 7). Both feed contactLookupFactory, which feeds contactResolver,
        // which in turn feeds the IntentProviderFactory behind contactBinding. Only contactLookup,
        // contactResolver and contactBinding are kept as fields.
        Provider contactSource = new Provider(contactDatabaseProvider, 10);
        contactLookup = new Provider(contactSource, 7);
        ServiceFactory contactLookupFactory = new ServiceFactory(contactLookup, contactSource, 3);
        contactResolver = new Provider(contactLookupFactory, 9);
        Provider contextSource = new Provider(contextProvider, 13);
        // Six later factories read contextBinding, so it must come before all of them:
        // contextServiceFactory, bindingFactory, combinedFactory, contextBindingFactory,
        // conversationManager and intentLauncher.
        contextBinding = new ServiceProvider(module, contextSource, 21);
        // contextServiceFactory, bindingFactory and contextBindingFactory take the same two inputs
        // and differ only by code: 5, 6 and 4. Each is wrapped in its own ServiceProvider, with
        // codes 12, 15 and 9.
        ServiceFactory contextServiceFactory = new ServiceFactory(contextProvider, contextBinding, 5);
        contextServiceBinding = new ServiceProvider(module, contextServiceFactory, 12);
        bindingFactory = new ServiceFactory(contextProvider, contextBinding, 6);
        factoryBinding = new ServiceProvider(module, bindingFactory, 15);
        IntentProviderFactory contactBindingFactory = new IntentProviderFactory(contextProvider, contactResolver,
                contextServiceBinding, factoryBinding, contactDatabaseProvider, 3);
        contactBinding = new ServiceProvider(module, contactBindingFactory, 8);
        // sharedInstance and the local secondaryInstance come from SimpleValueSource constants and
        // are wrapped as codes 0 and 18. managerProvider later aliases sharedInstance.
        sharedInstance = g9.a_2.a(SimpleValueSource.SHARED_INSTANCE);
        sharedInstanceBinding = new ServiceProvider(module, sharedInstance, 0);
        g9.d_2 secondaryInstance = g9.a_2.a(SimpleValueSource.SECONDARY_INSTANCE);
        secondaryInstanceBinding = new ServiceProvider(module, secondaryInstance, 18);
        ServiceProvider contextModule = new ServiceProvider(module, contextProvider, 7);
        Provider contextSource17 = new Provider(contextProvider, 17);
        ServiceProvider contextSourceBinding = new ServiceProvider(module, contextSource17, 14);
        // The last input here is the local preferencesProvider, so combinedFactory gets the
        // Preferences binding, not the palette.
        IntentProviderFactory combinedFactory = new IntentProviderFactory(contextProvider, contextSourceBinding,
                secondaryInstanceBinding, contextBinding, preferencesProvider, 2);
        ServiceProvider combinedBinding = new ServiceProvider(module, combinedFactory, 13);
        ServiceFactory contextBindingFactory = new ServiceFactory(contextProvider, contextBinding, 4);
        ServiceProvider contextFactoryBinding = new ServiceProvider(module, contextBindingFactory, 9);
        Provider contextSource15 = new Provider(contextProvider, 15);
        ServiceProvider contextSource15Binding = new ServiceProvider(module, contextSource15, 10);
        Provider contextSource16 = new Provider(contextProvider, 16);
        ServiceProvider contextSource16Binding = new ServiceProvider(module, contextSource16, 11);
        // Twelve positional arguments, several of them ServiceProvider. Swapping two of the same
        // type still compiles, so the order must match the DependencyFactory constructor.
        resourceProvider = g9.a_2.a(new DependencyFactory(contextModule, contactBinding, contextServiceBinding,
                combinedBinding, contextSourceBinding, factoryBinding, contextFactoryBinding, contextSource15Binding,
                contextSource16Binding, secondaryInstanceBinding, contactDatabaseProvider, daoProvider));
        // resourceBinding, RepositoryProvider code 0, is the form that conversationRepository and
        // backupController read. contactRepositoryProvider aliases it.
        resourceBinding = new RepositoryProvider(module, resourceProvider, 0);
        // conversationRepository needs resourceBinding, which needs resourceProvider, so the
        // DependencyFactory above must be built first.
        conversationRepository = g9.a_2.a(new DataSourceFactory(sharedInstanceBinding, contextProvider,
                secondaryInstanceBinding, contactDatabaseProvider, preferencesProvider, resourceBinding, 0));
        conversationRepositoryBinding = new ServiceProvider(module, conversationRepository, 19);
        // conversationManager reads conversationRepositoryBinding, and intentLauncher reads
        // conversationManagerBinding, so these three steps keep this order.
        conversationManager = g9.a_2.a(new ConversationManagerFactory(contextProvider, avatarColorPalette, contactBinding,
                preferencesProvider, conversationRepositoryBinding, contextBinding, contactDatabaseProvider, 0));
        conversationManagerBinding = new ServiceProvider(module, conversationManager, 20);
        intentLauncher = g9.a_2.a(new IntentProviderFactory(contextProvider, schedulerFactory, jobManagerBinding,
                conversationManagerBinding, contextBinding, 0));
        // intentFactory, here, and intentHelper, below, take the same five inputs in the same
        // order and differ only by code, 4 and 5. fontRepository and fontRepositoryProvider alias
        // the first; themeRepository and messagingProvider alias the second.
        intentFactory = g9.a_2.a(new IntentProviderFactory(contextProvider, preferencesProvider, avatarColorPalette,
                widgetHelper, contextService, 4));
        dateFormatter = g9.a_2.a(new Provider(contextProvider, 0));
        // moduleContext is ApplicationProvider code 1 on module, beside contextProvider's code 0.
        // Only backupController reads it.
        g9.d_2 moduleContext = g9.a_2.a(new ApplicationProvider(module, 1));
        backupController = g9.a_2.a(new RepositoryFactory(contextProvider, moduleContext, preferencesProvider, resourceBinding, 0));
        Provider contextSource3 = new Provider(contextProvider, 3);
        Provider contextSource4 = new Provider(contextProvider, 4);
        // contactSource18 is wrapped twice, first as ServiceProvider code 4 and then as Provider
        // code 5. accountManager receives the outer wrapper.
        Provider contactSource18 = new Provider(contactDatabaseProvider, 18);
        ServiceProvider contactSourceBinding = new ServiceProvider(module, contactSource18, 4);
        Provider contactSourceLookup = new Provider(contactSourceBinding, 5);
        Provider contextSource6 = new Provider(contextProvider, 6);
        // accountManager takes the Preferences binding first, then four Provider objects.
        accountManager = g9.a_2.a(new IntentProviderFactory(preferencesProvider, contextSource3, contextSource4,
                contactSourceLookup, contextSource6, 1));
        intentHelper = g9.a_2.a(new IntentProviderFactory(contextProvider, preferencesProvider, avatarColorPalette,
                widgetHelper, contextService, 5));
        mediaBridge = g9.a_2.a(new Provider(contextProvider, 2));
        Provider contextSource11 = new Provider(contextProvider, 11);
        mediaBinding = new ServiceProvider(module, contextSource11, 5);
        Provider contextSource14 = new Provider(contextProvider, 14);
        mediaModuleBinding = new RepositoryProvider(module, contextSource14, 3);
        // mediaModuleBinding must exist before this line. mediaFactory is aliased twice, by
        // permissionManagerProvider and widgetUpdaterProvider, and serviceManager returns it cast
        // to WidgetUpdater.
        mediaFactory = g9.a_2.a(new FactoryProvider(contextProvider, preferencesProvider, mediaModuleBinding, 2));
        // The sync chain works like this. syncSource needs contactBinding and
        // conversationRepositoryBinding, and syncBinding (code 28) wraps it. syncFactory joins
        // syncBinding with mediaModuleBinding. contactSyncFactory and conversationSyncFactory then
        // share conversationManagerBinding and syncFactory, differing only in their first input
        // and in code, 3 against 5.
        FactoryProvider syncSource = new FactoryProvider(contextProvider, contactBinding, conversationRepositoryBinding, 1);
        syncBinding = new ServiceProvider(module, syncSource, 28);
        syncFactory = new ServiceFactory(syncBinding, mediaModuleBinding, 14);
        contactSyncFactory = new FactoryProvider(contactBinding, conversationManagerBinding, syncFactory, 3);
        conversationSyncFactory = new FactoryProvider(conversationRepositoryBinding, conversationManagerBinding, syncFactory, 5);
        ServiceFactory schedulerSource = new ServiceFactory(daoProvider, schedulerFactory, 7);
        schedulerBinding = new ServiceProvider(module, schedulerSource, 22);
        intentHelperBinding = new RepositoryProvider(module, intentHelper, 1);
        intentFactoryBinding = new ServiceProvider(module, intentFactory, 17);
        preferenceFactory = g9.a_2.a(new ServiceFactory(contextProvider, preferencesProvider, 8));
        preferenceFactoryBinding = new ServiceProvider(module, preferenceFactory, 6);
        // EmojiDefaults.FACTORY is passed as the value source as it is, without g9.a_2.a.
        ValueSource emojiDefaults = EmojiDefaults.FACTORY;
        emojiDefaultsBinding = new ServiceProvider(module, emojiDefaults, 26);
        Provider contextSource12 = new Provider(contextProvider, 12);
        contextProviderBinding = new ServiceProvider(module, contextSource12, 1);
        emojiRepositoryBinding = new ServiceProvider(module, emojiRepository, 16);
        emojiDataSourceBinding = new ServiceProvider(module, emojiDataSource, 29);
        contextHelperBinding = new ServiceProvider(module, contextHelper, 23);
        widgetUpdaterBinding = new ServiceProvider(module, widgetUpdater, 24);
        g9.d_2 contextCache = g9.a_2.a(new Provider(contextProvider, 27));
        contextCacheBinding = new RepositoryProvider(module, contextCache, 2);
        // From here on, each alias field refers to the very object named on its right; no new
        // binding is made. Replacing a binding above therefore replaces it for every alias, as
        // long as this block still runs after it. Some bindings have several aliases;
        // avatarColorPalette, for example, sits behind colorsProvider, settingsProvider and the
        // preferencesProvider field.
        sharedPreferencesProvider = contactDatabaseProvider;
        activeSubscriptionProvider = dateFormatter;
        messageProvider = intentLauncher;
        billingManagerProvider = jobManagerBinding;
        notificationProvider = mediaBinding;
        messageRepositoryProvider = conversationRepositoryBinding;
        permissionManagerProvider = mediaFactory;
        contactRepositoryProvider = resourceBinding;
        composerProvider = contactBinding;
        syncMessagesProvider = contactSyncFactory;
        deleteMessagesProvider = conversationSyncFactory;
        sendMessageProvider = syncFactory;
        threadProvider = syncBinding;
        mediaSaverProvider = contextBinding;
        ratingManagerProvider = schedulerBinding;
        themeRepositoryProvider = intentHelperBinding;
        changelogProvider = intentFactoryBinding;
        downloadManagerProvider = contextPreferenceHelper;
        stickerRepositoryProvider = emojiDataSource;
        emojiRepositoryProvider = preferenceFactory;
        scheduledRepositoryProvider = emojiDefaultsBinding;
        retrySendingProvider = conversationManagerBinding;
        // conversationManagerProvider aliases schedulerFactory. The conversation manager's own
        // binding is the one retrySendingProvider aliases, just above.
        conversationManagerProvider = schedulerFactory;
        mediaManagerProvider = mediaBridge;
        managerProvider = sharedInstance;
        widgetUpdaterProvider = mediaFactory;
        messagingProvider = intentHelper;
        fileLoggingTreeProvider = preferenceObserver;
        remoteConfigManagerProvider = contextPreferenceHelper;
        remoteConfigProvider = contextPreferenceHelper;
        colorsProvider = avatarColorPalette;
        fontRepository = intentFactory;
        themeRepository = intentHelper;
        stickerRepository = emojiDataSource;
        // prefsProvider, clientProvider and the constructor's local preferencesProvider are all
        // the same Preferences binding.
        prefsProvider = clientProvider;
        dataSourceProvider = resourceProvider;
        fontRepositoryProvider = intentFactory;
        repositoryProvider = emojiRepository;
        settingsProvider = avatarColorPalette;
        // The font holder binding, the one that TextStyleApplier takes as its adLoader.
        adLoader = mediaBridge;
    }

    /**
     * This method is static and takes the component as an argument. It reads resourceProvider, the
     * same binding as dataSourceProvider, and casts it. A value of another type throws
     * ClassCastException before app is checked.
     */
    public static ContactRepository getSyncRepository(ApplicationComponent component) {
        ContactRepository repository = (ContactRepository) component.resourceProvider.get();
        component.app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    /**
     * Same sequence as getSyncRepository: read the binding, cast it, check app for null, then
     * pass the result and its label to com.google.gson.internal.p_2.i before returning.
     */
    public final BackupController getBackupController() {
        BackupController repository = (BackupController) backupController.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    public final BillingManagerImpl getJobManager() {
        // jobManagerProvider is ServiceFactory code 0, bound from contextProvider and
        // schedulerFactory; its value is cast to BillingManagerImpl.
        BillingManagerImpl manager = (BillingManagerImpl) jobManagerProvider.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    public final AccountManager getAccountManager() {
        // accountManager holds the binding of IntentProviderFactory code 1.
        AccountManager manager = (AccountManager) accountManager.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    /**
     * The blocking dialog of the main screen: a new one on every call, with its own
     * ConversationUseCase and the blocked numbers' store.
     */
    public final BlockingDialog createSmsSender() {
        // Each call reads the matcher binding four times: three times inside createStorageGateway,
        // which runs first, and once for the BlockedNumberStore.
        return new BlockingDialog(createStorageGateway(),
                new BlockedNumberStore((PhoneNumberMatcher) contactDatabaseProvider.get()));
    }

    /**
     * Builds a fresh object tree on every call and stores nothing on the component.
     * contactDatabaseProvider.get() is called three times: once for each PhoneNumberFilter and once
     * for the use case.
     */
    public final ConversationUseCase createStorageGateway() {
        // Of the three context reads, only this first one reaches the returned use case.
        Context context = (Context) contextProvider.get();
        PhoneNumberMatcher contactDatabase = (PhoneNumberMatcher) contactDatabaseProvider.get();
        PhoneNumberFilter contactFilter = new PhoneNumberFilter(contactDatabase);
        ContactFilter phoneNumberFilter = new ContactFilter(contactFilter);
        PhoneNumberMatcher secondDatabase = (PhoneNumberMatcher) contactDatabaseProvider.get();
        PhoneNumberFilter secondFilter = new PhoneNumberFilter(secondDatabase);
        // ContactFilter wraps the first PhoneNumberFilter, and the second filter is passed
        // unwrapped. CombinedFilter receives them in that order.
        CombinedFilter combinedFilter = new CombinedFilter(phoneNumberFilter, secondFilter);
        RecipientFilterWrapper recipientFilter = new RecipientFilterWrapper(combinedFilter);
        // The phone's threads and recipients as the store's, each mapper on the app's context.
        ConversationCursorMapper messageReader = new ConversationCursorMapper((Context) contextProvider.get());
        // app is checked between the two mappers. If app is null, NullPointerException is thrown
        // after ConversationCursorMapper is built and before AndroidContactProvider is.
        app.getClass();
        AndroidContactProvider messageWriter = new AndroidContactProvider((Context) contextProvider.get());
        PhoneNumberMatcher thirdDatabase = (PhoneNumberMatcher) contactDatabaseProvider.get();
        // The use case reads and maps the phone's threads and recipients with its own matcher and
        // mappers, of the same kinds as these.
        return new ConversationUseCase(context);
    }

    /** The theme store's source of its lists. */
    public final ThemeRepository getRepositoryS() {
        // intentHelper is the binding of IntentProviderFactory code 5, also aliased as
        // themeRepository and messagingProvider.
        ThemeRepository repository = (ThemeRepository) intentHelper.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    /** The conversations, as the start's migration is given them. */
    public final ConversationUseCase repository() {
        // Each call returns a new use case, because createStorageGateway builds one every time.
        return createStorageGateway();
    }

    /** The analytics manager that the application keeps. */
    public final AnalyticsManager appManager() {
        // schedulerFactory is ServiceProvider code 2 over applicationScope; its value is cast to
        // AnalyticsManager.
        AnalyticsManager manager = (AnalyticsManager) schedulerFactory.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    /** The night mode's manager, which the start applies the saved night mode with. */
    public final WidgetUpdater serviceManager() {
        WidgetUpdater manager = (WidgetUpdater) mediaFactory.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    public final EmojiRepository getEmojiRepository() {
        // emojiRepository is RepositoryFactory code 1. repositoryProvider aliases it, and
        // emojiRepositoryBinding wraps it as code 16.
        EmojiRepository repository = (EmojiRepository) emojiRepository.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    /** getEmojiRepository under the name that the emoji panel calls. */
    public final EmojiRepository emojiRepository() {
        return getEmojiRepository();
    }

    /** The Preferences binding's value, under the name that the store's category pages call. */
    public final Preferences prefsProvider() {
        // Unlike the getters above, this one has no app check and no label call. A value of
        // another type throws ClassCastException.
        return (Preferences) clientProvider.get();
    }

    /**
     * Builds a new IE and a new ColorPickerAdapter on every call; both read the same contextProvider
     * binding.
     */
    public final IE createIeSender() {
        return new IE((Context) contextProvider.get(),
                new ColorPickerAdapter((Context) contextProvider.get(), (AvatarColorPalette) avatarColorPalette.get()));
    }

    public final ConversationState getConversationState() {
        // Arguments are evaluated left to right. createStorageGateway runs first, then
        // getConversationManager, then createLocationService, which calls createStorageGateway
        // again. One ConversationState therefore holds two separate use cases, and building it
        // reads the matcher binding six times.
        return new ConversationState(createStorageGateway(), getConversationManager(), createLocationService());
    }

    public final MessageRepositoryImpl getConversationRepository() {
        // conversationRepository is DataSourceFactory code 0. conversationRepositoryBinding wraps
        // it as code 19 for the injectors' view models.
        MessageRepositoryImpl repository = (MessageRepositoryImpl) conversationRepository.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    public final ConversationManager getConversationManager() {
        ConversationManager manager = (ConversationManager) conversationManager.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    public final PermissionManagerImpl createLocationHelper() {
        // The helper is built before app is checked. If app is null, the call throws after
        // construction and the helper is never returned.
        PermissionManagerImpl helper = new PermissionManagerImpl((Context) contextProvider.get());
        app.getClass();
        return helper;
    }

    public final TextStyleApplier createMediaTools() {
        // mediaBridge is the binding also exposed as adLoader and mediaManagerProvider; its value
        // is cast to FontHolder.
        return new TextStyleApplier((Preferences) clientProvider.get(), (AvatarColorPalette) avatarColorPalette.get(),
                (FontHolder) mediaBridge.get());
    }

    public final LocationService createLocationService() {
        Context context = (Context) contextProvider.get();
        ConversationUseCase conversationUseCase = createStorageGateway();
        MessageRepositoryImpl repository = getConversationRepository();
        // The publisher gets a new use case from createStorageGateway and the bound repository
        // from getConversationRepository.
        ShortcutPublisher publisher = new ShortcutPublisher(context, conversationUseCase, repository);
        AppHolder module = app;
        // module is a local copy of app, so both checks, before and after the second context read,
        // see the same reference.
        module.getClass();
        Context helperContext = (Context) contextProvider.get();
        ContextHolder permissionHelper = new ContextHolder(helperContext);
        module.getClass();
        return new LocationService(publisher, permissionHelper);
    }
}
