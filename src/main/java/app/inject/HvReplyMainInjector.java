package app.inject;

import android.content.Context;
import app.avatar.AvatarColorPalette;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.ServiceFactory;
import app.callbacks.Dispatcher;
import app.emoji.RepositoryFactory;
import app.entries.EntryBuilder;
import app.experiments.ExperimentLookup;
import app.experiments.ExperimentVariant;
import app.experiments.IsEnglishLocale;
import app.features.FeatureBuilder;
import app.fonts.FontProvider;
import app.fonts.FontSource;
import app.lang.LazyHolder;
import app.intents.IntentLauncher;
import app.intents.SwitchingProvider;
import app.intents.ViewModelFactory;
import app.main.MainViewModel;
import app.main.MainViewModelFactory;
import app.main.ModuleFactory;
import app.ui.handlers.ReplyHandlerProvider;
import app.ui.recycler.ContactListPresenter;
import app.ui.recycler.SwipeIconDecoration;
import app.util3.DynamicHolder;
import app.util3.PhoneNumberMatcher;
import app.rating.RatingDialog;
import app.prefs.Preferences;
import app.lifecycle.ViewModelOwner;
import app.search.EmojiAdapter;
import app.owner.OwnerProvider;
import com.belmerel.emoji.sms.feature.main.MainActivity;
import com.belmerel.emoji.sms.feature.qkreply.HVReplyActivity;
import app.injection.MembersInjector;
import app.di.DoubleCheck;
import app.di.Factory;
import app.di.InstanceFactory;
import app.di.Provider;
import io.reactivex.disposables.CompositeDisposable;
import app.services.ConversationManager;
import app.subscription.SubscriptionManagerWrapper;
import reply.ReplyProvider;
import reply.ReplyViewModel;

/**
 * Two modes are chosen by the constructor: switchId 0 injects HVReplyActivity, and any other value
 * injects MainActivity. disposableProvider and auxiliaryProvider hold different kinds of provider
 * in each mode, and every constructor path assigns all four final fields.
 */
public final class HvReplyMainInjector implements MembersInjector {
    public final Factory viewModelProvider;
    public final ApplicationComponent component;
    public final Provider disposableProvider;
    public final Factory auxiliaryProvider;

    public int switchId;

    public HvReplyMainInjector(
            ApplicationComponent component,
            Dispatcher dispatcher,
            HVReplyActivity activity) {
        this.switchId = 0;
        this.component = component;

        // In reply mode this provider feeds only auxiliaryProvider. injectMembers reads
        // disposableProvider only in the main branch.
        disposableProvider = new ServiceFactory(component.preferencesProvider, component.contextProvider, 15);
        // In reply mode auxiliaryProvider is handed to FontSource at injection time.
        auxiliaryProvider = new SwitchingProvider(component.preferencesProvider, disposableProvider, new ServiceFactory(component.preferencesProvider, component.contextProvider, 16), new ServiceFactory(component.preferencesProvider, component.contextProvider, 18), new ServiceFactory(component.preferencesProvider, component.contextProvider, 17), 6);
        // The activity is bound into the inner reply provider. The outer one, built last, wraps
        // the reply handler and becomes viewModelProvider.
        Factory replyFactory = new ReplyProvider(dispatcher, InstanceFactory.create(activity), 1);
        // The two emoji providers take different inputs, and both are passed into the reply
        // handler below.
        RepositoryFactory emojiProvider = new RepositoryFactory(component.composerProvider, component.messageRepositoryProvider, component.retrySendingProvider, component.sendMessageProvider, 2);
        RepositoryFactory emojiProvider2 = new RepositoryFactory(component.contextProvider, component.composerProvider, component.messageRepositoryProvider, component.sendMessageProvider, 3);
        ReplyHandlerProvider replyHandlerProvider = new ReplyHandlerProvider(replyFactory, component.composerProvider, emojiProvider, component.deleteMessagesProvider, component.messageRepositoryProvider, component.messageProvider, emojiProvider2, new ServiceFactory(component.contextProvider, component.mediaSaverProvider, 2), 1);
        viewModelProvider = new ReplyProvider(dispatcher, replyHandlerProvider, 0);
    }

    public HvReplyMainInjector(
            ApplicationComponent component,
            Dispatcher dispatcher,
            HVReplyActivity activity,
            int marker) {
        // The trailing int is never read. This delegates to the three-argument form.
        this(component, dispatcher, activity);
    }

    public HvReplyMainInjector(
            ApplicationComponent component,
            ViewModelOwner owner) {
        // Delegates with marker 0, which the target constructor does not read.
        this(component, owner, 0);
    }

    public HvReplyMainInjector(
            ApplicationComponent component,
            ViewModelOwner owner,
            int marker) {
        this.switchId = 1;
        this.component = component;

        // Here the owner provider is wrapped with DoubleCheck.lazy. Both the disposables field and
        // the swipe callback read from this one provider.
        disposableProvider = DoubleCheck.lazy(new OwnerProvider(1, owner));
        // auxiliaryProvider is also passed into the main view model factory below, so the field
        // and that factory hold the same provider object.
        auxiliaryProvider = new FactoryProvider(component.composerProvider, component.sendMessageProvider, component.threadProvider, 4);
        // Arguments are positional and must follow the constructor's parameter order. Several are
        // small factories built inline, which nothing else in this class can reach.
        MainViewModelFactory mainViewModelFactory = new MainViewModelFactory(component.billingManagerProvider, component.notificationProvider, new app.avatar.Provider(component.messageRepositoryProvider, 20), new FactoryProvider(component.permissionManagerProvider, component.clientProvider, component.daoProvider, 11), component.contactRepositoryProvider, component.contextProvider, component.composerProvider, component.syncMessagesProvider, new ServiceFactory(component.composerProvider, component.deleteMessagesProvider, 11), auxiliaryProvider, component.deleteMessagesProvider, new app.avatar.Provider(component.composerProvider, 21), new FactoryProvider(component.composerProvider, component.sendMessageProvider, component.threadProvider, 6), new ServiceFactory(component.messageRepositoryProvider, component.sendMessageProvider, 12), component.messageProvider, component.mediaSaverProvider, component.clientProvider, component.ratingManagerProvider, new app.avatar.Provider(component.contactRepositoryProvider, 25), new ServiceFactory(component.contactRepositoryProvider, component.sendMessageProvider, 13), component.themeRepositoryProvider, component.changelogProvider, component.downloadManagerProvider);
        viewModelProvider = new ModuleFactory(owner, mainViewModelFactory, 0);
    }

    @Override
    public void injectMembers(Object instance) {
        // A mismatched instance fails its cast with ClassCastException before any field is set.
        switch (switchId) {
            case 0: {
                HVReplyActivity instanceHVReplyActivity = (HVReplyActivity) instance;
                instanceHVReplyActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceHVReplyActivity.conversationUseCase = this.component.createStorageGateway();
                instanceHVReplyActivity.conversationRepository = this.component.getConversationRepository();
                instanceHVReplyActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceHVReplyActivity.preferences = (Preferences) this.component.clientProvider.get();
                // Context is fetched twice here, once for the subscription wrapper and once for
                // FontSource itself.
                instanceHVReplyActivity.fontSource = new FontSource(new SubscriptionManagerWrapper((Context) this.component.contextProvider.get(), this.component.createLocationHelper()), (Context) this.component.contextProvider.get(), (AvatarColorPalette) this.component.preferencesProvider.get(), (DateFormatter) this.component.activeSubscriptionProvider.get(), auxiliaryProvider, (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get(), (Preferences) this.component.clientProvider.get());
                instanceHVReplyActivity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(ReplyViewModel.class, viewModelProvider));
                return;
            }

            default: {
                MainActivity instanceMainActivity = (MainActivity) instance;
                instanceMainActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
                instanceMainActivity.conversationUseCase = this.component.createStorageGateway();
                instanceMainActivity.conversationRepository = this.component.getConversationRepository();
                instanceMainActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
                instanceMainActivity.preferences = (Preferences) this.component.clientProvider.get();
                instanceMainActivity.contentBinding = this.component.createSmsSender();
                // itemTouchCallback below also takes a CompositeDisposable from this same
                // provider.
                instanceMainActivity.disposables = (CompositeDisposable) disposableProvider.get();
                instanceMainActivity.navigator = (IntentLauncher) this.component.messageProvider.get();
                // Each adapter gets its own get() results from the component providers at
                // injection time.
                instanceMainActivity.conversationsAdapter = new ContactListPresenter((AvatarColorPalette) this.component.preferencesProvider.get(), (Context) this.component.contextProvider.get(), (DateFormatter) this.component.activeSubscriptionProvider.get(), (IntentLauncher) this.component.messageProvider.get(), (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get());
                Context experimentContext = (Context) this.component.contextProvider.get();
                ConversationManager manager = (ConversationManager) this.component.conversationManagerProvider.get();
                // Builds the drawer badges experiment; the instance is not kept afterwards
                FeatureBuilder drawerBadges = new FeatureBuilder();
                drawerBadges.context = experimentContext;
                drawerBadges.manager = manager;
                drawerBadges.primaryLookup = new LazyHolder(new ExperimentLookup(drawerBadges, 0));
                drawerBadges.localeCheck = new LazyHolder(IsEnglishLocale.INSTANCE);
                drawerBadges.secondaryLookup = new LazyHolder(new ExperimentLookup(drawerBadges, 1));
                drawerBadges.key = "Drawer Badges";
                drawerBadges.variants = com.google.android.exoplayer2.ui.j_2.t0(new ExperimentVariant[]{new ExperimentVariant(Boolean.FALSE, "variant_a"), new ExperimentVariant(Boolean.TRUE, "variant_b")});
                drawerBadges.enabled = true;
                instanceMainActivity.searchAdapter = new EmojiAdapter((AvatarColorPalette) this.component.preferencesProvider.get(), (Context) this.component.contextProvider.get(), (DateFormatter) this.component.activeSubscriptionProvider.get(), (IntentLauncher) this.component.messageProvider.get());
                instanceMainActivity.contactsFavouriteAdapter = new FontProvider((AvatarColorPalette) this.component.preferencesProvider.get(), this.component.createStorageGateway(), 0);
                instanceMainActivity.itemTouchCallback = new SwipeIconDecoration((AvatarColorPalette) this.component.preferencesProvider.get(), (CompositeDisposable) disposableProvider.get(), (Preferences) this.component.clientProvider.get(), (Context) this.component.contextProvider.get());
                instanceMainActivity.viewModel = new ViewModelFactory(EntryBuilder.entry(MainViewModel.class, viewModelProvider));
                instanceMainActivity.policyDialog = new DynamicHolder((Context) this.component.contextProvider.get(), (AvatarColorPalette) this.component.preferencesProvider.get());
                instanceMainActivity.rateDialog = new RatingDialog((AvatarColorPalette) this.component.preferencesProvider.get());
                return;
            }
        }
    }
}
