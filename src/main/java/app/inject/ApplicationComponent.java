package app.inject;

import android.content.Context;

import app.account.AccountManager;
import app.avatar.AvatarColorPalette;
import app.avatar.ConversationManager;
import app.avatar.ConversationManagerFactory;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.JobManager;
import app.avatar.MediaBridge;
import app.avatar.Provider;
import app.avatar.ServiceFactory;
import app.avatar.ShortcutPublisher;
import app.avatar.TextStyleApplier;
import app.binding.BindingHolder;
import app.common.LocationHelper;
import app.common.PermissionHelper;
import app.common.SimpleValueSource;
import app.common.ValueSource;
import app.conversation.ConversationCleaner;
import app.conversation.ConversationLoader;
import app.conversation.ConversationState;
import app.conversation.LocationService;
import app.data.ContactDatabase;
import app.emoji.BackupController;
import app.emoji.ConversationRepository;
import app.emoji.ConversationUseCase;
import app.emoji.DataSourceFactory;
import app.emoji.EmojiDefaults;
import app.emoji.EmojiRepository;
import app.emoji.RepositoryFactory;
import app.emoji.ResourceProvider;
import app.emoji.ResourceProviderFactory;
import app.filter.CombinedFilter;
import app.filter.ContactFilter;
import app.filter.PhoneNumberFilter;
import app.filter.RecipientFilterWrapper;
import app.intents.AdHelper;
import app.intents.IntentProviderFactory;
import app.prefs.Preferences;
import app.transport.MessageReader;
import app.transport.MessageWriter;
import app.widget.ContextProviderFactory;

import com.google.android.gms.internal.ads.IE;

// Application-wide dependency graph; most bindings are cached through g9.a_2.a.
public final class ApplicationComponent {
    /**
     * Always refers to this instance.
     */
    public final ApplicationComponent parentComponent = this;
    /**
     * The get and create methods call app.getClass() only so that they throw NullPointerException
     * when app is null. The call has no other effect.
     */
    public final AppHolder app;
    public final g9.d_2 applicationScope;
    public final g9.d_2 contextProvider;
    public final g9.d_2 contactDatabaseProvider;
    public final g9.d_2 databaseProvider;
    public final g9.d_2 daoProvider;
    public final g9.d_2 preferencesProvider;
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
    public final g9.d_2 avatarColorPalette;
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
    public final ModuleProvider resourceBinding;
    public final g9.d_2 conversationRepository;
    public final ServiceProvider conversationRepositoryBinding;
    public final g9.d_2 conversationManager;
    public final ServiceProvider conversationManagerBinding;
    public final g9.d_2 intentLauncher;
    public final g9.d_2 intentFactory;
    public final g9.d_2 dateFormatter;
    public final g9.d_2 backupController;
    public final g9.d_2 accountManager;
    public final g9.d_2 intentHelper;
    public final g9.d_2 mediaBridge;
    public final ServiceProvider mediaBinding;
    public final ModuleProvider mediaModuleBinding;
    public final g9.d_2 mediaFactory;
    public final ServiceProvider syncBinding;
    public final ServiceFactory syncFactory;
    public final FactoryProvider contactSyncFactory;
    public final FactoryProvider conversationSyncFactory;
    public final ServiceProvider schedulerBinding;
    public final ModuleProvider intentHelperBinding;
    public final ServiceProvider intentFactoryBinding;
    public final g9.d_2 preferenceFactory;
    public final ServiceProvider preferenceFactoryBinding;
    public final ServiceProvider emojiDefaultsBinding;
    public final ServiceProvider contextProviderBinding;
    public final ServiceProvider emojiRepositoryBinding;
    public final ServiceProvider emojiDataSourceBinding;
    public final ServiceProvider contextHelperBinding;
    public final ServiceProvider widgetUpdaterBinding;
    public final ModuleProvider contextCacheBinding;

    /**
     * Fields are assigned in dependency order. Each provider is passed the providers it reads, and
     * Java will not compile a read of a blank final field by simple name before it is assigned, so
     * a line cannot move above one of its inputs. The trailing integer is the only thing that
     * tells apart objects built from the same class and inputs. Within this constructor each code
     * is used once per class: 0 to 29 for ServiceProvider on module, 0 to 3 for ModuleProvider, 0
     * to 29 for ProviderSwitchA and 0 to 17 for ProviderSwitchB.
     */
    public ApplicationComponent(AppHolder module) {
        app = module;
        applicationScope = g9.a_2.a(SimpleValueSource.APPLICATION_SCOPE);
        contextProvider = g9.a_2.a(new ApplicationProvider(module, 0));
        contactDatabaseProvider = g9.a_2.a(new Provider(contextProvider, 19));
        databaseProvider = g9.a_2.a(new ServiceProvider(module, contextProvider, 27));
        daoProvider = g9.a_2.a(new ServiceProvider(module, databaseProvider, 25));
        preferencesProvider = g9.a_2.a(new FactoryProvider(contextProvider, daoProvider, databaseProvider, 9));
        schedulerFactory = new ServiceProvider(module, applicationScope, 2);
        jobManagerProvider = g9.a_2.a(new ServiceFactory(contextProvider, schedulerFactory, 0));
        // The switches receive this while preferenceObserver and every later field are still null.
        // Anything a switch reads from the component during its own construction therefore sees
        // null; reads made after this constructor returns see the assigned values.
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
        preferenceObserver = g9.a_2.a(new Provider(preferencesProvider, 1));
        contextPreferenceHelper = g9.a_2.a(new ServiceFactory(contextProvider, preferencesProvider, 19));
        widgetHelper = g9.a_2.a(new ContextProviderFactory(contextProvider, 1));
        contextHelper = g9.a_2.a(new Provider(contextProvider, 26));
        emojiRepository = g9.a_2.a(new RepositoryFactory(contextProvider, preferencesProvider, widgetHelper, contextHelper, 1));
        avatarColorPalette = g9.a_2.a(new FactoryProvider(contextProvider, contactDatabaseProvider, preferencesProvider, 0));
        contextService = g9.a_2.a(new Provider(contextProvider, 28));
        widgetUpdater = g9.a_2.a(new ContextProviderFactory(contextProvider, 0));
        emojiDataSource = g9.a_2.a(new DataSourceFactory(contextProvider, preferencesProvider, avatarColorPalette, widgetHelper,
                contextService, widgetUpdater, 1));
        jobManagerBinding = new ServiceProvider(module, jobManagerProvider, 3);
        // Locals such as contactSource are never stored on the component. They are reachable only
        // through the providers they are passed to.
        Provider contactSource = new Provider(contactDatabaseProvider, 10);
        contactLookup = new Provider(contactSource, 7);
        ServiceFactory contactLookupFactory = new ServiceFactory(contactLookup, contactSource, 3);
        contactResolver = new Provider(contactLookupFactory, 9);
        Provider contextSource = new Provider(contextProvider, 13);
        contextBinding = new ServiceProvider(module, contextSource, 21);
        ServiceFactory contextServiceFactory = new ServiceFactory(contextProvider, contextBinding, 5);
        contextServiceBinding = new ServiceProvider(module, contextServiceFactory, 12);
        bindingFactory = new ServiceFactory(contextProvider, contextBinding, 6);
        factoryBinding = new ServiceProvider(module, bindingFactory, 15);
        IntentProviderFactory contactBindingFactory = new IntentProviderFactory(contextProvider, contactResolver,
                contextServiceBinding, factoryBinding, contactDatabaseProvider, 3);
        contactBinding = new ServiceProvider(module, contactBindingFactory, 8);
        sharedInstance = g9.a_2.a(SimpleValueSource.SHARED_INSTANCE);
        sharedInstanceBinding = new ServiceProvider(module, sharedInstance, 0);
        g9.d_2 secondaryInstance = g9.a_2.a(SimpleValueSource.SECONDARY_INSTANCE);
        secondaryInstanceBinding = new ServiceProvider(module, secondaryInstance, 18);
        ServiceProvider contextModule = new ServiceProvider(module, contextProvider, 7);
        Provider contextSource17 = new Provider(contextProvider, 17);
        ServiceProvider contextSourceBinding = new ServiceProvider(module, contextSource17, 14);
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
        // type still compiles, so the order must match the ResourceProviderFactory constructor.
        resourceProvider = g9.a_2.a(new ResourceProviderFactory(contextModule, contactBinding, contextServiceBinding,
                combinedBinding, contextSourceBinding, factoryBinding, contextFactoryBinding, contextSource15Binding,
                contextSource16Binding, secondaryInstanceBinding, contactDatabaseProvider, daoProvider));
        resourceBinding = new ModuleProvider(module, resourceProvider, 0);
        // conversationRepository needs resourceBinding, conversationManager needs
        // conversationRepositoryBinding, and intentLauncher needs conversationManagerBinding.
        // These blocks must stay in this order.
        conversationRepository = g9.a_2.a(new DataSourceFactory(sharedInstanceBinding, contextProvider,
                secondaryInstanceBinding, contactDatabaseProvider, preferencesProvider, resourceBinding, 0));
        conversationRepositoryBinding = new ServiceProvider(module, conversationRepository, 19);
        conversationManager = g9.a_2.a(new ConversationManagerFactory(contextProvider, avatarColorPalette, contactBinding,
                preferencesProvider, conversationRepositoryBinding, contextBinding, contactDatabaseProvider, 0));
        conversationManagerBinding = new ServiceProvider(module, conversationManager, 20);
        intentLauncher = g9.a_2.a(new IntentProviderFactory(contextProvider, schedulerFactory, jobManagerBinding,
                conversationManagerBinding, contextBinding, 0));
        // Built from the same inputs as intentHelper below; only the final code differs, 4 here
        // and 5 there.
        intentFactory = g9.a_2.a(new IntentProviderFactory(contextProvider, preferencesProvider, avatarColorPalette,
                widgetHelper, contextService, 4));
        dateFormatter = g9.a_2.a(new Provider(contextProvider, 0));
        g9.d_2 moduleContext = g9.a_2.a(new ApplicationProvider(module, 1));
        backupController = g9.a_2.a(new RepositoryFactory(contextProvider, moduleContext, preferencesProvider, resourceBinding, 0));
        Provider contextSource3 = new Provider(contextProvider, 3);
        Provider contextSource4 = new Provider(contextProvider, 4);
        Provider contactSource18 = new Provider(contactDatabaseProvider, 18);
        ServiceProvider contactSourceBinding = new ServiceProvider(module, contactSource18, 4);
        Provider contactSourceLookup = new Provider(contactSourceBinding, 5);
        Provider contextSource6 = new Provider(contextProvider, 6);
        accountManager = g9.a_2.a(new IntentProviderFactory(preferencesProvider, contextSource3, contextSource4,
                contactSourceLookup, contextSource6, 1));
        intentHelper = g9.a_2.a(new IntentProviderFactory(contextProvider, preferencesProvider, avatarColorPalette,
                widgetHelper, contextService, 5));
        mediaBridge = g9.a_2.a(new Provider(contextProvider, 2));
        Provider contextSource11 = new Provider(contextProvider, 11);
        mediaBinding = new ServiceProvider(module, contextSource11, 5);
        Provider contextSource14 = new Provider(contextProvider, 14);
        mediaModuleBinding = new ModuleProvider(module, contextSource14, 3);
        mediaFactory = g9.a_2.a(new FactoryProvider(contextProvider, preferencesProvider, mediaModuleBinding, 2));
        // syncSource feeds syncBinding. syncBinding and mediaModuleBinding feed syncFactory, which
        // both contactSyncFactory and conversationSyncFactory take. The activity injectors read
        // these fields directly.
        FactoryProvider syncSource = new FactoryProvider(contextProvider, contactBinding, conversationRepositoryBinding, 1);
        syncBinding = new ServiceProvider(module, syncSource, 28);
        syncFactory = new ServiceFactory(syncBinding, mediaModuleBinding, 14);
        contactSyncFactory = new FactoryProvider(contactBinding, conversationManagerBinding, syncFactory, 3);
        conversationSyncFactory = new FactoryProvider(conversationRepositoryBinding, conversationManagerBinding, syncFactory, 5);
        ServiceFactory schedulerSource = new ServiceFactory(daoProvider, schedulerFactory, 7);
        schedulerBinding = new ServiceProvider(module, schedulerSource, 22);
        intentHelperBinding = new ModuleProvider(module, intentHelper, 1);
        intentFactoryBinding = new ServiceProvider(module, intentFactory, 17);
        preferenceFactory = g9.a_2.a(new ServiceFactory(contextProvider, preferencesProvider, 8));
        preferenceFactoryBinding = new ServiceProvider(module, preferenceFactory, 6);
        // Bound as is, without g9.a_2.a.
        ValueSource emojiDefaults = EmojiDefaults.FACTORY;
        emojiDefaultsBinding = new ServiceProvider(module, emojiDefaults, 26);
        Provider contextSource12 = new Provider(contextProvider, 12);
        contextProviderBinding = new ServiceProvider(module, contextSource12, 1);
        emojiRepositoryBinding = new ServiceProvider(module, emojiRepository, 16);
        emojiDataSourceBinding = new ServiceProvider(module, emojiDataSource, 29);
        contextHelperBinding = new ServiceProvider(module, contextHelper, 23);
        widgetUpdaterBinding = new ServiceProvider(module, widgetUpdater, 24);
        g9.d_2 contextCache = g9.a_2.a(new Provider(contextProvider, 27));
        contextCacheBinding = new ModuleProvider(module, contextCache, 2);
    }

    /**
     * Static form that takes the component explicitly. The cast throws ClassCastException if the
     * binding yields another type. The app check runs after the binding is read, so a null app
     * still builds the resource provider first.
     */
    public static ResourceProvider getResourceProvider(ApplicationComponent component) {
        ResourceProvider repository = (ResourceProvider) component.resourceProvider.get();
        component.app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    /**
     * Same sequence as getResourceProvider: read the binding, cast it, check app for null, then
     * pass the result and its label to com.google.gson.internal.p_2.i before returning.
     */
    public final BackupController getBackupController() {
        BackupController repository = (BackupController) backupController.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    public final JobManager getJobManager() {
        JobManager manager = (JobManager) jobManagerProvider.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    public final AccountManager getAccountManager() {
        AccountManager manager = (AccountManager) accountManager.get();
        app.getClass();
        com.google.gson.internal.p_2.i(manager, "manager");
        return manager;
    }

    /**
     * Each createStorageGateway() call builds a new ConversationUseCase, and createSyncBinding
     * adds one more through createLocationService. One call here therefore creates four separate
     * use cases, and BindingHolder, ConversationLoader and ConversationCleaner share none of them.
     */
    public final BindingHolder createSmsSender() {
        return new BindingHolder(getAccountManager(), (Context) contextProvider.get(), createStorageGateway(),
                (Preferences) preferencesProvider.get(),
                new ConversationLoader(createStorageGateway(), createSyncBinding()),
                new ConversationCleaner(createStorageGateway()));
    }

    /**
     * Builds a fresh object tree on every call and stores nothing on the component.
     * contactDatabaseProvider.get() is called three times: once for each ContactFilter and once
     * for the use case.
     */
    public final ConversationUseCase createStorageGateway() {
        Context context = (Context) contextProvider.get();
        ContactDatabase contactDatabase = (ContactDatabase) contactDatabaseProvider.get();
        ContactFilter contactFilter = new ContactFilter(contactDatabase);
        PhoneNumberFilter phoneNumberFilter = new PhoneNumberFilter(contactFilter);
        ContactDatabase secondDatabase = (ContactDatabase) contactDatabaseProvider.get();
        ContactFilter secondFilter = new ContactFilter(secondDatabase);
        // PhoneNumberFilter wraps the first ContactFilter, and the second filter is passed
        // unwrapped. CombinedFilter receives them in that order.
        CombinedFilter combinedFilter = new CombinedFilter(phoneNumberFilter, secondFilter);
        RecipientFilterWrapper recipientFilter = new RecipientFilterWrapper(combinedFilter);
        // The reader and the writer each get their own LocationHelper, because
        // createLocationHelper() builds a new one per call.
        MessageReader messageReader = new MessageReader((Context) contextProvider.get(), createLocationHelper());
        app.getClass();
        MessageWriter messageWriter = new MessageWriter((Context) contextProvider.get(), createLocationHelper());
        ContactDatabase thirdDatabase = (ContactDatabase) contactDatabaseProvider.get();
        return new ConversationUseCase(context, recipientFilter, messageReader, messageWriter, thirdDatabase);
    }

    public final EmojiRepository getEmojiRepository() {
        EmojiRepository repository = (EmojiRepository) emojiRepository.get();
        app.getClass();
        com.google.gson.internal.p_2.i(repository, "repository");
        return repository;
    }

    /**
     * Builds a new IE and a new AdHelper on every call; both read the same contextProvider
     * binding.
     */
    public final IE createIeSender() {
        return new IE((Context) contextProvider.get(),
                new AdHelper((Context) contextProvider.get(), (AvatarColorPalette) avatarColorPalette.get()));
    }

    /**
     * New on every call. The repository and manager come from their getters, while the
     * LocationService is built fresh with its own ConversationUseCase.
     */
    public final ConversationState createSyncBinding() {
        return new ConversationState(getConversationRepository(), getConversationManager(), createLocationService());
    }

    public final ConversationRepository getConversationRepository() {
        ConversationRepository repository = (ConversationRepository) conversationRepository.get();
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

    /**
     * The helper is constructed before app.getClass(), so LocationHelper's constructor still runs
     * when app is null; the check then throws.
     */
    public final LocationHelper createLocationHelper() {
        LocationHelper helper = new LocationHelper((Context) contextProvider.get());
        app.getClass();
        return helper;
    }

    public final TextStyleApplier createMediaTools() {
        return new TextStyleApplier((Preferences) preferencesProvider.get(), (AvatarColorPalette) avatarColorPalette.get(),
                (MediaBridge) mediaBridge.get());
    }

    /**
     * Builds a new ShortcutPublisher, PermissionHelper and ConversationUseCase on every call. The
     * first module.getClass() runs only after the publisher has been built.
     */
    public final LocationService createLocationService() {
        Context context = (Context) contextProvider.get();
        ConversationUseCase conversationUseCase = createStorageGateway();
        ConversationRepository repository = getConversationRepository();
        ShortcutPublisher publisher = new ShortcutPublisher(context, conversationUseCase, repository);
        AppHolder module = app;
        module.getClass();
        Context helperContext = (Context) contextProvider.get();
        PermissionHelper permissionHelper = new PermissionHelper(helperContext);
        module.getClass();
        return new LocationService(publisher, permissionHelper);
    }
}
