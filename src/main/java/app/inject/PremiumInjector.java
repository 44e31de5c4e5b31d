package app.inject;

import android.content.Context;
import app.avatar.AvatarColorPalette;
import app.avatar.FactoryProvider;
import app.entries.EntryBuilder;
import app.intents.ViewModelFactory;
import app.main.ModuleFactory;
import app.util3.PhoneNumberMatcher;
import app.prefs.Preferences;
import app.lifecycle.ViewModelOwner;
import com.belmerel.emoji.sms.feature.premium.PremiumActivity;
import app.injection.MembersInjector;
import ui.picker.FeatureAdapter;
import premium.PremiumPresenter;

/**
 * Injects PremiumActivity only. The presenter graph is built once in the constructor and shared by
 * every injection.
 */
public final class PremiumInjector implements MembersInjector {
    public final ModuleFactory presenterProvider;
    public final ApplicationComponent component;

    public PremiumInjector(
            ApplicationComponent component,
            ViewModelOwner owner) {
        this.component = component;

        // The activity itself is not bound into this graph, only the owner is.
        FactoryProvider premiumFactory = new FactoryProvider(component.billingManagerProvider, component.messageProvider, component.contextProvider, 10);
        // presenterProvider wraps the premium factory through the owner, and injectMembers wraps
        // it again in a new ViewModelFactory on each call.
        presenterProvider = new ModuleFactory(owner, premiumFactory, 2);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any other instance type throws ClassCastException before fields are set.
        PremiumActivity instancePremiumActivity = (PremiumActivity) instance;
        instancePremiumActivity.avatarColorPalette = (AvatarColorPalette) this.component.preferencesProvider.get();
        instancePremiumActivity.conversationUseCase = this.component.createStorageGateway();
        instancePremiumActivity.conversationRepository = this.component.getConversationRepository();
        instancePremiumActivity.phoneNumberMatcher = (PhoneNumberMatcher) this.component.sharedPreferencesProvider.get();
        instancePremiumActivity.preferences = (Preferences) this.component.clientProvider.get();
        instancePremiumActivity.viewModel = new ViewModelFactory(EntryBuilder.entry(PremiumPresenter.class, presenterProvider));
        // Context and palette are fetched from the component on each injection.
        instancePremiumActivity.adapterFeaturePremium = new FeatureAdapter((Context) this.component.contextProvider.get(), (AvatarColorPalette) this.component.preferencesProvider.get());
    }
}
