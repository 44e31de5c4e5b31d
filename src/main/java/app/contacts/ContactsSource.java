/*
 * Holds a Context for a ContactsDataSource and exposes the phone-number content URI from
 * ContactsContract as a static constant, set once in the static block.
 */
package app.contacts;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import app.data.ContactsDataSource;

import com.google.gson.internal.p_2;

public final class ContactsSource implements ContactsDataSource {
    public static final Uri PHONE_CONTENT_URI;
    public final Context context;

    public ContactsSource(Context context) {
        super();
        p_2.i(context, "context");
        this.context = context;
    }

    static {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        PHONE_CONTENT_URI = uri;
    }
}
