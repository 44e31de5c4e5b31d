/*
 * Provides the gallery's bindings by kind, all from the same provider: kind 1 reads the activity's
 * partId extra, and any other kind hands the provider's result on unchanged.
 */
package app.gallery;

import com.belmerel.emoji.sms.feature.gallery.GalleryActivity;

/**
 * The gallery's bindings: kind 1 the part it opens on (its intent's "partId", 0 when missing), any
 * other kind its view model.
 */
public final class GalleryProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public GalleryProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The cast throws ClassCastException when kind 1 is bound to a provider that yields
            // anything but a GalleryActivity.
            return ((GalleryActivity) provider.get()).getIntent().getLongExtra("partId", 0L);
        }
        return provider.get();
    }
}
