/*
 * Injects GalleryActivity. The constructor wraps the given activity in a GalleryProvider and feeds
 * it, with several component providers, into an AvatarProvider. It wraps the result in a second
 * GalleryProvider kept as presenterProvider. injectMembers then sets a date formatter, a
 * ViewModelFactory keyed by GalleryViewModel, and a pager adapter.
 */
package app.inject;

import android.content.Context;
import app.avatar.AvatarProvider;
import app.avatar.DateFormatter;
import app.callbacks.Dispatcher;
import app.entries.EntryBuilder;
import app.gallery.GalleryPagerAdapter;
import app.gallery.GalleryProvider;
import app.gallery.GalleryViewModel;
import app.intents.ViewModelFactory;
import com.belmerel.emoji.sms.feature.gallery.GalleryActivity;
import app.injection.MembersInjector;
import app.di.InstanceFactory;

public final class GalleryInjector implements MembersInjector {
    public final GalleryProvider presenterProvider;
    public final ApplicationComponent component;

    public GalleryInjector(
            ApplicationComponent component,
            Dispatcher dispatcher,
            GalleryActivity activity) {
        this.component = component;

        // The inner GalleryProvider carries trailing 1 and holds the activity. The outer one, with
        // trailing 0, holds the AvatarProvider built from it.
        GalleryProvider galleryFactory = new GalleryProvider(dispatcher, InstanceFactory.create(activity), 1);
        AvatarProvider avatarProvider = new AvatarProvider(component.composerProvider, galleryFactory, component.contextProvider, component.messageRepositoryProvider, component.messageProvider, new app.avatar.Provider(component.messageRepositoryProvider, 23), component.mediaSaverProvider, 1);
        presenterProvider = new GalleryProvider(dispatcher, avatarProvider, 0);
    }

    @Override
    public void injectMembers(Object instance) {
        // Only these three fields are set, not the avatar colors, preferences and conversation
        // fields set by the other activity injectors here. An argument of another type fails at
        // the cast.
        GalleryActivity instanceGalleryActivity = (GalleryActivity) instance;
        instanceGalleryActivity.dateFormatter = (DateFormatter) this.component.activeSubscriptionProvider.get();
        instanceGalleryActivity.viewModelFactory = new ViewModelFactory(EntryBuilder.entry(GalleryViewModel.class, presenterProvider));
        instanceGalleryActivity.pagerAdapter = new GalleryPagerAdapter((Context) this.component.contextProvider.get());
    }
}
