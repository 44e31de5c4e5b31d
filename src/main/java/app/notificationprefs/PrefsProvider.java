/*
 * A factory whose get() asks the provider afresh on every call: kind 1 turns the provider's
 * activity into its "threadId" extra, and any other kind returns the provider's object as is.
 */
package app.notificationprefs;

import com.belmerel.emoji.sms.feature.notificationprefs.NotificationPrefsActivity;

/**
 * The notification settings screen's bindings: kind 1 the thread whose settings it shows (its
 * intent's "threadId", 0 for the app's defaults), any other kind its view model.
 */
public final class PrefsProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public PrefsProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // For kind 1 the provider must yield a NotificationPrefsActivity, or this cast throws.
            return ((NotificationPrefsActivity) provider.get()).getIntent().getLongExtra("threadId", 0L);
        }
        return provider.get();
    }
}
