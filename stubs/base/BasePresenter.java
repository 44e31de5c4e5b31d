package base;

import adserver.AdServerWrapperInitializer;
import display.UserFriendlyProvider;
import metadata.Metadata;
import modules.ModuleDescriptor;
import settings.PresenterSettings;

/**
 * Stand-in for an ad library's presenter base (no ad server runs here): it holds what it is
 * built with and does nothing else.
 */
public abstract class BasePresenter {
    public final PresenterSettings settings;
    public final UserFriendlyProvider userFriendly;
    public final ModuleDescriptor moduleDescriptor;
    public final Metadata metadata;
    public final AdServerWrapperInitializer adServerWrapperInitializer;

    protected BasePresenter(PresenterSettings settings, UserFriendlyProvider userFriendly, ModuleDescriptor moduleDescriptor,
            Metadata metadata, AdServerWrapperInitializer adServerWrapperInitializer) {
        this.settings = settings;
        this.userFriendly = userFriendly;
        this.moduleDescriptor = moduleDescriptor;
        this.metadata = metadata;
        this.adServerWrapperInitializer = adServerWrapperInitializer;
    }
}
