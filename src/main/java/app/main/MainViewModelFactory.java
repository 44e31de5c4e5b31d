/*
 * Builds a MainViewModel from twenty-three providers held as fields. The constructor stores its
 * arguments by position. get() asks each provider for an instance, casts it to the type
 * MainViewModel expects and passes the results on in a fixed order. Field names and supplied types
 * differ in several places, so the casts in get() show what each provider must supply, not the
 * names.
 */
package app.main;

import android.content.Context;

import app.inject.RepositoryProvider;
import app.inject.ServiceProvider;
import app.intents.IntentLauncher;
import app.lambda.predicates.AccountState;
import billing.BillingManager;
import billing.BlockingState;
import billing.InviteState;
import components.ComponentProvider;
import app.avatar.FactoryProvider;
import app.avatar.ServiceFactory;
import app.config.RemoteConfigManager;
import repository.ConversationRepository;
import app.emoji.ContactRepository;
import app.emoji.FontRepository;
import app.emoji.ThemeRepository;
import factory.Factory;
import factory.InstanceProvider;
import app.prefs.Preferences;
import provider.Provider;
import state.ArchiveState;
import interactor.BillingState;
import interactor.ContactState;
import interactor.ConversationState;
import interactor.DraftState;
import interactor.MediaState;
import interactor.NotificationState;
import state.ScheduleState;
import state.SettingsState;
import interactor.SyncState;
import app.contacts.ContactsSource;

public final class MainViewModelFactory implements Factory {
    /**
     * Must yield a BillingManager, which becomes the first MainViewModel argument.
     */
    public final Provider preferences;
    /**
     * Must yield a ContactsSource.
     */
    public final Provider themeProvider;
    public final Provider settingsProvider;
    public final Provider accountProvider;
    /**
     * Must yield a ContactRepository.
     */
    public final Provider deviceInfo;
    public final Provider context;
    /**
     * Must yield a ConversationRepository.
     */
    public final Provider permissions;
    public final Provider billingProvider;
    public final Provider syncProvider;
    public final Provider notificationProvider;
    public final Provider conversationProvider;
    public final Provider contactProvider;
    public final Provider mediaProvider;
    public final Provider draftProvider;
    public final Provider navigator;
    public final Provider blockingProvider;
    /**
     * Must yield the Preferences instance.
     */
    public final Provider themeSettings;
    /**
     * Must yield an InviteState.
     */
    public final Provider archiveProvider;
    /**
     * Must yield an ArchiveState.
     */
    public final Provider scheduleProvider;
    /**
     * Must yield a ScheduleState.
     */
    public final Provider backupProvider;
    /**
     * Must yield a ThemeRepository.
     */
    public final Provider inviteProvider;
    /**
     * Must yield a FontRepository.
     */
    public final Provider policyProvider;
    /**
     * Must yield a RemoteConfigManager, the last MainViewModel argument.
     */
    public final Provider logProvider;

    /**
     * The nth argument becomes the nth field. The same provider classes appear for unrelated
     * dependencies, so only position decides what each argument supplies, and reordering the
     * arguments shifts every dependency.
     */
    public MainViewModelFactory(ServiceProvider serviceProvider, ServiceProvider serviceProvider2, InstanceProvider provider, InstanceProvider provider2, RepositoryProvider repositoryProvider, InstanceProvider provider3, ServiceProvider serviceProvider3, FactoryProvider factoryProvider, InstanceProvider provider4, InstanceProvider provider5, FactoryProvider factoryProvider2, InstanceProvider provider6, InstanceProvider provider7, ServiceFactory serviceFactory, InstanceProvider provider8, ServiceProvider serviceProvider4, InstanceProvider provider9, ServiceProvider serviceProvider5, ComponentProvider provider10, ServiceFactory serviceFactory2, RepositoryProvider repositoryProvider2, ServiceProvider serviceProvider6, InstanceProvider provider11) {
        this.preferences = serviceProvider;
        this.themeProvider = serviceProvider2;
        this.settingsProvider = provider;
        this.accountProvider = provider2;
        this.deviceInfo = repositoryProvider;
        this.context = provider3;
        this.permissions = serviceProvider3;
        this.billingProvider = factoryProvider;
        this.syncProvider = provider4;
        this.notificationProvider = provider5;
        this.conversationProvider = factoryProvider2;
        this.contactProvider = provider6;
        this.mediaProvider = provider7;
        this.draftProvider = serviceFactory;
        this.navigator = provider8;
        this.blockingProvider = serviceProvider4;
        this.themeSettings = provider9;
        this.archiveProvider = serviceProvider5;
        this.scheduleProvider = provider10;
        this.backupProvider = serviceFactory2;
        this.inviteProvider = repositoryProvider2;
        this.policyProvider = serviceProvider6;
        this.logProvider = provider11;
    }

    @Override // factory.Factory
    public final Object get() {
        // Each call asks every provider once and constructs a new MainViewModel; whether the
        // dependencies are shared between calls depends on the providers. A provider returning the
        // wrong type fails here with ClassCastException, before anything is built.
        BillingManager billingManager = (BillingManager) this.preferences.get();
        ContactsSource themeState = (ContactsSource) this.themeProvider.get();
        SettingsState settingsState = (SettingsState) this.settingsProvider.get();
        AccountState accountState = (AccountState) this.accountProvider.get();
        ContactRepository deviceInfo = (ContactRepository) this.deviceInfo.get();
        Context context = (Context) this.context.get();
        ConversationRepository conversationRepository = (ConversationRepository) this.permissions.get();
        BillingState billingState = (BillingState) this.billingProvider.get();
        SyncState syncState = (SyncState) this.syncProvider.get();
        NotificationState notificationState = (NotificationState) this.notificationProvider.get();
        ConversationState conversationState = (ConversationState) this.conversationProvider.get();
        ContactState contactState = (ContactState) this.contactProvider.get();
        MediaState mediaState = (MediaState) this.mediaProvider.get();
        DraftState draftState = (DraftState) this.draftProvider.get();
        IntentLauncher intentLauncher = (IntentLauncher) this.navigator.get();
        BlockingState blockingState = (BlockingState) this.blockingProvider.get();
        Preferences preferences = (Preferences) this.themeSettings.get();
        InviteState inviteState = (InviteState) this.archiveProvider.get();
        ArchiveState archiveState = (ArchiveState) this.scheduleProvider.get();
        ScheduleState scheduleState = (ScheduleState) this.backupProvider.get();
        ThemeRepository logState = (ThemeRepository) this.inviteProvider.get();
        FontRepository fontRepository = (FontRepository) this.policyProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.logProvider.get();
        // Argument order must match MainViewModel's constructor; the locals are read and passed in
        // the same order as the fields are declared.
        return new MainViewModel(billingManager, themeState, settingsState, accountState, deviceInfo, context, conversationRepository, billingState, syncState, notificationState, conversationState, contactState, mediaState, draftState, intentLauncher, blockingState, preferences, inviteState, archiveState, scheduleState, logState, fontRepository, remoteConfigManager);
    }
}
