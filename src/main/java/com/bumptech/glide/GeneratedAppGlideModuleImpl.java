/*
 * Passes Glide's setup calls straight through to one GlideAppModule made in the constructor, and
 * names WidgetRequestManager's constructor as the factory for request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belmerel.emoji.sms.data.util.GlideAppModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import app.util3.WidgetRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The registration that Glide looks up by this name at its start (Glide's annotation processor
 * writes it in a normal build): hands Glide the app's module, GlideAppModule, and has it make the
 * app's request managers (WidgetRequestManager), which the callers of Glide.with cast to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideAppModule appGlideModule;

    GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideAppModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False: Glide reads no modules from the manifest's metadata, so GlideAppModule is the
        // only one applied.
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // The empty set excludes no library modules.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference fits RequestManagerFactory.build's parameters, so each request
        // manager Glide creates is a WidgetRequestManager.
        return WidgetRequestManager::new;
    }
}
