/*
 * Binds each provider class to its authority through Robolectric, so the app's resolver queries
 * reach these classes; tests call it in setup before anything queries.
 */
package phoneproviders;

import org.robolectric.Robolectric;

/** Registers the stand-ins for the phone's SMS, MMS, conversations and contacts providers. */
public final class PhoneProviders {
    private PhoneProviders() {
    }

    public static void register() {
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    }
}
