/*
 * Injects a ComposeActivity. The constructor builds, once per injector, an IntentProviderFactory
 * from four sibling ServiceFactory objects. It also builds a ComposeViewModelProvider, fed by five
 * ComposeModuleProvider objects, a chain of emoji and repository factories and many component
 * bindings, and wraps it in a ComposeModuleProvider. Each call of a(Object) sets the activity's
 * fields from the component. Shared bindings are read anew, adapters and helpers are built new,
 * and a new ViewModelFactory pairs ComposeViewModel.class with the stored provider.
 */
package app.inject;

import app.entries.EntryBuilder;
import android.content.Context;

import app.recipients.EmojiAdapter;
import app.attachments.AttachmentAdapter;
import app.avatar.AvatarColorPalette;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.Provider;
import app.avatar.ServiceFactory;
import app.compose.ComposeModuleProvider;
import app.compose.ComposeViewModel;
import app.compose.ComposeViewModelProvider;
import app.util3.PhoneNumberMatcher;
import app.emoji.RepositoryFactory;
import app.fonts.FontCache;
import app.fonts.FontListAdapter;
import app.fonts.FontSource;
import app.intents.IntentLauncher;
import app.intents.IntentProviderFactory;
import app.intents.ViewModelFactory;
import app.prefs.Preferences;
import app.subscription.SubscriptionManagerWrapper;
import app.ui.ThemeListAdapter;
import app.lifecycle.ViewModelOwner;

import com.belmerel.emoji.sms.feature.compose.ComposeActivity;

public final class ComposeActivityMembersInjector implements f9.b_2 {
    public final ApplicationComponent component;
    /**
     * Built once in the constructor and handed to every FontSource that a() builds, so all
     * injections through this injector share it.
     */
    public final IntentProviderFactory dependencies;
    public final ComposeModuleProvider injector;

    public ComposeActivityMembersInjector(ApplicationComponent component, ViewModelOwner owner, ComposeActivity activity) {
        this.component = component;
        g9.d_2 avatarColorPalette = component.avatarColorPalette;
        g9.d_2 contextProvider = component.contextProvider;
        // Four ServiceFactory objects on the same palette and context, differing only by code.
        // They go to the IntentProviderFactory in the order 15, 16, 18, 17; since all four have
        // one type, only this order tells them apart.
        ServiceFactory source15 = new ServiceFactory(avatarColorPalette, contextProvider, 15);
        ServiceFactory source16 = new ServiceFactory(avatarColorPalette, contextProvider, 16);
        ServiceFactory source18 = new ServiceFactory(avatarColorPalette, contextProvider, 18);
        ServiceFactory source17 = new ServiceFactory(avatarColorPalette, contextProvider, 17);
        dependencies = new IntentProviderFactory(avatarColorPalette, source15, source16, source18, source17, 6);
        g9.c_2 activityInstance = g9.c_2.a(activity);
        // Five module providers on the same owner and wrapped activity, with codes 2, 5, 0, 4 and
        // 3, passed to the view model provider in that order. The outer one at the end gets code
        // 1.
        ComposeModuleProvider module2 = new ComposeModuleProvider(owner, activityInstance, 2);
        ComposeModuleProvider module5 = new ComposeModuleProvider(owner, activityInstance, 5);
        ComposeModuleProvider module0 = new ComposeModuleProvider(owner, activityInstance, 0);
        ComposeModuleProvider module4 = new ComposeModuleProvider(owner, activityInstance, 4);
        ComposeModuleProvider module3 = new ComposeModuleProvider(owner, activityInstance, 3);
        ServiceProvider contactBinding = component.contactBinding;
        ServiceProvider conversationRepositoryBinding = component.conversationRepositoryBinding;
        ServiceFactory syncFactory = component.syncFactory;
        // The emoji chain runs as follows. conversationSource (code 3) feeds emojiSource (7),
        // which feeds emojiContextSource (8), which feeds emojiFactory (9). Each step after the
        // first also takes emojiDefaultsBinding, and each needs the one before, so the order is
        // fixed.
        RepositoryFactory conversationSource = new RepositoryFactory(contextProvider, contactBinding,
                conversationRepositoryBinding, syncFactory, 3);
        ServiceProvider emojiDefaultsBinding = component.emojiDefaultsBinding;
        FactoryProvider emojiSource = new FactoryProvider(contextProvider, emojiDefaultsBinding, conversationSource, 7);
        ServiceProvider contextProviderBinding = component.contextProviderBinding;
        FactoryProvider emojiContextSource = new FactoryProvider(contextProviderBinding, emojiDefaultsBinding, emojiSource, 8);
        ServiceFactory emojiFactory = new ServiceFactory(emojiDefaultsBinding, emojiContextSource, 9);
        ServiceFactory contactRepositoryFactory = new ServiceFactory(contactBinding, conversationRepositoryBinding, 10);
        ServiceProvider conversationManagerBinding = component.conversationManagerBinding;
        RepositoryFactory managerSource = new RepositoryFactory(contactBinding, conversationRepositoryBinding,
                conversationManagerBinding, syncFactory, 2);
        g9.d_2 dateFormatter = component.dateFormatter;
        ServiceFactory dateFormatterFactory = new ServiceFactory(contextProvider, dateFormatter, 1);
        Provider repositorySource = new Provider(conversationRepositoryBinding, 22);
        ServiceProvider contextBinding = component.contextBinding;
        ServiceFactory contextFactory = new ServiceFactory(contextProvider, contextBinding, 2);
        ServiceProvider preferenceFactoryBinding = component.preferenceFactoryBinding;
        ServiceProvider sharedInstanceBinding = component.sharedInstanceBinding;
        ServiceProvider jobManagerBinding = component.jobManagerBinding;
        FactoryProvider conversationSyncFactory = component.conversationSyncFactory;
        g9.d_2 intentLauncher = component.intentLauncher;
        g9.d_2 contactDatabaseProvider = component.contactDatabaseProvider;
        // This local takes clientProvider, the Preferences binding, not the component field named
        // preferencesProvider, which holds the palette.
        g9.d_2 preferencesProvider = component.clientProvider;
        ServiceProvider emojiRepositoryBinding = component.emojiRepositoryBinding;
        ServiceProvider emojiDataSourceBinding = component.emojiDataSourceBinding;
        ServiceProvider contextHelperBinding = component.contextHelperBinding;
        ServiceProvider widgetUpdaterBinding = component.widgetUpdaterBinding;
        ServiceProvider schedulerBinding = component.schedulerBinding;
        RepositoryProvider contextCacheBinding = component.contextCacheBinding;
        ServiceProvider intentFactoryBinding = component.intentFactoryBinding;
        // Thirty positional arguments, many of them of one type. Swapping two of the same type
        // still compiles, so the order must match the ComposeViewModelProvider constructor.
        ComposeViewModelProvider viewModelProvider = new ComposeViewModelProvider(module2, module5, module0, module4, module3,
                preferenceFactoryBinding, contextProvider, sharedInstanceBinding, emojiFactory, jobManagerBinding,
                contactRepositoryFactory, contactBinding, managerSource, conversationSyncFactory, dateFormatterFactory,
                conversationRepositoryBinding, intentLauncher, contextBinding, contactDatabaseProvider, preferencesProvider,
                repositorySource, conversationSource, emojiRepositoryBinding, emojiDataSourceBinding, contextFactory,
                contextHelperBinding, widgetUpdaterBinding, schedulerBinding, contextCacheBinding, intentFactoryBinding);
        injector = new ComposeModuleProvider(owner, viewModelProvider, 1);
    }

    @Override
    public final void a(Object target) {
        // A target of another type throws ClassCastException here, before any field is set.
        ComposeActivity activity = (ComposeActivity) target;
        ApplicationComponent graph = component;
        activity.avatarColorPalette = (AvatarColorPalette) graph.avatarColorPalette.get();
        // Each injection gets a new use case with its own filters.
        activity.conversationUseCase = graph.createStorageGateway();
        activity.conversationRepository = graph.getConversationRepository();
        activity.contactDatabase = (PhoneNumberMatcher) graph.contactDatabaseProvider.get();
        activity.preferences = (Preferences) graph.clientProvider.get();
        activity.fontCache = new FontCache((Context) graph.contextProvider.get());
        activity.emojiAdapter = new EmojiAdapter((AvatarColorPalette) graph.avatarColorPalette.get());
        activity.dateFormatter = (DateFormatter) graph.dateFormatter.get();
        // FontSource gets a SubscriptionManagerWrapper built on a new PermissionManagerImpl from
        // createLocationHelper, plus the injector's shared dependencies object.
        activity.fontSource = new FontSource(new SubscriptionManagerWrapper((Context) graph.contextProvider.get(),
                graph.createLocationHelper()), (Context) graph.contextProvider.get(),
                (AvatarColorPalette) graph.avatarColorPalette.get(),
                (DateFormatter) graph.dateFormatter.get(), dependencies,
                (PhoneNumberMatcher) graph.contactDatabaseProvider.get(), (Preferences) graph.clientProvider.get());
        activity.themeListAdapter = new ThemeListAdapter((Context) graph.contextProvider.get(),
                (AvatarColorPalette) graph.avatarColorPalette.get());
        activity.attachmentAdapter = new AttachmentAdapter((Context) graph.contextProvider.get(),
                (AvatarColorPalette) graph.avatarColorPalette.get());
        activity.intentLauncher = (IntentLauncher) graph.intentLauncher.get();
        // A new blocking dialog, which builds another use case, so each injection calls
        // createStorageGateway twice.
        activity.blockingDialog = graph.createSmsSender();
        activity.fontListAdapter = new FontListAdapter((Context) graph.contextProvider.get(),
                (AvatarColorPalette) graph.avatarColorPalette.get());
        // As in the other injector, the factory is built before app is checked and assigned after
        // it. A null app throws NullPointerException and leaves every field set except
        // viewModelFactory.
        ViewModelFactory factory = new ViewModelFactory(EntryBuilder.entry(ComposeViewModel.class, injector));
        graph.app.getClass();
        activity.viewModelFactory = factory;
    }
}
