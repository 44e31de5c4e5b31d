/*
 * Fills the fields of one of two screens, chosen by which constructor ran. The Dispatcher
 * constructors wire an ArchivePresenterFactory into an ArchiveModuleProvider. The ContactsActivity
 * constructors wire a ContactsViewModelProvider into a ContactsModuleProvider. Either way the
 * result is kept in viewModelProvider. Each call of a(Object) reads state, casts the target to the
 * matching activity, and sets its fields from the ApplicationComponent: it reads shared bindings
 * anew, builds helpers new, and wraps viewModelProvider in a new ViewModelFactory keyed by that
 * screen's class.
 */
package app.inject;

import app.entries.EntryBuilder;
import android.content.Context;

import app.archive.ArchivePresenter;
import app.archive.ArchivePresenterFactory;
import app.adapters.HeaderAdapter;
import app.avatar.AvatarColorPalette;
import app.avatar.DateFormatter;
import app.avatar.FactoryProvider;
import app.avatar.Provider;
import app.avatar.ServiceFactory;
import app.util3.PhoneNumberMatcher;
import app.fonts.FontProvider;
import app.intents.IntentLauncher;
import app.intents.ViewModelFactory;
import app.main.ArchiveModuleProvider;
import app.prefs.Preferences;
import app.callbacks.Dispatcher;
import app.ui.handlers.ContactsModuleProvider;
import app.ui.handlers.ContactsViewModel;
import app.ui.handlers.ContactsViewModelProvider;
import app.ui.recycler.ContactListPresenter;
import app.lifecycle.ViewModelOwner;

import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;
import com.belmerel.emoji.sms.feature.main.archived.ArchiveActivity;

// Injects ArchiveActivity (state 0) or ContactsActivity (state 1).
public final class ActivityMembersInjector implements f9.b_2 {
    /**
     * The field is public and not final, yet a() reads it on every call. It must stay as the
     * constructor set it, since viewModelProvider was built for that one screen. The switch tests
     * only for 0, so any other value, such as 2, also takes the ContactsActivity branch.
     */
    public int state;
    public final ApplicationComponent component;
    public final g9.b_2 viewModelProvider;

    public ActivityMembersInjector(ApplicationComponent component, ViewModelOwner owner, ContactsActivity activity) {
        state = 1;
        this.component = component;
        g9.c_2 activityInstance = g9.c_2.a(activity);
        // The two module providers share owner and the wrapped activity and differ only in their
        // code, 2 and 0. The outer one, built at the end, gets code 1.
        ContactsModuleProvider firstModule = new ContactsModuleProvider(owner, activityInstance, 2);
        ContactsModuleProvider secondModule = new ContactsModuleProvider(owner, activityInstance, 0);
        Provider contactLookup = component.contactLookup;
        // lookupSource (code 8) wraps contactLookup, and contactLookup is also passed on its own,
        // so the view model provider receives both.
        Provider lookupSource = new Provider(contactLookup, 8);
        ServiceProvider preferenceFactoryBinding = component.preferenceFactoryBinding;
        Provider preferenceSource = new Provider(preferenceFactoryBinding, 24);
        ServiceProvider contactBinding = component.contactBinding;
        g9.d_2 contactDatabaseProvider = component.contactDatabaseProvider;
        // Nine positional arguments, three of them Provider and two each ContactsModuleProvider
        // and ServiceProvider. Swapping two of one type still compiles, so the order must match
        // the ContactsViewModelProvider constructor.
        ContactsViewModelProvider contactsViewModelProvider = new ContactsViewModelProvider(firstModule, secondModule,
                contactLookup, lookupSource, preferenceFactoryBinding, contactBinding, contactDatabaseProvider,
                preferenceSource, 0);
        viewModelProvider = new ContactsModuleProvider(owner, contactsViewModelProvider, 1);
    }

    @Override
    public final void a(Object target) {
        int currentState = state;
        ApplicationComponent graph = component;
        switch (currentState) {
            case 0:
                {
                    // A target that is not an ArchiveActivity throws ClassCastException here,
                    // before any field is set.
                    ArchiveActivity activity = (ArchiveActivity) target;
                    activity.avatarColorPalette = (AvatarColorPalette) graph.avatarColorPalette.get();
                    activity.conversationUseCase = graph.createStorageGateway();
                    activity.conversationRepository = graph.getConversationRepository();
                    activity.contactDatabase = (PhoneNumberMatcher) graph.contactDatabaseProvider.get();
                    activity.preferences = (Preferences) graph.clientProvider.get();
                    // createSmsSender calls createStorageGateway again, so this branch builds two
                    // separate use cases per injection.
                    activity.bindingHolder = graph.createSmsSender();
                    activity.intentLauncher = (IntentLauncher) graph.intentLauncher.get();
                    // The presenter gets its own reads of the palette, context, date formatter,
                    // launcher and matcher bindings, separate from the reads made for the
                    // activity's own fields above.
                    activity.contactListPresenter = new ContactListPresenter((AvatarColorPalette) graph.avatarColorPalette.get(),
                            (Context) graph.contextProvider.get(), (DateFormatter) graph.dateFormatter.get(),
                            (IntentLauncher) graph.intentLauncher.get(), (PhoneNumberMatcher) graph.contactDatabaseProvider.get());
                    // The factory is built before app is checked and assigned after it. If app is
                    // null, getClass throws NullPointerException with every field above already
                    // set but viewModelFactory still unset.
                    ViewModelFactory factory = new ViewModelFactory(EntryBuilder.entry(ArchivePresenter.class, viewModelProvider));
                    graph.app.getClass();
                    activity.viewModelFactory = factory;
                    return;
                }
            default:
                {
                    ContactsActivity activity = (ContactsActivity) target;
                    activity.avatarColorPalette = (AvatarColorPalette) graph.avatarColorPalette.get();
                    activity.conversationUseCase = graph.createStorageGateway();
                    activity.conversationRepository = graph.getConversationRepository();
                    activity.contactDatabase = (PhoneNumberMatcher) graph.contactDatabaseProvider.get();
                    activity.preferences = (Preferences) graph.clientProvider.get();
                    // FontProvider gets a use case from a second createStorageGateway call,
                    // separate from the one stored in conversationUseCase, and the code 1.
                    activity.selectionAdapter = new FontProvider((AvatarColorPalette) graph.avatarColorPalette.get(),
                            graph.createStorageGateway(), 1);
                    activity.headerAdapter = new HeaderAdapter((Context) graph.contextProvider.get());
                    activity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(ContactsViewModel.class, viewModelProvider));
                    return;
                }
        }
    }

    public ActivityMembersInjector(ApplicationComponent component, ViewModelOwner owner, ContactsActivity activity, int flags) {
        // Delegates, so state, component and viewModelProvider are set only by the three-argument
        // constructor.
        this(component, owner, activity);
    }

    public ActivityMembersInjector(ApplicationComponent component, Dispatcher module) {
        this(component, module, 0);
    }

    public ActivityMembersInjector(ApplicationComponent component, Dispatcher module, int flags) {
        state = 0;
        this.component = component;
        ServiceProvider contactBinding = component.contactBinding;
        FactoryProvider conversationSyncFactory = component.conversationSyncFactory;
        ServiceFactory contactSyncSource = new ServiceFactory(contactBinding, conversationSyncFactory, 11);
        ServiceFactory syncFactory = component.syncFactory;
        ServiceProvider syncBinding = component.syncBinding;
        // syncSource and secondSyncSource take the same contactBinding, syncFactory and
        // syncBinding and differ only in code, 4 and 6. Both go to the presenter factory, in
        // separate slots.
        FactoryProvider syncSource = new FactoryProvider(contactBinding, syncFactory, syncBinding, 4);
        Provider contactSource = new Provider(contactBinding, 21);
        FactoryProvider secondSyncSource = new FactoryProvider(contactBinding, syncFactory, syncBinding, 6);
        ServiceProvider conversationRepositoryBinding = component.conversationRepositoryBinding;
        ServiceFactory repositorySource = new ServiceFactory(conversationRepositoryBinding, syncFactory, 12);
        ServiceProvider jobManagerBinding = component.jobManagerBinding;
        g9.d_2 intentLauncher = component.intentLauncher;
        FactoryProvider contactSyncFactory = component.contactSyncFactory;
        ServiceProvider contextBinding = component.contextBinding;
        // Eleven positional arguments, four of them FactoryProvider and three ServiceProvider,
        // with contactBinding last. Their order must match the ArchivePresenterFactory
        // constructor.
        ArchivePresenterFactory presenterFactory = new ArchivePresenterFactory(jobManagerBinding, intentLauncher,
                contactSyncSource, contactSyncFactory, syncSource, conversationSyncFactory, contactSource, contextBinding,
                secondSyncSource, repositorySource, contactBinding);
        viewModelProvider = new ArchiveModuleProvider(module, presenterFactory, 1);
    }
}
