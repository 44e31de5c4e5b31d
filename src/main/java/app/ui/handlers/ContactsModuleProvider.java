/*
 * One factory class whose kind picks among three values, all drawn from the provider: kind 1 gets
 * the view model as it is. The other kinds get facts read from the ContactsActivity the provider
 * supplies.
 */
package app.ui.handlers;

import android.content.Intent;

import com.belmerel.emoji.sms.feature.contacts.ContactsActivity;

import java.util.HashMap;

/**
 * The contacts picker's bindings, read from the picker: kind 0 the chips it was given (the
 * "chips" extra, address to lookup key; empty when none), 2 whether it was started for a result
 * (its pick goes back to the screen that asked, see ContactsActivity.pick); kind 1 its view model,
 * from the provider.
 */
public final class ContactsModuleProvider implements app.factory.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ContactsModuleProvider(Object module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 1 returns before the cast, so its provider need not supply a ContactsActivity.
        if (kind == 1) {
            return provider.get();
        }
        ContactsActivity activity = (ContactsActivity) provider.get();
        if (kind == 2) {
            return activity.getCallingActivity() != null;
        }
        Intent intent = activity.getIntent();
        Object chips = intent == null ? null : intent.getSerializableExtra(ContactsActivity.CHIPS_KEY);
        // Kind 0, and any kind other than 1 or 2, ends here; a null intent, a missing extra or a
        // non-HashMap value all give a new empty map.
        return chips instanceof HashMap ? chips : new HashMap<String, String>();
    }
}
