/*
 * Presenter that adds nothing of its own. Its constructor hands settings, the user-friendly
 * provider, the module descriptor, metadata and the ad-server wrapper initializer straight to
 * BasePresenter, so all of its behaviour is inherited.
 */
package app.presenter;

import base.BasePresenter;

import contracts.PresenterContract;

import display.UserFriendlyProvider;

import modules.ModuleDescriptor;

import metadata.Metadata;

import adserver.AdServerWrapperInitializer;

import settings.PresenterSettings;

public final class StickerPresenter extends BasePresenter implements PresenterContract {
    public StickerPresenter(PresenterSettings settings, UserFriendlyProvider userFriendly, ModuleDescriptor moduleDescriptor, Metadata metadata, AdServerWrapperInitializer adServerWrapperInitializer) {
        super(settings, userFriendly, moduleDescriptor, metadata, adServerWrapperInitializer);
    }
}
